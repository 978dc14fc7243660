package com.orange.authentication.lowLevelApi.api

/**
 * onAuthenticationFailure reports through the shared LowLevelAuthenticationApiErrorData enum.
 */
interface LowLevelAuthenticationListener {
	/** if the same request is repeated (case of implicit authentication) with same cookie data, it is not send as event  */
	fun onAuthenticationSuccess(requestId: String)
	fun onAuthenticationFailure(requestId: String, error: LowLevelAuthenticationApiErrorData)
}
