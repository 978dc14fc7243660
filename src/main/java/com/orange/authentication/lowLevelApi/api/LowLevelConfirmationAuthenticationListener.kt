/*
 * Callback for the authentication confirmation step: plain success and error notices, plus two
 * results that each carry a nullable error next to nullable data, for the method lookup and for
 * Mobile Connect.
 */
package com.orange.authentication.lowLevelApi.api

import com.orange.authentication.lowLevelApi.impl.ConfirmationAuthMethodData
import com.orange.authentication.lowLevelApi.impl.MobileConnectErrorDataImpl

interface LowLevelConfirmationAuthenticationListener {
	fun confirmationAuthentSuccess()
	fun confirmationAuthentError(error: LowLevelAuthenticationApiErrorData)
	fun onConfirmationAuthentMethod(error: MobileConnectErrorDataImpl?, data: ConfirmationAuthMethodData?)
	fun confirmationAuthentMobileConnectAuthent(error: MobileConnectErrorDataImpl?, data: String?)
}
