/*
 * Runs a root check at once and, when a SafetyNet key is given, a SafetyNet check that answers
 * through this object's callbacks, then hands both results to one listener. The root result and
 * listener are kept in fields that the callbacks read, so a new check call replaces those of any
 * pending check.
 */
package com.orange.authentication.manager.highLevelApi.client.impl

import android.content.Context
import com.orange.authentication.lowLevelApi.api.LowLevelUtils
import com.orange.authentication.lowLevelApi.securitylib.api.RootCheckData
import com.orange.authentication.lowLevelApi.securitylib.api.SafetyNetCheckData
import com.orange.authentication.lowLevelApi.securitylib.api.SafetyNetCheckListener
import com.orange.authentication.manager.highLevelApi.client.api.SecurityCheck
import com.orange.authentication.manager.highLevelApi.client.api.SecurityCheckListener

class SecurityCheckImpl : SecurityCheck, SafetyNetCheckListener {

    lateinit var _listener: SecurityCheckListener
    lateinit var _rootCheckResult : RootCheckData

    override fun check(ctx: Context, googleSafetyNetKey : String?, nonce : ByteArray?, listener : SecurityCheckListener) {
        // Both fields are set before checkSafetyNet starts, since its callbacks read them.
        _rootCheckResult = LowLevelUtils.checkRoot(ctx)
        _listener = listener

        if(googleSafetyNetKey == null)
        {
            listener.onSecurityChekDone(_rootCheckResult, null)
        }
        else
        {
            LowLevelUtils.checkSafetyNet(ctx, googleSafetyNetKey, nonce, this)
        }
    }

    override fun onSafetyNetCheckDone(safetyNetResult: SafetyNetCheckData) {
        _listener.onSecurityChekDone(_rootCheckResult, safetyNetResult)
    }

    /**
     * A failure reaches the listener exactly like a success; only the data tells them apart.
     */
    override fun onSafetyNetCheckFailed(safetyNetResult: SafetyNetCheckData) {
        _listener.onSecurityChekDone(_rootCheckResult, safetyNetResult)
    }

}
