/*
 * Wraps the authentication library client to obtain the user's MSISDN and to sign in or out. Each
 * public method first looks up an identity: it takes the current session's identity and falls back
 * to the last stored one. login opens the sign-in UI only when no identity is found, and then
 * reports the MSISDN from the listener once the library signals success. Callers' callbacks can
 * therefore run immediately or later.
 */
package com.fenvitix.orangeplay.utils

import android.content.Context
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationIdentity
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApi
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiListener
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiImplTwoScreen

class AuthOrange(context: Context) {

    private var authApi: ClientAuthenticationApi

    init {
        val clientAuthenticationApi = ClientAuthenticationApiImplTwoScreen(context)
        val config = clientAuthenticationApi.createAuthenticationConfiguration()
        config.setDefaultStaySignedOptIn(true)
        config.setServiceId("YOUR_SERVICE_ID")
        config.setCountryHeader("33")
        authApi = clientAuthenticationApi
    }

    /**
     * This is the listener handed to signInWithUI. On success it rereads the identity instead of
     * using sessionId, so onLoginSuccess runs only if an identity can be found at that point.
     */
    class AuthOrangeCallback(
        private val authOrange: AuthOrange,
        private val onLoginSuccess: (String) -> Unit
    ) : ClientAuthenticationApiListener {

        override fun OnAuthenticationSuccess(sessionId: String?) {
            authOrange.getIdentity()?.let {
                onLoginSuccess(it.getMsisdn())
            }
        }

        //@fixme: handle errors
        override fun OnAuthenticationError(errors: String?) {
        }

    }

    fun identify(onIdentifySuccess: (msisdn: String) -> Unit, onIdentifyFailed: () -> Unit) {
        getIdentity()?.let {
            onIdentifySuccess(it.getMsisdn())
        } ?: run {
            onIdentifyFailed()
        }
    }

    fun login(onLoginSuccess: (msisdn: String) -> Unit) {
        getIdentity()?.let { // if already identify
            onLoginSuccess(it.getMsisdn())
        } ?: run { // if not, log user
            authApi.signInWithUI(AuthOrangeCallback(this, onLoginSuccess))
        }
    }

    /**
     * When no identity is found, this does nothing and never calls the callback. Because the
     * identity is fetched before signOut, its MSISDN is still passed to the callback afterwards.
     */
    fun logout(onLogoutSuccess: (msisdn: String) -> Unit) {
        getIdentity()?.let {
            authApi.signOut()
            onLogoutSuccess(it.getMsisdn())
        }
    }

    private fun getIdentity(): LowLevelAuthenticationIdentity? {
        var identity = authApi.getCurrentSessionIdentity()

        if (identity == null) {
            identity = authApi.lastStoredIdentity
        }

        return identity
    }

}
