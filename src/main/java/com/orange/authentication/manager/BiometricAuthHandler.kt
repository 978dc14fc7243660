/*
 * Drives one biometric prompt for an account and decides what happens afterwards according to the
 * AuthFlow chosen at construction. startBiometrics builds a cipher and hands it to a
 * BiometricsFragment with this handler as listener. The fragment's onSuccess, onError and onFailed
 * callbacks then either pass the result to the AuthenticationFlowManager or fall back. Fallback
 * runs the onFailure callback, which defaults to completeAuthentication: it reports the
 * cancellation or error, then either finishes enrolment or opens the password screen.
 * authenticationSucceeded is shared across these paths and selects which cancel event is tracked
 * during enrolment.
 */
package com.orange.authentication.manager

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiAnalyticsEvent
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiErrorData
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiListener
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiTFFeatures
import com.orange.authentication.manager.highLevelApi.client.api.HighLevelAuthenticationApiErrorData
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiConfigurationImpl
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiImplTwoScreen
import com.orange.authentication.manager.ui.AnalyticsEvent
import com.orange.authentication.manager.ui.AuthenticationFeatureTracker
import com.orange.authentication.manager.ui.ErrorReporter
import com.orange.authentication.manager.ui.fragment.BiometricsFragment
import com.orange.authentication.manager.ui.fragment.PasswordFragment
import javax.crypto.Cipher

class BiometricAuthHandler(
    _usage: AuthFlow,
    _ctx: Context,
    _master: AuthenticationFlowManager,
    _account: String,
    private val listener: ClientAuthenticationApiListener?,
    private val allowSso: Boolean,
    private val allowPasswordReset: Boolean
) : BiometricsFragment.BiometricsFragmentListener {

    /**
     * Selects the branch taken in both completeAuthentication and onSuccess; NONE makes both
     * return without doing anything.
     */
    enum class AuthFlow {
        ENROLMENT,
        PWD,
        SSO,
        NONE
    }

    private val flow: AuthFlow = _usage
    private val context: Context = _ctx
    private val parentController: AuthenticationFlowManager = _master
    private val account: String = _account

    /**
     * Reset by startBiometrics and set by onSuccess or onBiometricSetupSucceeded; read only when
     * an enrolment is abandoned.
     */
    private var authenticationSucceeded = false
    /**
     * Replaced through setOnFailure; until then a failure or user cancel runs
     * completeAuthentication.
     */
    private var onFailure: () -> Unit = { completeAuthentication() }

    private val configuration: ClientAuthenticationApiConfigurationImpl =
        ClientAuthenticationApiImplTwoScreen.getConfiguration()

    /**
     * Handles a failed or cancelled prompt. Enrolment is still closed through notifySuccess after
     * the BIOMETRIC_ENROLMENT and user-cancel errors are reported, whereas PWD and SSO report
     * their error and move on to the password screen.
     */
    private fun completeAuthentication() {
        // The params bundle carries only the masked account and is used by the tracked cancel
        // events.
        val params = AnalyticsEvent.Params()
        params.bundle.putString(
            ClientAuthenticationApiAnalyticsEvent.EventKey.identifiant.name,
            AccountMasker.maskAccount(account)
        )
        when (flow) {
            AuthFlow.ENROLMENT -> {
                AuthenticationFeatureTracker.getInstance()
                    .setUserCancelOrError(ClientAuthenticationApiTFFeatures.FeatureEventValue.isBiometricEnrolment.value)
                ErrorReporter.reportError(
                    ClientAuthenticationApiErrorData.HighLevelError(
                        HighLevelAuthenticationApiErrorData.BIOMETRIC_ENROLMENT
                    ), account
                )
                ErrorReporter.reportError(
                    ClientAuthenticationApiErrorData.UserCancellation(
                        ClientAuthenticationApiErrorData.UserCancellationData
                            .USER_CANCEL_BIOMETRIC_ENROLMENT
                    ),
                    account
                )
                AuthenticationFeatureTracker.getInstance()
                    .setUserCancelOrError(ClientAuthenticationApiTFFeatures.FeatureEventValue.isUserCancelBiometricEnrolment.value)
                // Tracks EtId1AnnulerEvent if a prompt in this run succeeded, and
                // EtId1AnnulerSansEssaiEvent if none did.
                AnalyticsEvent.trackEvent(
                    if (authenticationSucceeded)
                        AnalyticsEvent.EtId1AnnulerEvent(
                            params
                        )
                    else
                        AnalyticsEvent.EtId1AnnulerSansEssaiEvent(
                            params
                        ),
                    context.applicationContext
                )
                parentController.notifySuccess(account, listener, null)
            }

            AuthFlow.PWD -> {
                AuthenticationFeatureTracker.getInstance()
                    .setUserCancelOrError(ClientAuthenticationApiTFFeatures.FeatureEventValue.isBiometricPwd.value)

                ErrorReporter.reportError(
                    ClientAuthenticationApiErrorData.HighLevelError(
                        HighLevelAuthenticationApiErrorData.BIOMETRIC_PWD
                    ), account
                )
                showPasswordFragment()
            }

            AuthFlow.SSO -> {
                AnalyticsEvent.trackEvent(
                    AnalyticsEvent.Reauth1AnnulerEvent(params),
                    context.applicationContext
                )
                AuthenticationFeatureTracker.getInstance()
                    .setUserCancelOrError(ClientAuthenticationApiTFFeatures.FeatureEventValue.isBiometricSso.value)

                ErrorReporter.reportError(
                    ClientAuthenticationApiErrorData.HighLevelError(
                        HighLevelAuthenticationApiErrorData.BIOMETRIC_SSO
                    ), account
                )
                showPasswordFragment()
            }

            else -> {
                return
            }
        }
    }

    /**
     * Used for errors other than a user cancel: the account's fingerprint entry is removed from
     * storage before onFailure runs.
     */
    private fun cancelAndFallback() {
        AuthenticationStorageHelper.removeFingerPrintAccount(configuration, account, context)
        onFailure()
    }

    /**
     * context must be an AppCompatActivity here, otherwise the cast throws ClassCastException.
     */
    private fun showPasswordFragment() {
        PasswordFragment.navigateTo(
            context as AppCompatActivity,
            account, allowSso, allowPasswordReset
        )
    }

    /**
     * Marks the run as successful so that a later enrolment cancel tracks EtId1AnnulerEvent, and
     * records the fingerprint-auth analytics event with the masked account.
     */
    fun onBiometricSetupSucceeded() {
        authenticationSucceeded = true
        val params = AnalyticsEvent.Params()
        params.bundle.putString(
            ClientAuthenticationApiAnalyticsEvent.EventKey.identifiant.name,
            AccountMasker.maskAccount(account)
        )
        AnalyticsEvent.trackEvent(
            AnalyticsEvent.EtId1AuthEmpreinteEvent(params),
            context.applicationContext
        )
    }

    /**
     * A user cancel or the negative button keeps the stored fingerprint account and only runs
     * onFailure; any other error code also removes it through cancelAndFallback.
     */
    override fun onError(errorCode: Int, errString: CharSequence) {
        if (errorCode == BiometricPrompt.ERROR_USER_CANCELED || errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
            onFailure()
        } else {
            cancelAndFallback()

        }
    }

    /**
     * cipher may be null. SSO uses single sign-on when the account is already SSO-connected;
     * otherwise it authenticates with the cipher and password reset turned off, whatever
     * allowPasswordReset says.
     */
    override fun onSuccess(cipher: Cipher?) {
        authenticationSucceeded = true
        when (flow) {
            AuthFlow.ENROLMENT ->
                parentController.notifySuccess(account, listener, null)

            AuthFlow.PWD ->
                parentController.authenticateWithCipher(cipher, allowPasswordReset)

            AuthFlow.SSO -> {
                if (AuthenticationStorageHelper.isSsoConnected(account, context, configuration)) {
                    AuthenticationFacade.loginWithSso(listener, parentController, account, context)
                } else {
                    parentController.authenticateWithCipher(cipher, false)
                }
            }

            else -> {
                return
            }
        }
    }

    /**
     * Also calls startBiometrics, so set the callback through this method only when a prompt
     * should begin.
     */
    fun setOnFailure(error: () -> Unit) {
        onFailure = error
        startBiometrics()
    }

    override fun onFailed() {
        cancelAndFallback()
    }

    /**
     * Can be called again to retry; each call clears authenticationSucceeded and creates a fresh
     * cipher.
     */
    fun startBiometrics() {
        authenticationSucceeded = false
        val cipher =
            BiometricKeyStore.createCipher()
        // Without a cipher or usable biometrics the prompt is never shown, and the stored account
        // is dropped through onFailed.
        if (cipher == null
            || !BiometricSupport.canUseBiometrics(context)
        ) {
            onFailed()
            return
        }


        // The constructed fragment is not kept; from here on the handler learns the result only
        // through its listener callbacks.
        BiometricsFragment(
            context, flow,
            this, BiometricPrompt.CryptoObject(cipher)
        )
    }

    companion object BiometricAuthCompanion
}
