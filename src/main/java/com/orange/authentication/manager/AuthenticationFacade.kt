package com.orange.authentication.manager

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.text.TextUtils
import com.orange.authentication.lowLevelApi.api.LowLevelEnforcementType
import com.orange.authentication.lowLevelApi.api.LowLevelUtils
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiAnalyticsEvent
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiErrorData
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiListener
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiTFFeatures
import com.orange.authentication.manager.highLevelApi.client.api.HighLevelAuthenticationApiErrorData
import com.orange.authentication.manager.highLevelApi.client.api.MobileConnetAvailableApiListener
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiConfigurationImpl

/**
 * Entry points for each login method; each one shows the loading dialog first and then starts the
 * request through the flow manager's client.
 */
class AuthenticationFacade {

    companion object : CertificatePinningAnalytics() {

        /**
         * Authentication job using fingerprint.
         * @param listener: listener of authentication results
         * @param aux : low level api authentication using volley
         * @param login user inputted string
         * @param ctx context of the caller activity
         * @param isLoginStored from last successful authentication
         * @param isEnforcement the authentication enforcement type to use.
         * @param conf authentication configuration
         */
        fun loginWithFingerPrint(
            listener: ClientAuthenticationApiListener?,
            aux: AuthenticationFlowManager,
            login: String,
            ctx: Context,
            isLoginStored: Boolean,
            isEnforcement: LowLevelEnforcementType,
            conf : ClientAuthenticationApiConfigurationImpl
        ) {
            aux.showLoadingDialog(ctx)

            val authenticationClient = aux.volley
            // Neither callback runs here; loginWithCallbacks picks one of them once the login has
            // been classified as an email or a phone number.
            val authenticationClientCallback = {
                authenticationClient.authenticateWithEmailAndFingerPrint(
                    "HighLevelRequestId",
                    isLoginStored, login, isEnforcement
                )
            }
            val authenticationDefaultClientCallback = {
                authenticationClient.authenticateWithMsisdnAndFingerPrint(
                    "HighLevelRequestId",
                    isLoginStored, login, isEnforcement
                )
            }

            // The identifier and event method are set on the shared flow manager before the
            // request starts, so listener callbacks and analytics read the values for this
            // attempt.
            AuthenticationFlowManager.identifier = login

            // The listener is attached before the client is cleared and before either callback can
            // run, so results from the request are delivered to the flow manager.
            authenticationClient?.addListener(aux)
            reattachVolley(authenticationClient)
            AuthenticationFlowManager.eventMethod = ClientAuthenticationApiAnalyticsEvent.EventMethode.fingerPrint
            loginWithCallbacks(listener, aux, login, ctx, conf, authenticationClientCallback, authenticationDefaultClientCallback)
        }

        /**
         * Authentication job using password.
         * @param listener: listener of authentication results
         * @param aux : low level api authentication using volley
         * @param login user inputted string
         * @param ctx context of the caller activity
         * @param isLoginStored from last successful authentication
         * @param isEnforcement the authentication enforcement type to use.
         * @param conf authentication configuration
         * @param pwd user inputted password
         * @param authCtx Indicates the targeted context of authentication.
         */
        fun loginWithPassword(
            listener: ClientAuthenticationApiListener?,
            aux: AuthenticationFlowManager,
            login: String,
            ctx: Context,
            isLoginStored: Boolean,
            isEnforcement: LowLevelEnforcementType,
            conf : ClientAuthenticationApiConfigurationImpl,
            pwd: String,
            authCtx: Boolean
        ) {
            aux.showLoadingDialog(ctx)

            val authenticationClient = aux.volley

            val authenticationClientCallback = {
                authenticationClient.authenticateWithEmailAndPassword(
                    "HighLevelRequestId",
                    isLoginStored, login, pwd, authCtx, isEnforcement
                )
            }
            val authenticationDefaultClientCallback = {
                authenticationClient.authenticateWithMsisdnAndPassword(
                    "HighLevelRequestId",
                    isLoginStored, login, pwd, authCtx, isEnforcement
                )
            }

            AuthenticationFlowManager.identifier = login

            authenticationClient?.addListener(aux)
            reattachVolley(authenticationClient)
            AuthenticationFlowManager.eventMethod = ClientAuthenticationApiAnalyticsEvent.EventMethode.login_mdp
            loginWithCallbacks(listener, aux, login, ctx, conf, authenticationClientCallback, authenticationDefaultClientCallback)
        }

        /**
         * Authentication job using sso.
         * @param listener: listener of authentication results
         * @param aux : low level api authentication using volley
         * @param mUserInput user inputted string
         * @param ctx context of the caller activity
         */
        fun loginWithSso(
            listener: ClientAuthenticationApiListener?,
            aux: AuthenticationFlowManager,
            mUserInput: String?,
            ctx: Context
        ) {
            aux.showLoadingDialog(ctx)

            val authenticationClient = aux.volley

            // All state changes sit inside the callback, so nothing is set on the flow manager
            // when the network or empty input check stops the flow.
            val authenticationClientCallback: () -> Unit = {
                AuthenticationFlowManager.eventMethod = ClientAuthenticationApiAnalyticsEvent.EventMethode.sso
                AuthenticationFlowManager.identifier = mUserInput
                authenticationClient?.addListener(aux)
                reattachVolley(authenticationClient)
                authenticationClient?.authenticateWithSsoIdentity(
                    mUserInput!!,
                    "SsoOrStoreRequestId"
                )
            }

            AuthenticationErrorHandler.executeWithNetworkCheck(mUserInput, ctx, listener, null, aux, TextUtils.isEmpty(mUserInput), authenticationClientCallback)
        }

        /**
         * Authentication job using mobile connect flow.
         * @param listener: listener of Mobile Connect authent results
         * @param aux : low level api authentication using volley
         * @param givenLogin user inputted string
         * @param ctx context of the caller activity
         * @param conf authentication configuration
         * @param isLoginStored from last successful authentication
         * @param isEnforcement the authentication enforcement type to use.
         */
        fun loginWithMobileConnect(
            listener: MobileConnetAvailableApiListener?,
            aux: AuthenticationFlowManager,
            givenLogin: String,
            ctx: Context,
            conf : ClientAuthenticationApiConfigurationImpl,
            isLoginStored: Boolean,
            isEnforcement: LowLevelEnforcementType
        ) {

            aux.showLoadingDialog(ctx)

            val authenticationClient = aux.volley
            val authenticationClientCallback: () -> Unit = {
                var mUserInput = givenLogin
                AuthenticationFlowManager.eventMethod = ClientAuthenticationApiAnalyticsEvent.EventMethode.mobile_connect
                AuthenticationFlowManager.identifier = mUserInput
                authenticationClient.addMobileConnectAvailableListener(aux)
                reattachVolley(authenticationClient)

                if (!LowLevelUtils.isEmail(givenLogin)) {
                    mUserInput = LowLevelUtils.phoneNumberToInternationalMsisdn(givenLogin, conf.getCountryHeader())
                }

                authenticationClient.mobileConnectAuhentication(
                    mUserInput,
                    givenLogin,
                    isLoginStored,
                    LowLevelUtils.isEmail(mUserInput),
                    "HighLevelRequestId",
                    isEnforcement
                )
            }

            // This flow reports through the mobile connect listener, so the regular listener slot
            // is passed as null.
            AuthenticationErrorHandler.executeWithNetworkCheck(givenLogin, ctx, null, listener, aux, TextUtils.isEmpty(givenLogin), authenticationClientCallback)
        }

        /**
        * Authentication job using store credential.
        * @param listener: listener of authentication results
        * @param aux : low level api authentication using volley
        * @param mUserInput user inputted string
        * @param ctx context of the caller activity
        */
        fun loginWithStoredIdentity(
            listener: ClientAuthenticationApiListener?,
            aux: AuthenticationFlowManager,
            mUserInput: String?,
            ctx: Context
        ) {
            aux.showLoadingDialog(ctx)
            val authenticationClient = aux.volley
            val authenticationClientCallback: () -> Unit = {
                AuthenticationFlowManager.eventMethod = ClientAuthenticationApiAnalyticsEvent.EventMethode.stored
                AuthenticationFlowManager.identifier = mUserInput
                authenticationClient?.addListener(aux)
                reattachVolley(authenticationClient)
                authenticationClient?.authenticateWithStoredIdentity(
                    mUserInput!!,
                    "SsoOrStoreRequestId"
            )
            }

            AuthenticationErrorHandler.executeWithNetworkCheck(mUserInput, ctx, listener, null, aux, TextUtils.isEmpty(mUserInput), authenticationClientCallback)
        }

        /**
         * Starts the authentication job with the given callbacks.
         * @param listener: listener of authentication results
         * @param authFlow : low level api authentication using volley
         * @param mUserInput user inputted string
         * @param mContext context of the caller activity
         * @param conf authentication configuration
         * @param emailAuthCall callback for authenticating by email
         * @param phoneNumberAuthCall callback for authenticating by phone number
         */
        private fun loginWithCallbacks(
            listener: ClientAuthenticationApiListener?,
            authFlow: AuthenticationFlowManager,
            mUserInput: String,
            mContext: Context,
            conf : ClientAuthenticationApiConfigurationImpl,
            emailAuthCall: () -> Unit,
            phoneNumberAuthCall: () -> Unit
        ) {
            val validateAndProceed: () -> Unit = callback@{
                // Email wins only when phone number login is not forced by the configuration; with
                // phone number only set, an email falls through to the phone check and is rejected
                // as an invalid login.
                val updatedPhoneNumberAuthCall =
                    if (
                        !conf.hasPhoneNumberLoginOnly()
                        && LowLevelUtils.isEmail(mUserInput)
                    ) {
                        emailAuthCall
                    } else if (PhoneNumberUtils.isGlobalPhoneNumber(mUserInput.replace(" ", ""))) {
                        // A string can pass the global phone number check and still fail here once
                        // converted with the configured country header; both failures report the
                        // same invalid login error.
                        if (!LowLevelUtils.isMsisdn(LowLevelUtils.phoneNumberToInternationalMsisdn(mUserInput, conf.getCountryHeader()), conf.getCountryHeader())) {
                            AuthenticationErrorHandler.handleAuthenticationError(
                                mContext,
                                listener,
                                null,
                                R.string.wass_login_error_invalid_login,
                                ClientAuthenticationApiErrorData.HighLevelError(HighLevelAuthenticationApiErrorData.INVALID_LOGIN), ClientAuthenticationApiTFFeatures.FeatureEventValue.isInvalidLogin.value, authFlow
                            )
                            // Returning from the labelled lambda skips the invoke below, so no
                            // request is sent after an invalid login error has been reported.
                            return@callback
                        }
                        phoneNumberAuthCall
                    } else {
                        AuthenticationErrorHandler.handleAuthenticationError(
                            mContext,
                            listener,
                            null,
                            R.string.wass_login_error_invalid_login,
                            ClientAuthenticationApiErrorData.HighLevelError(HighLevelAuthenticationApiErrorData.INVALID_LOGIN), ClientAuthenticationApiTFFeatures.FeatureEventValue.isInvalidLogin.value, authFlow
                        )
                        return@callback
                    }
                updatedPhoneNumberAuthCall.invoke()
            }

            // Validation and the request run only through this callback, after the network and
            // empty login checks; an empty login never reaches the email or phone number test.
            AuthenticationErrorHandler.executeWithNetworkCheck(mUserInput, mContext, listener, null, authFlow, TextUtils.isEmpty(mUserInput), validateAndProceed)
        }
    }
}
