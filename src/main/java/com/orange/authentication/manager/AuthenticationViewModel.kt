/*
 * Backs the Mobile Connect screen by forwarding confirmation-method, password and Mobile Connect
 * confirmation requests to a ConfirmationViewModel, returning its LiveData unchanged, and by
 * turning a low-level error into screen state. handleError sends an analytics event, then picks an
 * error type, a tracker value and a VisibilityData for the error code. For most codes it also
 * calls the caller's onError. It posts the chosen VisibilityData to the stream read through
 * getVisibilityData. The screen observes that stream, so each handled error replaces the previous
 * layout.
 */
package com.orange.authentication.manager

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.orange.authentication.lowLevelApi.api.LowLevelMobileConnectErrorData
import com.orange.authentication.lowLevelApi.impl.ConfirmationAuthMethodData as ConfirmationAuthenticationMethodData
import com.orange.authentication.lowLevelApi.impl.MobileConnectErrorDataImpl as MCErrorData
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiAnalyticsEvent
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiErrorData.MCAuthenticationApiErrorData.MC_CONTRACT_UNAVAILABLE
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiErrorData.MCAuthenticationApiErrorData.MC_DUPLICATE_AUTHENT
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiErrorData.MCAuthenticationApiErrorData.MC_MOBILE_UNAVAILABLE
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiErrorData.MCAuthenticationApiErrorData.MC_NEW_CODE_NOT_AVAILABLE
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiErrorData.MCAuthenticationApiErrorData.MC_OTHER
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiErrorData.MCAuthenticationApiErrorData.MC_SIM_CHANGED
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiTFFeatures
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiConfigurationImpl
import com.orange.authentication.manager.ui.AnalyticsEvent
import com.orange.authentication.manager.ui.AuthenticationFeatureTracker
import com.orange.authentication.manager.ui.ButtonStyles
import com.orange.authentication.manager.ui.fragment.MobileConnectFragment

/**
 * repository defaults to a ConfirmationViewModel built from the same context and configuration;
 * passing another one routes every request method to it instead.
 */
class AuthenticationViewModel(
    ctx: Context,
    conf: ClientAuthenticationApiConfigurationImpl,
    owner: LifecycleOwner,
    private val repository: ConfirmationViewModel = ConfirmationViewModel(ctx, conf)
) : ViewModel() {

    private val appContext: Context = ctx
    private val clientConfiguration: ClientAuthenticationApiConfigurationImpl = conf
    private val lifecycleOwner: LifecycleOwner = owner

    /**
     * Written only by handleError via postValue and exposed read-only through getVisibilityData.
     */
    private var visibilityData = MutableLiveData<MobileConnectFragment.VisibilityData>()
    private var loading = MutableLiveData(false)
    private var errorState =
        MutableLiveData<OperationResult<MCErrorData>>(OperationResult.Error("init"))

    /**
     * Returned as LiveData so observers cannot push values; because writes use postValue, several
     * errors handled before the main thread runs leave observers with only the last layout.
     */
    fun getVisibilityData(): LiveData<MobileConnectFragment.VisibilityData> = visibilityData

    /**
     * Delegates straight to the repository; each call returns whatever LiveData the repository
     * produces for these cooses and contextId.
     */
    fun requestConfirmationMethod(
        cooses: String,
        contextId: String
    ): LiveData<OperationResult<ConfirmationAuthenticationMethodData>> {
        return repository.requestConfirmationMethod(
            cooses,
            contextId
        )
    }

    /**
     * Same delegation for the password step; the return type is inferred from
     * requestConfirmationPassword.
     */
    fun verifyPassword(cooses: String, contextId: String, password: String) =
        repository.requestConfirmationPassword(cooses, contextId, password)

    /**
     * Maps one Mobile Connect error to the error screen. The analytics event, tracker value and
     * posted VisibilityData happen for every code. onError receives the chosen error type's
     * toString and runs in every branch except 2080 and 2081. Only the 2072 branch uses login, to
     * fill its title.
     */
    fun handleError(
        context: Context,
        login: String,
        errorData: LowLevelMobileConnectErrorData,
        onError: (String) -> Unit

    ) {
        // The raw message from the low-level error becomes the item_name parameter of the
        // was_mc_erreur event, sent before any mapping so unknown codes are logged too.
        val bundleError = Bundle()
        bundleError.putString(
            ClientAuthenticationApiAnalyticsEvent.EventKey.item_name.name,
            errorData.message
        )
        AnalyticsEvent.dispatchEvent(
            ClientAuthenticationApiAnalyticsEvent.EventName.was_mc_erreur,
            context,
            bundleError
        )

        // Defaults that hold unless a branch replaces them. MC_OTHER gets the low-level message
        // before any branch runs. Branches that leave errorType alone (2073, 2080, 2081 and else)
        // still report MC_OTHER.
        var errorType = MC_OTHER
        errorType._message = errorData.message
        var featureEvent = ClientAuthenticationApiTFFeatures.FeatureEventValue.isMcOther.value

        // Default layout: of the eight visibility slots only the fourth is VISIBLE, with the
        // generic title, message resource and blocked icon; the title is resolved to a String here
        // while the message stays a resource id.
        var visibilityData = MobileConnectFragment.VisibilityData(
            View.GONE,
            View.GONE,
            View.GONE,
            View.VISIBLE,
            View.GONE,
            View.GONE,
            View.GONE,
            View.GONE,
            context.getString(R.string.wass_mc_error_other_title),
            R.string.wass_mc_error_other_message,
            ButtonStyles.getBlockedIcon()
        )

        // Mobile Connect error codes mapped to the screen state and the reported error
        when (errorData.code) {
            // Sets the type to MC_SIM_CHANGED and shows slots one, four and five with the alert
            // icon.
            2079 -> {
                errorType = MC_SIM_CHANGED
                featureEvent = ClientAuthenticationApiTFFeatures.FeatureEventValue.isMcSimChanged.value

                visibilityData = MobileConnectFragment.VisibilityData(
                    View.VISIBLE,
                    View.GONE,
                    View.GONE,
                    View.VISIBLE,
                    View.VISIBLE,
                    View.GONE,
                    View.GONE,
                    View.GONE,
                    context.getString(R.string.wass_mc_error_sim_changed_title),
                    R.string.wass_mc_error_sim_changed_message_confirm,
                    ButtonStyles.getAlertIcon()
                )
                onError(errorType.toString())
            }

            // Shows slots three to six and records isMcCancel; the type stays MC_OTHER and onError
            // is not called, so only the posted layout and the tracker reflect this code.
            2080 -> {
                visibilityData = MobileConnectFragment.VisibilityData(
                    View.GONE,
                    View.GONE,
                    View.VISIBLE,
                    View.VISIBLE,
                    View.VISIBLE,
                    View.VISIBLE,
                    View.GONE,
                    View.GONE,
                    context.getString(R.string.wass_mc_error_cancel_title),
                    R.string.wass_mc_error_cancel_message_confirm,
                    ButtonStyles.getAlertIcon()
                )
                featureEvent = ClientAuthenticationApiTFFeatures.FeatureEventValue.isMcCancel.value


            }

            // Same layout as 2080 but with the timeout title and message and the isMcTimeOut
            // tracker value; onError is likewise not called.
            2081 -> {
                visibilityData = MobileConnectFragment.VisibilityData(
                    View.GONE,
                    View.GONE,
                    View.VISIBLE,
                    View.VISIBLE,
                    View.VISIBLE,
                    View.VISIBLE,
                    View.GONE,
                    View.GONE,
                    context.getString(R.string.wass_mc_error_timeout_title),
                    R.string.wass_mc_error_timeout_message_confirm,
                    ButtonStyles.getAlertIcon()
                )
                featureEvent = ClientAuthenticationApiTFFeatures.FeatureEventValue.isMcTimeOut.value
            }

            // Reports MC_MOBILE_UNAVAILABLE while reusing the contract-unavailable title and
            // message; unlike 2072, the title is not formatted with login.
            2074 -> {
                errorType = MC_MOBILE_UNAVAILABLE
                visibilityData = MobileConnectFragment.VisibilityData(
                    View.GONE,
                    View.GONE,
                    View.VISIBLE,
                    View.VISIBLE,
                    View.GONE,
                    View.VISIBLE,
                    View.GONE,
                    View.GONE,
                    context.getString(R.string.wass_mc_error_contract_unavailable_title),
                    R.string.wass_mc_error_contract_unavailable_message,
                    ButtonStyles.getAlertIcon()
                )
                featureEvent =
                    ClientAuthenticationApiTFFeatures.FeatureEventValue.isMcMobileUnavailable.value
                onError(errorType.toString())
            }

            // Records isMcBlockAccount and shows the blocked title and icon, but errorType is not
            // reassigned, so onError receives MC_OTHER's string.
            2073 -> {
                featureEvent =
                    ClientAuthenticationApiTFFeatures.FeatureEventValue.isMcBlockAccount.value
                visibilityData = MobileConnectFragment.VisibilityData(
                    View.VISIBLE,
                    View.GONE,
                    View.GONE,
                    View.VISIBLE,
                    View.VISIBLE,
                    View.GONE,
                    View.GONE,
                    View.GONE,
                    context.getString(R.string.wass_mc_error_blocked_title),
                    R.string.wass_mc_error_blocked_message_confirm,
                    ButtonStyles.getBlockedIcon()

                )
                onError(errorType.toString())
            }

            // Same layout as the default (only slot four visible) with the new-code title and
            // message, reported as MC_NEW_CODE_NOT_AVAILABLE.
            2077 -> {
                errorType = MC_NEW_CODE_NOT_AVAILABLE
                featureEvent =
                    ClientAuthenticationApiTFFeatures.FeatureEventValue.isMcNewCodeNotAvailable.value
                visibilityData = MobileConnectFragment.VisibilityData(
                    View.GONE,
                    View.GONE,
                    View.GONE,
                    View.VISIBLE,
                    View.GONE,
                    View.GONE,
                    View.GONE,
                    View.GONE,
                    context.getString(R.string.wass_mc_error_newcode_title),
                    R.string.wass_mc_error_newcode_message,
                    ButtonStyles.getBlockedIcon()
                )
                onError(errorType.toString())
            }

            2072 -> {
                errorType = MC_CONTRACT_UNAVAILABLE
                featureEvent =
                    ClientAuthenticationApiTFFeatures.FeatureEventValue.isMcContractUnavailable.value
                // The contract-unavailable title is passed through String.format with login as its
                // argument, so any placeholder in that resource shows the login.
                visibilityData = MobileConnectFragment.VisibilityData(
                    View.GONE,
                    View.GONE,
                    View.GONE,
                    View.VISIBLE,
                    View.GONE,
                    View.GONE,
                    View.GONE,
                    View.GONE,
                    String.format(
                        context.getString(R.string.wass_mc_error_contract_unavailable_title),
                        login
                    ),
                    R.string.wass_mc_error_contract_unavailable_message,
                    ButtonStyles.getBlockedIcon()
                )
                onError(errorType.toString())
            }

            // Reports MC_DUPLICATE_AUTHENT and shows slots four and five with the alert icon.
            2075 -> {
                errorType = MC_DUPLICATE_AUTHENT
                featureEvent =
                    ClientAuthenticationApiTFFeatures.FeatureEventValue.isMcDuplicateAuthent.value

                visibilityData = MobileConnectFragment.VisibilityData(
                    View.GONE,
                    View.GONE,
                    View.GONE,
                    View.VISIBLE,
                    View.VISIBLE,
                    View.GONE,
                    View.GONE,
                    View.GONE,
                    context.getString(R.string.wass_mc_error_duplicate_title),
                    R.string.wass_mc_error_duplicate_message,
                    ButtonStyles.getAlertIcon()
                )
                onError(errorType.toString())
            }

            else -> {
                // Unlisted codes keep every default and report MC_OTHER.
                onError(errorType.toString())
            }
        }
        // Runs after the branch, so the tracker gets one value per call: the one the matching
        // branch left in featureEvent.
        AuthenticationFeatureTracker.getInstance().setUserCancelOrError(featureEvent)
        // postValue rather than setValue lets handleError be called off the main thread; observers
        // receive the layout on the main thread afterwards.
        this.visibilityData.postValue(visibilityData)
    }

    /**
     * Asks the repository for the Mobile Connect confirmation of this session and returns its
     * LiveData of OperationResult<MCErrorData> unchanged.
     */
    fun loadMcErrors(
        cooses: String,
        contextId: String
    ): LiveData<OperationResult<MCErrorData>> {
        return repository.requestMobileConnectConfirmation(
            cooses,
            contextId
        )
    }
}
