/*
 * Receives the outcome of the security checks as root check and SafetyNet check data, either of
 * which may be null.
 */
package com.orange.authentication.manager.highLevelApi.client.api

import com.orange.authentication.lowLevelApi.securitylib.api.RootCheckData
import com.orange.authentication.lowLevelApi.securitylib.api.SafetyNetCheckData

interface SecurityCheckListener
{
    fun onSecurityChekDone(rootCheck: RootCheckData?, safetyNetCheck: SafetyNetCheckData?)
}
