/*
 * Mobile Connect callbacks, each tagged with the caller's request id: availability gives a display
 * MSISDN or error data, and authentication start gives polling settings or an error.
 */
package com.orange.authentication.lowLevelApi.api

interface LowLevelMobileConnectAvailableListener {

	fun onMobileConnectAvailable(requestId: String, displayMsisdnMC: String)
	fun onMobileConnectUnAvailable(requestId: String, errorData: LowLevelMobileConnectErrorData)
	fun onMobileConnectAuthentStart(requestId: String, pooling: LowLeveLMobileConnectPollingData)
	fun onMobileConnectAuthentError(requestId: String, errorData: LowLevelMobileConnectErrorData)
}
