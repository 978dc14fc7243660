/*
 * Starts sign-in for a chosen phone number or e-mail and turns Mobile Connect availability results
 * into calls on the listeners given at construction. startAuthentication picks the SSO path when
 * the account is already SSO-connected; otherwise it tries the biometric/password flow and falls
 * back to Mobile Connect when that flow is not possible or fails. Every entry point first writes
 * the chosen account into the shared companion field LAST_SELECTION, which later steps read
 * instead of their own argument. The companion also lists and counts stored accounts, choosing the
 * storage source by API level.
 */
package com.orange.authentication.manager

import android.content.Context
import android.os.Build
import com.orange.authentication.lowLevelApi.api.LowLeveLMobileConnectPollingData
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationIdentity
import com.orange.authentication.lowLevelApi.api.LowLevelMobileConnectAvailableListener
import com.orange.authentication.lowLevelApi.api.LowLevelMobileConnectErrorData
import com.orange.authentication.lowLevelApi.api.LowLevelUtils
import com.orange.authentication.lowLevelApi.impl.LowLevelAuthenticationUsingVolley
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiAnalyticsEvent
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiEnforcementConfiguration
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiErrorData
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiExtraProcess
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiListener
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiTFFeatures
import com.orange.authentication.manager.highLevelApi.client.api.MobileConnetAvailableApiListener
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiConfigurationImpl
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiImplTwoScreen
import com.orange.authentication.manager.ui.AnalyticsEvent
import com.orange.authentication.manager.ui.AuthReporter
import com.orange.authentication.manager.ui.AuthenticationFeatureTracker
import com.orange.authentication.manager.ui.LoginInput

/**
 * The Class AuthenticationManager. Starts the login flows for known accounts and reports
 * Mobile Connect availability through [MobileConnetAvailableApiListener].
 *
 */
class AuthenticationManager
/**
 * Instantiates a new authentication manager.
 *
 * @param context the context
 * @param configuration the configuration
 * @param mobileConnectListener the mobile connect listener
 */
(private val context: Context, private val configuration: ClientAuthenticationApiConfigurationImpl, private val mobileConnectListener: MobileConnetAvailableApiListener, private val apiListener: ClientAuthenticationApiListener) : LowLevelMobileConnectAvailableListener {
    // Built once in init from the low-level part of the configuration; Mobile Connect requests,
    // listener registration and cancellation for this manager all go through it.
    private val volley: LowLevelAuthenticationUsingVolley

    init {
        this.volley = LowLevelAuthenticationUsingVolley(context, configuration.getLowLevelAuthenticationConfiguration())
    }

    /**
     * This a check, to launch, a given number, set or empty for web_service/login.
     *
     * @param givenTelOrEmail The phone  number, e-mail, or empty for web_service/login.
     */
    fun startAuthentication(givenTelOrEmail: String, useTwoActivities: Boolean = true) {
        // LAST_SELECTION is a companion field shared by all instances, so a later call on any
        // manager overwrites it; the masked value logged below is taken from it.
        LAST_SELECTION = givenTelOrEmail

        AuthenticationFeatureTracker.getInstance().recordInteractionLogging()
        AuthenticationFeatureTracker.getInstance().finishInteractionLogging()
        val params = AnalyticsEvent.Params()
        params.bundle.putString(ClientAuthenticationApiAnalyticsEvent.EventKey.identifiant.name, AccountMasker.maskAccount(LAST_SELECTION))
        AnalyticsEvent.trackEvent(AnalyticsEvent.Reauth1CompteEvent(params), context.applicationContext)
        val tabletDevice = ClientAuthenticationApiImplTwoScreen.isTabletDevice(context)
        // An SSO-connected account skips the password and Mobile Connect choice and goes straight
        // to launchAuthentication; any other account goes through startLoginFlow with the caller's
        // useTwoActivities.
        if (AuthenticationStorageHelper.isSsoConnected(givenTelOrEmail, context, configuration)) {
            // The tablet check result is what fills launchAuthentication's useTwoActivities
            // parameter here.
            launchAuthentication(tabletDevice)
        } else {
            startLoginFlow(givenTelOrEmail, useTwoActivities)
        }
    }


    // Detaches this manager before cancelling, so callbacks for the cancelled Mobile Connect
    // request are not routed back to it; the last call cancels by the fixed availability request
    // id.
    fun cancelAuthentication() {
        this.volley.removeMobileConnectAvailableListener(this)
        this.volley.mobileConnectCancel()
        this.volley.cancelOngoingAuthenticationRequest(AuthenticationManager.Companion.MC_AVAILBLE_REQUEST_ID)

    }
    // Reads LAST_SELECTION, so it must only run after an entry point has set it.
    private fun launchAuthentication(useTwoActivities : Boolean) {
        val flowManager = AuthenticationFlowManager(configuration, context, apiListener, useTwoActivities, null, null, null, true /*isCalledFromAuthentManager*/, false)
        // On API 23 (M) and above the SSO login is used; on older devices the stored identity is
        // used instead, matching the storage split used in the companion methods.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AuthenticationFacade.loginWithSso(apiListener, flowManager, LAST_SELECTION, context)
        } else {
            AuthenticationFacade.loginWithStoredIdentity(apiListener, flowManager, LAST_SELECTION, context)
        }
    }

    /**
     * Start login.
     *
     * @param givenTelOrEmail the given tel or email
     */
    fun startLogin(givenTelOrEmail: String) {
        LAST_SELECTION = givenTelOrEmail
        val params = AnalyticsEvent.Params()
        params.bundle.putString(ClientAuthenticationApiAnalyticsEvent.EventKey.identifiant.name, AccountMasker.maskAccount(LAST_SELECTION))
        // Only in the STANDARD_MODE_MC_FP_PWD enforcement mode is the biometric/password flow
        // tried here; in any other mode, or when canUsePassword is false, the call goes straight
        // to Mobile Connect.
        if (ClientAuthenticationApiEnforcementConfiguration.STANDARD_MODE_MC_FP_PWD == configuration.getEnforcementConfiguration()) {
            if (canUsePassword(LAST_SELECTION)) {
                // Unlike startLoginFlow, this path always uses a single activity and asks for
                // asynchronous fingerprint decryption.
                startFlow(LAST_SELECTION, false/*useTwoActivities*/, true /*needFingerprintAsyncDecryption*/, BiometricAuthHandler.AuthFlow.PWD)
                return
            }
        }
        startMobileConnect(LAST_SELECTION)
    }


    fun startLoginFlow(givenTelOrEmail: String, useTwoActivities : Boolean) {
        LAST_SELECTION = givenTelOrEmail
        val params = AnalyticsEvent.Params()
        params.bundle.putString(ClientAuthenticationApiAnalyticsEvent.EventKey.identifiant.name, AccountMasker.maskAccount(LAST_SELECTION))

        // Same choice as startLogin but without the enforcement-mode check, and the caller's
        // useTwoActivities is passed through with no asynchronous decryption.
        if (canUsePassword(LAST_SELECTION)) {
            startFlow(LAST_SELECTION, useTwoActivities, false /*needFingerprintAsyncDecryption*/, BiometricAuthHandler.AuthFlow.PWD)
        } else {
            // start MC
            startMobileConnect(LAST_SELECTION)
        }
    }

    fun canUsePassword(givenTelOrEmail: String): Boolean {
        // Both conditions must hold; because of short-circuiting, stored fingerprint data is not
        // looked up when the device cannot use biometrics.
        return BiometricSupport.canUseBiometrics(context) && AuthenticationStorageHelper.isFingerPrintAvailable(configuration, givenTelOrEmail, context)
    }

    fun startFlow(givenTelOrEmail: String, useTwoActivities: Boolean, needFingerprintAsyncDecryption: Boolean, usage: BiometricAuthHandler.AuthFlow) {
        LAST_SELECTION = givenTelOrEmail
        val tabletDevice = ClientAuthenticationApiImplTwoScreen.isTabletDevice(context)
        val error = AuthenticationFlowManager.errorMessage

        val flowManager = AuthenticationFlowManager(this.configuration, this.context, this.apiListener, tabletDevice, LAST_SELECTION, null, null, useTwoActivities, true)
        // If the biometric flow reports failure, the fallback is Mobile Connect for the same
        // account, read from LAST_SELECTION when the failure occurs rather than from this call's
        // argument.
        BiometricAuthHandler(usage, this.context, flowManager, LAST_SELECTION, null, useTwoActivities, needFingerprintAsyncDecryption).setOnFailure {
            startMobileConnect(LAST_SELECTION)
        }
    }

    fun handleTelOrEmail(givenTelOrEmail: String) {
        // Removes the stored identity for the account; on API 23 and above the SSO identity is
        // removed as well, since that is where those devices keep accounts.
        AuthenticationStorageHelper.removeStoredIdentity2(configuration, context, givenTelOrEmail)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AuthenticationStorageHelper.removeSsoIdentity2(configuration, context, givenTelOrEmail)
        }
    }

    /**
     * Start mobile connect.
     *
     * @param givenTelOrEmail the given tel or email
     */
    fun startMobileConnect(givenTelOrEmail: String) {
        LAST_SELECTION = givenTelOrEmail
        // Removes this manager as a listener before the new request is started with this manager
        // passed in, so a registration left by an earlier call is cleared first.
        volley.removeMobileConnectAvailableListener(this)
        AuthenticationFlows.Instance.startMobileConnect(this.configuration, this.volley, this, LAST_SELECTION)
    }

    /**
     * Forwards the displayed Mobile Connect number to the availability listener.
     */
    override fun onMobileConnectAvailable(requestId: String, displayMsisdnMC: String) {
        this.mobileConnectListener.available(displayMsisdnMC)
    }

    override fun onMobileConnectUnAvailable(requestId: String, errorData: LowLevelMobileConnectErrorData) {
        // A "date_issue" message is handled apart from error codes: an error dialog is shown with
        // the localized time-offset text, and that same text replaces the message before the
        // listener is told.
        if ("date_issue" == errorData.message) {
            AuthReporter.reportAuthEvent(AuthReporter.AuthEvent.DENY, context.getString(R.string.wass_dialog_phonetimeoffsetoutdated_message), context)
            AuthenticationFeatureTracker.getInstance().setUserCancelOrError(ClientAuthenticationApiTFFeatures.FeatureEventValue.isMcDateIssue.value)
            val mcErrorData = ClientAuthenticationApiErrorData.MCAuthenticationApiErrorData.MC_DATE_ISSUE
            AuthenticationFlowManager.showError(this.context, false, null, R.string.wass_dialog_phonetimeoffsetoutdated_message, this.configuration.hasOrangeDesign(), ClientAuthenticationApiErrorData.MCError(mcErrorData))
            // replace with localized long message
            mcErrorData._message = context.getString(R.string.wass_dialog_phonetimeoffsetoutdated_message)
            mobileConnectListener.unavailable(mcErrorData)
        } else {
            // Starts as MC_OTHER carrying the raw low-level message; only code 2085 switches it,
            // for example code 2085 gives MC_FIRST_CONNECT with the forgotten-password URL as
            // location, while any other code stays MC_OTHER.
            var mcErrorData = ClientAuthenticationApiErrorData.MCAuthenticationApiErrorData.MC_OTHER
            mcErrorData._message = errorData.message
            when(errorData.code) {
                2085 -> {
                    mcErrorData = ClientAuthenticationApiErrorData.MCAuthenticationApiErrorData.MC_FIRST_CONNECT
                    mcErrorData._location = configuration.getForgottenUrl()
                    mcErrorData._message = errorData.message
                    AuthenticationFeatureTracker.getInstance().setUserCancelOrError(ClientAuthenticationApiTFFeatures.FeatureEventValue.isFirstConnect.value)
                    mobileConnectListener.unavailable(mcErrorData)
                }
                else-> {
                    AuthenticationFeatureTracker.getInstance().setUserCancelOrError(ClientAuthenticationApiTFFeatures.FeatureEventValue.isMcOther.value)
                    mobileConnectListener.unavailable(mcErrorData)
                }
            }
            // Runs after the listener call for both the 2085 and other cases, shown for the
            // current identifier; the date-issue branch uses showError instead and does not reach
            // this line.
            AuthenticationFlowManager.showErrorMessage(AuthenticationFlowManager.identifier, ClientAuthenticationApiErrorData.MCError(mcErrorData))
        }
    }

    // Polling start and authentication errors get no handling here; only availability and
    // unavailability lead to listener calls.
    override fun onMobileConnectAuthentStart(requestId: String, pooling: LowLeveLMobileConnectPollingData) {

    }

    override fun onMobileConnectAuthentError(requestId: String, errorData: LowLevelMobileConnectErrorData) {

    }

    /**
     * When an account is disconnected from sso
     * @param ssoAccount login (telephone or email) of the disconnected account
     */
    fun onSsoAccountDisconnected(ssoAccount: String) {
        // The identity is read before the disconnect runs, so the extra process receives the
        // identity as it was stored before disconnection.
        val identity = AuthenticationStorageHelper.getStoredIdentity(configuration, context, ssoAccount)
        AuthenticationFlows.Instance.disconnectSsoAccount(ssoAccount, context, configuration)
        // run the configured extra process for the disconnected account
        val extraProcess = ClientAuthenticationApiImplTwoScreen.getConfiguration().getExtraProcess()
        if (extraProcess != null && identity != null) {
            ExtraProcessThread(extraProcess, identity).start()
        }
    }

    // Runs the extra process on a new thread, so the callback never runs on the caller's thread
    // and onSsoAccountDisconnected returns without waiting.
    private class ExtraProcessThread (private val extraProcess: ClientAuthenticationApiExtraProcess, private val identity: LowLevelAuthenticationIdentity) : Thread() {
        override fun run() {
            extraProcess.runExtraProcessOnAccountDisconnectedFromSso(identity)
        }
    }

    companion object {
        /**
         * lateinit: reading it before any entry point has assigned it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var LAST_SELECTION: String


        private val MC_AVAILBLE_REQUEST_ID = "mcAvailableId"
        /**
         * Returns 1 when fingerprint data is stored for the account and 0 otherwise; this Int
         * becomes the enabled flag of each LoginInput.
         */
        private fun isAccountAvailable(s: String, context: Context): Int {
            val configuration = ClientAuthenticationApiImplTwoScreen.getConfiguration()
            return if (AuthenticationStorageHelper.isFingerPrintAvailable(configuration, s, context)) 1 else 0
        }

        /**
         * The SSO additional info for the account is what fills LoginInput's errorMessage in
         * getAccountItems; it can be null.
         */
        private fun resolveSelection(s: String, context: Context, b1: ClientAuthenticationApiConfigurationImpl): String? {
            return AuthenticationStorageHelper.getSsoAdditionalInfo(s, context, b1)
        }


        /**
         * Returns the number of known accounts for this application.
         *
         * isEmailOrPhoneNumber boolean true in case of email.
         * ctx the application context
         * @return The number of known accounts for this application.
         */
        fun countAccounts(isEmailOrPhoneNumber: Boolean, ctx: Context): Int {
            // Counts only accounts that pass the selected test: with true, each e-mail is counted;
            // with false, each MSISDN for the configured country header. For example, two stored
            // e-mails and one number give 2 for true and at most 1 for false.
            var accountCount = 0
            val accounts = getAccountNames(ctx)
            if (accounts != null && accounts.size > 0) {
                for (phoneOrEmail in accounts) {
                    if (isEmailOrPhoneNumber) {
                        if (LowLevelUtils.isEmail(phoneOrEmail))
                            accountCount++
                    } else {
                        if (LowLevelUtils.isMsisdn(phoneOrEmail, ClientAuthenticationApiImplTwoScreen.getConfiguration().getCountryHeader())) {
                            accountCount++
                        }
                    }
                }
            }
            return accountCount
        }

        /**
         * Return the list of known accounts for this application as ```LoginInput``` items.
         *
         * ctx The application context
         *
         * @return List of known``LoginInput```.
         */
        fun getAccountItems(ctx: Context): List<LoginInput> {
            val output = ArrayList<LoginInput>()
            val configuration = ClientAuthenticationApiImplTwoScreen.getConfiguration()
           // Same source selection as getAccountNames: SSO identities on API 23 and above, stored
           // identities below.
           val accounts = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) AuthenticationStorageHelper.getEmailsOrTelsOfSsoIdentities2(configuration, ctx) else AuthenticationStorageHelper.getEmailsOrTelsOfStoredIdentities(configuration, ctx)
            if (accounts != null && accounts.size > 0) {
                for (i in accounts.indices) {
                    val isEnabled = isAccountAvailable(accounts[i], ctx)
                    // With phone-number-only login, accounts that are not an MSISDN for the
                    // country header are left out of the list.
                    if(configuration.hasPhoneNumberLoginOnly() && !LowLevelUtils.isMsisdn(accounts[i], configuration.getCountryHeader())) {
                        continue
                    }
                    output.add(LoginInput(accounts[i],isEnabled,
                        AuthenticationStorageHelper.isSsoConnected(accounts[i], ctx, configuration),errorMessage = resolveSelection(accounts[i], ctx, configuration)))
                }
            }
            return output
        }


        /**
         * Return the list of known accounts for this application.
         *
         * ctx The application context
         *
         * @return List of ``String```.
         */
        fun getAccountNames(ctx: Context): List<String> {
            val configuration = ClientAuthenticationApiImplTwoScreen.getConfiguration()
            val accounts = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) AuthenticationStorageHelper.getEmailsOrTelsOfSsoIdentities2(configuration, ctx) else AuthenticationStorageHelper.getEmailsOrTelsOfStoredIdentities(configuration, ctx)
            val finallist = ArrayList<String>()
            // A null or empty source yields an empty list, so callers never receive null.
            if (accounts != null && !accounts.isEmpty()) {
                for(account in accounts) {
                    if (configuration.hasPhoneNumberLoginOnly() && !LowLevelUtils.isMsisdn(account, configuration.getCountryHeader())) {
                        continue
                    }
                    finallist.add(account)
                }
            }
            return finallist
        }
    }
}
