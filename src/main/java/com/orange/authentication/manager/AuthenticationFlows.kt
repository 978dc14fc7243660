/*
 * Starts the authentication, disconnect, confirmation and Mobile Connect flows as functions on a
 * singleton companion object. The authentication flows get the shared AuthenticationFlowManager.
 * They record the event method and identifier on its shared state, register the manager as a
 * listener on its low-level client, call attachVolley, and then send a request tagged with a fixed
 * request id. The disconnect and availability flows build their own
 * LowLevelAuthenticationUsingVolley from the configuration. The confirmation and Mobile Connect
 * start flows act on a client passed in by the caller. Where a function has a try block, a failure
 * is reported as an internal high-level error and rethrown, except in
 * disconnectLastStoredIdentity, which reports and carries on.
 */
package com.orange.authentication.manager

import android.content.Context
import android.text.TextUtils
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationIdentity
import com.orange.authentication.lowLevelApi.api.LowLevelConfirmationAuthenticationListener
import com.orange.authentication.lowLevelApi.api.LowLevelMobileConnectAvailableListener
import com.orange.authentication.lowLevelApi.api.LowLevelUtils
import com.orange.authentication.lowLevelApi.impl.LowLevelAuthenticationUsingVolley
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiAnalyticsEvent
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiErrorData
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiListener
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiMobileConnectListener
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiTFFeatures
import com.orange.authentication.manager.highLevelApi.client.api.HighLevelAuthenticationApiErrorData
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiConfigurationImpl

/**
 * Has no instance state; every member sits in the companion object, so callers invoke these as
 * AuthenticationFlows.name(...).
 */
class AuthenticationFlows {

    /**
     * A single companion instance extends CertificatePinningAnalytics, so every flow below shares
     * that one object and whatever it inherits.
     */
    companion object Instance : CertificatePinningAnalytics() {

        /**
         * Detaches the flow manager from both the authentication listener list and the Mobile
         * Connect availability listener list of its client, then calls reattachVolley on that
         * client.
         */
        fun removeListeners(conf: ClientAuthenticationApiConfigurationImpl?, context: Context?, listener: ClientAuthenticationApiListener?, createIfMissing: Boolean) {
            try {
                // getInstance can return null, for example depending on createIfMissing, so every
                // later use goes through safe calls and the removals are skipped when there is no
                // manager.
                val flowManager = AuthenticationFlowManager.getInstance(conf, context, listener, createIfMissing)
                val volley = flowManager?.volley
                volley?.removeListener(flowManager)
                volley?.removeMobileConnectAvailableListener(flowManager)
                // Runs even when volley is null; the null is passed straight through.
                reattachVolley(volley)
            } catch (e: Exception) {
                // The report carries no account, since this flow has no identifier at hand.
                AuthenticationErrorHandler.reportHighLevelError(
                    e.message,
                    null,
                    ClientAuthenticationApiErrorData.HighLevelError(HighLevelAuthenticationApiErrorData.HLINTERNALERROR),
                    ClientAuthenticationApiTFFeatures.FeatureEventValue.isHlInternalError.value
                )
                // Rethrown after reporting, so the caller still sees the original exception.
                throw e
            }
        }

        /**
         * Authenticates without a user-entered login. The network check therefore gets a null
         * login and a false flag, unlike the login-based flows below.
         */
        fun authenticateImplicitly(conf: ClientAuthenticationApiConfigurationImpl, ctx: Context, listener: ClientAuthenticationApiListener?, createIfMissing: Boolean) {
            val flowManager = AuthenticationFlowManager.getInstance(conf, ctx, listener, createIfMissing)
            val volley = flowManager?.volley
            // The trailing lambda holds the whole request step. Inside it, the analytics fields
            // are set and the manager is registered and attached before the request is sent, so
            // the listener is already in place when the request goes out.
            AuthenticationErrorHandler.executeWithNetworkCheck(null, ctx, listener, null, flowManager, false) {
                AuthenticationFlowManager.eventMethod = ClientAuthenticationApiAnalyticsEvent.EventMethode.implicit_livebox
                // Cleared so the analytics state does not keep an identifier left over from an
                // earlier flow.
                AuthenticationFlowManager.identifier = null
                volley?.addListener(flowManager)
                attachVolley(volley)
                volley?.authenticateImplicitlyWithLiveBoxCollective("LiveBoxPuloRequestId", false)
            }
        }

        /**
         * Re-authenticates with whatever identity the low-level client has stored.
         */
        fun authenticateWithStoredLogin(conf: ClientAuthenticationApiConfigurationImpl, ctx: Context, listener: ClientAuthenticationApiListener?, createIfMissing: Boolean) {
            val flowManager = AuthenticationFlowManager.getInstance(conf, ctx, listener, createIfMissing)
            val volley = flowManager?.volley
            // The last argument is true when there is no stored login. For example, with no stored
            // identity the chain yields null and TextUtils.isEmpty(null) is true.
            AuthenticationErrorHandler.executeWithNetworkCheck(volley?.lastStoredIdentity?.getUserGivenLogin(), ctx, listener, null, flowManager, TextUtils.isEmpty(volley?.lastStoredIdentity?.getUserGivenLogin())) {
                AuthenticationFlowManager.eventMethod = ClientAuthenticationApiAnalyticsEvent.EventMethode.last_identity
                // The identifier is the stored login exactly as the user typed it, with no MSISDN
                // conversion, unlike authenticateWithGivenIdentity.
                AuthenticationFlowManager.identifier = volley?.lastStoredIdentity?.getUserGivenLogin()
                volley?.addListener(flowManager)
                attachVolley(volley)
                volley?.authenticateWithLastStoredIdentity("SsoOrStoreRequestId")
            }
        }

        /**
         * Authenticates with a login string supplied by the caller. An empty or null givenIdentity
         * sets the emptiness flag passed to the network check.
         */
        fun authenticateWithGivenIdentity(conf: ClientAuthenticationApiConfigurationImpl, ctx: Context, listener: ClientAuthenticationApiListener?, createIfMissing: Boolean, givenIdentity: String?) {
            val flowManager = AuthenticationFlowManager.getInstance(conf, ctx, listener, createIfMissing)
            val volley = flowManager?.volley
            AuthenticationErrorHandler.executeWithNetworkCheck(givenIdentity, ctx, listener, null, flowManager, TextUtils.isEmpty(givenIdentity)) {
                AuthenticationFlowManager.eventMethod = ClientAuthenticationApiAnalyticsEvent.EventMethode.given_identity
                volley?.addListener(flowManager)
                attachVolley(volley)
                // An email is kept as it is. Anything else is treated as a phone number and turned
                // into an international MSISDN using the configured country header.
                val identifier = if (LowLevelUtils.isEmail(givenIdentity)) {
                    givenIdentity
                } else {
                    LowLevelUtils.phoneNumberToInternationalMsisdn(
                        givenIdentity, conf.countryHeader
                    )
                }
                AuthenticationFlowManager.identifier = identifier
                // The !! throws NullPointerException if the phone conversion returned null.
                // Nothing in this function catches it.
                volley?.authenticateWithStoredIdentity(identifier!!, "SsoOrStoreRequestId")
            }
        }


        /**
         * Forces an update for a full identity object, not just a login. The emptiness flag is
         * true when the identity is null or its user-given login is empty.
         */
        fun authenticateWithIdentity(conf: ClientAuthenticationApiConfigurationImpl, ctx: Context, listener: ClientAuthenticationApiListener?, createIfMissing: Boolean, identity: LowLevelAuthenticationIdentity?) {
            val flowManager = AuthenticationFlowManager.getInstance(conf, ctx, listener, createIfMissing)
            val volley = flowManager?.volley
            AuthenticationErrorHandler.executeWithNetworkCheck(identity?.getUserGivenLogin(),
                ctx,
                listener,
                null,
                flowManager, identity == null || TextUtils.isEmpty(identity.getUserGivenLogin())) {
                volley?.addListener(flowManager)
                attachVolley(volley)
                // Stored for analytics with the same email-or-MSISDN rule as
                // authenticateWithGivenIdentity. The request itself is sent with the whole
                // identity object, not this derived string.
                AuthenticationFlowManager.identifier = if (LowLevelUtils.isEmail(identity?.getUserGivenLogin())) {
                    identity?.getUserGivenLogin()
                } else {
                    LowLevelUtils.phoneNumberToInternationalMsisdn(
                            identity?.getUserGivenLogin(), conf.countryHeader)
                }
                AuthenticationFlowManager.eventMethod = ClientAuthenticationApiAnalyticsEvent.EventMethode.force_update
                // identity!! throws if identity is null, so this call relies on the flag above
                // having stopped such input.
                volley?.forceUpdate("SsoOrStoreRequestId", identity!!)
            }
        }

        /**
         * Clears the session state and marks the last stored login as SSO-disconnected. Exceptions
         * are reported but not rethrown, so callers never see a failure from this function.
         */
        fun disconnectLastStoredIdentity(conf: ClientAuthenticationApiConfigurationImpl, ctx: Context) {
            try {
                // Requests are cancelled before the identity is cleared, so nothing is left in
                // flight against the old identity.
                AuthenticationFlowManager.cancelAllRequests()
                AuthenticationFlowManager.setIdentity(null)
                AuthenticationFlowManager.eventMethod = ClientAuthenticationApiAnalyticsEvent.EventMethode.autre
                AuthenticationFlowManager.identifier = null
                // A throwaway client is built only to read the stored identity. A second client is
                // created below for the disconnect call.
                val lastStoredIdentity = LowLevelAuthenticationUsingVolley(ctx, conf.lowLevelAuthenticationConfiguration).lastStoredIdentity
                // With no stored identity or login, the let block is skipped and only the
                // in-memory state above is cleared.
                lastStoredIdentity?.getUserGivenLogin()?.let {
                    val volley = LowLevelAuthenticationUsingVolley(ctx, conf.lowLevelAuthenticationConfiguration)
                    attachVolley(volley)
                    volley.setSsoDisconnected(lastStoredIdentity.getUserGivenLogin().toString())
                }
            } catch (e: Exception) {
                AuthenticationErrorHandler.reportHighLevelError(
                    e.message,
                    null,
                    ClientAuthenticationApiErrorData.HighLevelError(HighLevelAuthenticationApiErrorData.HLINTERNALERROR),
                    ClientAuthenticationApiTFFeatures.FeatureEventValue.isHlInternalError.value
                )
            }
        }

        /**
         * Marks ssoAccount as SSO-disconnected. The current in-memory identity is cleared only
         * when ssoAccount matches it.
         */
        fun disconnectSsoAccount(ssoAccount: String, ctx: Context, conf: ClientAuthenticationApiConfigurationImpl) {
            try {
                // An empty account, or no current identity, skips the matching step and goes
                // straight to the disconnect call below.
                if (!TextUtils.isEmpty(ssoAccount) && null != AuthenticationFlowManager.getIdentity())
                {
                    // The first match is tried directly against the identity's email and its
                    // user-given login.
                    if (ssoAccount == AuthenticationFlowManager.getIdentity()?.getEmail() || ssoAccount == AuthenticationFlowManager.getIdentity()?.getUserGivenLogin()) {
                        AuthenticationFlowManager.setIdentity(null)
                        AuthenticationFlowManager.eventMethod = ClientAuthenticationApiAnalyticsEvent.EventMethode.autre
                        AuthenticationFlowManager.identifier = null
                    } else if (LowLevelUtils.formatToInternationalMsisdnIfPhoneNumber(ssoAccount, conf.lowLevelAuthenticationConfiguration.countryCode) ==
                            LowLevelUtils.formatToInternationalMsisdnIfPhoneNumber(
                                    AuthenticationFlowManager.getIdentity()?.getMsisdn()
                                            ?: "empty", conf.lowLevelAuthenticationConfiguration.countryCode)) {
                        AuthenticationFlowManager.setIdentity(null)
                        AuthenticationFlowManager.eventMethod = ClientAuthenticationApiAnalyticsEvent.EventMethode.autre
                        AuthenticationFlowManager.identifier = null
                    }
                }
                // Runs whether or not the identity matched, so the account is always marked
                // disconnected locally.
                val volley = LowLevelAuthenticationUsingVolley(ctx, conf.lowLevelAuthenticationConfiguration)
                attachVolley(volley)
                volley.setSsoDisconnected(ssoAccount)
            } catch (e: Exception) {
                AuthenticationErrorHandler.reportHighLevelError(
                    e.message,
                    ssoAccount,
                    ClientAuthenticationApiErrorData.HighLevelError(HighLevelAuthenticationApiErrorData.HLINTERNALERROR),
                    ClientAuthenticationApiTFFeatures.FeatureEventValue.isHlInternalError.value
                )
                // Unlike disconnectLastStoredIdentity, failures here reach the caller.
                throw e
            }
        }

        /**
         * Sends the user's chosen authentication method for an ongoing confirmation, identified by
         * cooses and contextId.
         */
        fun confirmAuthentMethod(api: LowLevelAuthenticationUsingVolley, lowlevel_listener: LowLevelConfirmationAuthenticationListener, cooses: String, contextId: String) {
            try {
                attachVolley(api)
                // Ongoing requests on this client are cancelled before the new listener is added
                // and the confirmation is sent. The same three steps, in this order, open
                // confirmPassword and confirmByMobileConnect.
                AuthenticationErrorHandler.cancelOngoingRequests(api)
                api.addConfirmationListener(lowlevel_listener)
                api.confirmationAuthentMethod(
                    cooses,
                    contextId,
                    "mcAuthenticateMethodId")
            } catch (e: Exception) {
                // Errors are reported against the identifier left in AuthenticationFlowManager by
                // the earlier flow, which may be null.
                AuthenticationErrorHandler.reportHighLevelError(
                    e.message,
                    AuthenticationFlowManager.identifier,
                    ClientAuthenticationApiErrorData.HighLevelError(HighLevelAuthenticationApiErrorData.HLINTERNALERROR),
                    ClientAuthenticationApiTFFeatures.FeatureEventValue.isHlInternalError.value
                )
                throw e
            }
        }

        /**
         * Same sequence as confirmAuthentMethod, but it also sends the password and uses its own
         * request tag.
         */
        fun confirmPassword(api: LowLevelAuthenticationUsingVolley, lowlevel_listener: LowLevelConfirmationAuthenticationListener, cooses: String, contextId: String, password: String) {
            try {
                attachVolley(api)
                AuthenticationErrorHandler.cancelOngoingRequests(api)
                api.addConfirmationListener(lowlevel_listener)
                api.confirmationPassword(
                    cooses,
                    contextId,
                    password,
                    "mcAuthenticatePasswordId")
            } catch (e: Exception) {
                AuthenticationErrorHandler.reportHighLevelError(
                    e.message,
                    AuthenticationFlowManager.identifier,
                    ClientAuthenticationApiErrorData.HighLevelError(HighLevelAuthenticationApiErrorData.HLINTERNALERROR),
                    ClientAuthenticationApiTFFeatures.FeatureEventValue.isHlInternalError.value
                )
                throw e
            }
        }

        /**
         * Same sequence again, confirming through Mobile Connect under the tag
         * "mcAuthenticateMcId".
         */
        fun confirmByMobileConnect(api: LowLevelAuthenticationUsingVolley, lowlevel_listener: LowLevelConfirmationAuthenticationListener, cooses: String, contextId: String) {
            try {
                attachVolley(api)
                AuthenticationErrorHandler.cancelOngoingRequests(api)
                api.addConfirmationListener(lowlevel_listener)
                api.confirmationByMobileConnect(
                    cooses,
                    contextId,
                    "mcAuthenticateMcId"
                )
            } catch (e: Exception) {
                AuthenticationErrorHandler.reportHighLevelError(
                    e.message,
                    AuthenticationFlowManager.identifier,
                    ClientAuthenticationApiErrorData.HighLevelError(HighLevelAuthenticationApiErrorData.HLINTERNALERROR),
                    ClientAuthenticationApiTFFeatures.FeatureEventValue.isHlInternalError.value
                )
                throw e
            }
        }

        /**
         * Asks whether Mobile Connect is available for a phone number or an email, using the
         * caller's client. The request is tagged "mcAvailableId", which is the tag cancelOngoing
         * cancels.
         */
        fun startMobileConnect(conf: ClientAuthenticationApiConfigurationImpl, api: LowLevelAuthenticationUsingVolley, listener: LowLevelMobileConnectAvailableListener, givenTelOrEmail: String) {
            try {
                // Stores the raw input as the identifier before any normalisation, so analytics
                // see what the user typed and not the MSISDN.
                AuthenticationFlowManager.identifier = givenTelOrEmail
                val isEmail = LowLevelUtils.isEmail(givenTelOrEmail)
                // A phone number is converted with countryHeader. An email is passed on unchanged,
                // and isEmail tells the server which kind it got.
                val msisdn = if (!isEmail) {
                    LowLevelUtils.phoneNumberToInternationalMsisdn(
                        givenTelOrEmail, conf.countryHeader
                    )
                } else {
                    givenTelOrEmail
                }
                attachVolley(api)
                // Any running Mobile Connect exchange and other ongoing requests are stopped
                // before the new listener is registered, so a stale result is not delivered to it.
                api.mobileConnectCancel()
                AuthenticationErrorHandler.cancelOngoingRequests(api)
                api.addMobileConnectAvailableListener(listener)
                api.mobileConnectAvailable(
                    msisdn,
                    isEmail,
                    "mcAvailableId"
                )
            } catch (e: Exception) {
                AuthenticationErrorHandler.reportHighLevelError(
                    e.message,
                    givenTelOrEmail,
                    ClientAuthenticationApiErrorData.HighLevelError(HighLevelAuthenticationApiErrorData.HLINTERNALERROR),
                    ClientAuthenticationApiTFFeatures.FeatureEventValue.isHlInternalError.value
                )
                throw e
            }
        }

        /**
         * Cancels the availability request started by startMobileConnect, then the Mobile Connect
         * exchange. It does nothing when the manager or its client is null.
         */
        fun cancelOngoing(flowManager: AuthenticationFlowManager?) {
            flowManager?.volley?.cancelOngoingAuthenticationRequest("mcAvailableId")
            flowManager?.volley?.mobileConnectCancel()
        }

        /**
         * Reports Mobile Connect availability to the client listener for a caller-chosen
         * requestID. Offline cases are answered at once without any request.
         */
        fun notifyMobileConnectAvailability(conf: ClientAuthenticationApiConfigurationImpl, ctx: Context, listener: LowLevelMobileConnectAvailableListener, client: ClientAuthenticationApiMobileConnectListener, givenTelOrEmail: String?, requestID: String?) {
            try {
                AccountMasker.run {
                    // Airplane mode without Wi-Fi is checked first, so a device in that state gets
                    // the airplane message and never reaches the connectivity branch.
                    if (AccountMasker.isAirplaneModeWithoutWifi(ctx)) {
                        // requestID!! and givenTelOrEmail!! throw on null input. The catch below
                        // then reports the error and rethrows it.
                        client.onMobileConnectUnAvailable(
                            requestID!!,
                            givenTelOrEmail!!,
                            ctx.getString(R.string.wass_dialog_airplane_message)
                        )
                    } else if (!AccountMasker.isConnected(ctx)) {
                        client.onMobileConnectUnAvailable(
                            requestID!!,
                            givenTelOrEmail!!,
                            ctx.getString(R.string.wass_dialog_noconnectivity_message)
                        )
                    } else {
                        // A fresh client is built for each call instead of the shared flow
                        // manager's client, and the listener is registered on it before the
                        // request.
                        LowLevelAuthenticationUsingVolley(ctx, conf.lowLevelAuthenticationConfiguration).let { volley ->
                            volley.addMobileConnectAvailableListener(listener)
                            val isEmail: Boolean = LowLevelUtils.isEmail(givenTelOrEmail)
                            val msisdn: String? = if (!isEmail) {
                                LowLevelUtils.phoneNumberToInternationalMsisdn(
                                    givenTelOrEmail, conf.countryHeader
                                )
                            } else {
                                givenTelOrEmail
                            }
                            attachVolley(volley)
                            // The result arrives through the listener registered above, tagged
                            // with the caller's requestID instead of a fixed id. The msisdn!!
                            // throws if the phone conversion returned null.
                            volley.mobileConnectAvailable(msisdn!!, isEmail, requestID!!)
                        }
                    }
                }
            } catch (e: Exception) {
                AuthenticationErrorHandler.reportHighLevelError(
                    e.message,
                    givenTelOrEmail,
                    ClientAuthenticationApiErrorData.HighLevelError(HighLevelAuthenticationApiErrorData.HLINTERNALERROR),
                    ClientAuthenticationApiTFFeatures.FeatureEventValue.isHlInternalError.value
                )
                throw e
            }
        }
    }
}
