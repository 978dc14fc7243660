/*
 * Starts security checks for a context, with an optional key and nonce, and reports through the
 * listener.
 */
package com.orange.authentication.manager.highLevelApi.client.api

import android.content.Context

interface SecurityCheck
{
    /**
     * Start Security checks
     */
    fun check(ctx : Context,
              googleSafetyNetKey : String?,
              nonce: ByteArray?,
              listener: SecurityCheckListener)
}
