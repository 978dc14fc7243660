/*
 * Callback reporting a certificate pinning outcome as one of four statuses, with an optional hash
 * and issuer.
 */
package com.orange.authentication.lowLevelApi.api

import android.content.Context

interface LowLevelAuthenticationCPListener {
	fun certificatePinningResult(status: CPStatus, hash: String?, issuer: String?, context: Context)

	enum class CPStatus {
		CP_EXPECTED, CP_TRUST_FAILED, CP_NOT_DONE, CP_EXCEPTION
	}
}
