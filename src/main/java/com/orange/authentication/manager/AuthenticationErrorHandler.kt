/*
 * Guards an authentication action and turns any refusal into a reported error.
 * executeWithNetworkCheck checks conditions in a fixed order: the validator flag, then airplane
 * mode without Wi-Fi, then a missing Volley client. The first one that holds gives a message
 * resource, an error object and a tracker value, which go to handleAuthenticationError. That
 * method dismisses the loading dialog and resolves the text into the shared
 * AuthenticationFlowManager.errorMessage. It notifies the listeners that are present, copies the
 * text onto the error, and ends in reportHighLevelError, which records the tracker value and
 * passes the error to ErrorReporter.
 */
package com.orange.authentication.manager

import android.content.Context
import android.view.View
import com.orange.authentication.lowLevelApi.impl.LowLevelAuthenticationUsingVolley
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiErrorData
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiErrorData.HighLevelError
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiErrorData.TypeOfError
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiListener
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiTFFeatures
import com.orange.authentication.manager.highLevelApi.client.api.HighLevelAuthenticationApiErrorData
import com.orange.authentication.manager.highLevelApi.client.api.MobileConnetAvailableApiListener
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiImplTwoScreen
import com.orange.authentication.manager.ui.AuthenticationFeatureTracker
import com.orange.authentication.manager.ui.ButtonStyles
import com.orange.authentication.manager.ui.ErrorReporter
import com.orange.authentication.manager.ui.fragment.MobileConnectFragment

class AuthenticationErrorHandler {

    companion object {

        fun handleAuthenticationError(context: Context?, authenticationListener: ClientAuthenticationApiListener?,
                                      mobileConnectListener: MobileConnetAvailableApiListener?, stringId:Int, error: ClientAuthenticationApiErrorData,
                                      featureError:Int, aux : AuthenticationFlowManager) {


            // The loading indicator is dismissed before any listener is told, so it is already
            // gone when the error is shown.
            aux.dismissLoadingDialog()

            // Only the empty-login message is formatted, with the configured account type as its
            // argument; every other id is read without arguments. A null context leaves the
            // message null, and that null is what the listeners and the error receive.
            AuthenticationFlowManager.errorMessage = if (stringId == R.string.wass_login_error_empty_login) {
                context?.getString(stringId, ClientAuthenticationApiImplTwoScreen.getConfiguration().accountType)
            } else {
                context?.getString(stringId)
            }
            authenticationListener?.OnAuthenticationError(AuthenticationFlowManager.errorMessage)
            // The Mobile Connect listener gets the same text, together with the main title
            // resource and the alert icon from ButtonStyles.
            mobileConnectListener?.authentError(MobileConnectFragment.VisibilityData(
                View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, AuthenticationFlowManager.errorMessage,
                R.string.wass_mc_main_title, ButtonStyles.getAlertIcon()))

            // Only the sub-error that matches typeError receives the message, and the else branch
            // covers every remaining type. If the matching field is null, the safe call skips the
            // assignment.
            when {
                error.typeError == TypeOfError.MC_ERROR -> error.mcError?._message = AuthenticationFlowManager.errorMessage
                error.typeError == TypeOfError.WT_API_ERROR -> error.lowLevelError?._message = AuthenticationFlowManager.errorMessage
                error.typeError == TypeOfError.UI_ERROR -> error.highLevelError?._message = AuthenticationFlowManager.errorMessage
                else -> error.userCancellation?._message = AuthenticationFlowManager.errorMessage
            }

            // The identifier is read from the shared AuthenticationFlowManager state, not passed
            // in by the caller.
            reportHighLevelError(AuthenticationFlowManager.errorMessage, AuthenticationFlowManager.identifier, error, featureError)
        }

        /**
         * Cancels the requests under each of these tags. It is called just before a new action
         * runs, so a fresh attempt does not start alongside requests still in flight under these
         * tags.
         */
        fun cancelOngoingRequests(api: LowLevelAuthenticationUsingVolley) {
            api.cancelOngoingAuthenticationRequest("HighLevelRequestId")
            api.cancelOngoingAuthenticationRequest("HighLevelRequestId")
            api.cancelOngoingAuthenticationRequest("SsoOrStoreRequestId")
            api.cancelOngoingAuthenticationRequest("LiveBoxPuloRequestId")
            api.cancelOngoingAuthenticationRequest("mcAuthenticateId")
            api.cancelOngoingAuthenticationRequest("mcAvailableId")
            api.cancelOngoingAuthenticationRequest("mcAuthenticatePoolingId")
            api.cancelOngoingAuthenticationRequest("mcAuthenticateMethodId")
        }

        /**
         * Cancels pending requests and runs [exec] when authentication can proceed,
         * otherwise reports why it cannot (no identity, airplane mode or missing API).
         */
        internal inline fun executeWithNetworkCheck(identifier: String?, context: Context?, authenticationListener: ClientAuthenticationApiListener?,
                                                    mobileConnectListener: MobileConnetAvailableApiListener?, aux: AuthenticationFlowManager,
                                                    isValidator: Boolean, exec: () -> Unit) {
            // Any exception here is reported as an internal error and then rethrown. That includes
            // the NullPointerException from context!! when context is null and isValidator is
            // false.
            try {
                val api = aux.volley
                var stringId = 0
                val error: ClientAuthenticationApiErrorData
                var featureError = 0


                // The order of the branches decides which error is reported. For example, with
                // isValidator false, airplane mode on without Wi-Fi and volley null, AIRPLANEMODE
                // is reported, not HLINTERNALERROR. context!! is evaluated only when isValidator
                // is false.
                when {
                    isValidator -> {
                        stringId = R.string.wass_password_error_invalid
                        error = HighLevelError(HighLevelAuthenticationApiErrorData.NOIDENTITY)
                        featureError = ClientAuthenticationApiTFFeatures.FeatureEventValue.isNoIdentity.value
                    }

                    AccountMasker.isAirplaneModeWithoutWifi(context!!) -> {
                        stringId = R.string.wass_dialog_airplane_message
                        error = HighLevelError(HighLevelAuthenticationApiErrorData.AIRPLANEMODE)
                        featureError = ClientAuthenticationApiTFFeatures.FeatureEventValue.isAirplaneMode.value
                    }

                    api == null -> {
                        stringId = R.string.wass_password_error_invalid
                        error = HighLevelError(HighLevelAuthenticationApiErrorData.HLINTERNALERROR)
                        featureError = ClientAuthenticationApiTFFeatures.FeatureEventValue.isHlInternalError.value
                    }

                    else -> {
                        // The success path cancels pending requests, runs exec, then calls
                        // encryptPassword(null). Because the function is inline, this return
                        // leaves executeWithNetworkCheck and skips the error handling below. If
                        // exec throws, the catch reports the exception and rethrows it.
                        cancelOngoingRequests(api)
                        exec()
                        AuthenticationFlowManager.encryptPassword(null)
                        return
                    }
                }

                handleAuthenticationError(context, authenticationListener, mobileConnectListener, stringId, error, featureError, aux)
            } catch (e: Exception) {
                // A new internal error is built here, with the exception's message as its text.
                val error = HighLevelError(HighLevelAuthenticationApiErrorData.HLINTERNALERROR)

                reportHighLevelError(e.message, identifier, error, ClientAuthenticationApiTFFeatures.FeatureEventValue.isHlInternalError.value)

                // Rethrowing means the caller still sees the failure, after it has already been
                // reported.
                throw e
            }
        }

        /**
         * Expects err to carry a non-null highLevelError, because the !! throws otherwise. Its
         * message is overwritten with the given text before the tracker value i is recorded and
         * the error is reported.
         */
        fun reportHighLevelError(message: String?, identifier: String?, err: ClientAuthenticationApiErrorData, i: Int) {
            err.highLevelError!!._message = message
            AuthenticationFeatureTracker.getInstance().setUserCancelOrError(i)
            ErrorReporter.reportError(err, identifier)
        }
    }

}
