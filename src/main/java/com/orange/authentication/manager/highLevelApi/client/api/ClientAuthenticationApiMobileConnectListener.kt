package com.orange.authentication.manager.highLevelApi.client.api

/**
 * Callback telling whether Mobile Connect is available for an authentication request.
 */
interface ClientAuthenticationApiMobileConnectListener
{
    fun onMobileConnectAvailable(requestId: String, displayLoginMC: String?)

    // The loginName is non-null here even when Mobile Connect is unavailable, but the error may be
    // null.
    fun onMobileConnectUnAvailable(
            requestId: String,
            loginName: String,
            error: String?
    )
}
