/*
 * Password screen of the confirmation step. It sends the typed password, with the token and
 * context ID of the shared SSO session, for verification. It reacts to the returned LiveData by
 * switching the loading state, showing an invalid-password error, or reporting success with a
 * login analytics event. onViewCreated must run before submitPassword, because it creates the
 * fragment-scoped view model and the activity-scoped SSO model that submitPassword reads. The
 * companion builds navigation into this step for a given login.
 */
package com.orange.authentication.manager.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import com.orange.authentication.manager.AuthViewModelFactory
import com.orange.authentication.manager.AuthenticationViewModel
import com.orange.authentication.manager.AuthenticationViewModel2
import com.orange.authentication.manager.AuthenticationViewModelFactory
import com.orange.authentication.manager.OperationResult
import com.orange.authentication.manager.R
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiAnalyticsEvent
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiErrorData
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiTFFeatures
import com.orange.authentication.manager.highLevelApi.client.api.HighLevelAuthenticationApiErrorData
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiImplTwoScreen
import com.orange.authentication.manager.event
import com.orange.authentication.manager.navigateSafe
import com.orange.authentication.manager.online
import com.orange.authentication.manager.ui.AuthenticationFeatureTracker
import com.orange.authentication.manager.ui.ErrorReporter

class ConfirmationAuthentPasswordFragment : PasswordFragment(){

    private lateinit var viewModel: AuthenticationViewModel

    private lateinit var ssoModel: AuthenticationViewModel2

    /**
     * Holds the LiveData of the latest verification so that its observer can be removed before a
     * retry; it is null until the first submit.
     */
    var pendingResult: LiveData<OperationResult<String>>? = null

    /**
     * Last result seen by the observer; it stays Error("init") until the first emission.
     */
    var result: OperationResult<String> = OperationResult.Error("init")

    /**
     * Analytics event names are handed to the base PasswordFragment through the getter overrides
     * below.
     */
    private var loginEvent: ClientAuthenticationApiAnalyticsEvent.EventName? = ClientAuthenticationApiAnalyticsEvent.EventName.was_ca20
    private var leaveEvent3: ClientAuthenticationApiAnalyticsEvent.EventName? = ClientAuthenticationApiAnalyticsEvent.EventName.was_leave_ca20
    private var passwordToggleEvent: ClientAuthenticationApiAnalyticsEvent.EventName? = ClientAuthenticationApiAnalyticsEvent.EventName.was_ca20_baffichermdp

    override fun getLeaveEvent(): ClientAuthenticationApiAnalyticsEvent.EventName? = leaveEvent3

    override fun getLoginEvent(): ClientAuthenticationApiAnalyticsEvent.EventName? = loginEvent


    override fun submitPassword() {
        /* SSO */
        online {

            // Nothing is submitted when the SSO model has no session handler.
            ssoModel.sessionHandler?.also { sh ->

                event(ClientAuthenticationApiAnalyticsEvent.EventName.was_ca20_bsidentifier)

                val password: String = passwordLayout.editText?.text.toString()

                // Remove any previous observer in case of retry login
                pendingResult?.removeObservers(viewLifecycleOwner)
                pendingResult =
                    viewModel.verifyPassword(sh.token, sh.contextID, password)

                pendingResult?.observe(viewLifecycleOwner, Observer {

                    hideLoading()

                    it?.also {
                        // Data means verification is still running, so loading is shown again
                        // after the hideLoading above, while Error and Success end it.
                        when (it) {
                            is OperationResult.Error -> {
                                hideLoading()
                                OnAuthenticationError(getString(R.string.wass_password_error_invalid))
                            }
                            is OperationResult.Data -> showLoading() // Show loading
                            is OperationResult.Success -> {
                                hideLoading()

                                // On success the analytics extras are tagged with the password
                                // login method before the event is sent.
                                pwdModel.notifyAuthResult(success = true) { auEvent, extra ->
                                    extra.putString(
                                        ClientAuthenticationApiAnalyticsEvent.EventKey.authent_type.name,
                                        ClientAuthenticationApiAnalyticsEvent.EventMethode.ca_login_mdp.name
                                    )
                                    event(auEvent, extra)
                                }
                            }
                        }
                        // Every non-null emission is stored here, including intermediate Data.
                        result = it
                    }

                })
            }

        }
    }

    override fun getShowPasswordEvent(): ClientAuthenticationApiAnalyticsEvent.EventName?=passwordToggleEvent

    override fun trackLoginScreen() {
        // With no configuration, the feature tracker records it, the error is reported for the
        // current login, and the login is aborted.
        if(pwdModel.getConfiguration()==null)
        {
            AuthenticationFeatureTracker.getInstance().setUserCancelOrError(ClientAuthenticationApiTFFeatures.FeatureEventValue.isNoConfiguration.getValue());
            ErrorReporter.reportError(
                ClientAuthenticationApiErrorData.HighLevelError(
                    HighLevelAuthenticationApiErrorData.NO_CONFIGURATION
                ),
                pwdModel.login
            )
            abortLogin()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Scoped to this fragment, with the configuration taken from
        // ClientAuthenticationApiImplTwoScreen.
        viewModel = ViewModelProvider(this,
            AuthViewModelFactory(requireContext(), ClientAuthenticationApiImplTwoScreen.getConfiguration(), this)
        ).get(AuthenticationViewModel::class.java)

        /* SSO */
        if (activity != null) {
            // Scoped to the activity, so the SSO model and its session handler are shared with the
            // other fragments of the same activity; without an activity an Exception is thrown.
            ssoModel = ViewModelProvider(activity!!, AuthenticationViewModelFactory(requireActivity(),ClientAuthenticationApiImplTwoScreen.getConfiguration(),viewLifecycleOwner)).get(
                AuthenticationViewModel2::class.java)
        } else throw Exception("Invalid Activity")

        // Any authentication pending on the shared SSO model is cancelled each time this view is
        // created.
        if (ssoModel != null) ssoModel.cancelAuthentication()
    }

    companion object {

        /* SSO */
        fun navigateToConfirmation(
            activity: FragmentActivity,
            login: String,
            isAnimated: Boolean = true
        ) {
            // The activity must host the nav_wassup_host navigation graph, or findNavController
            // throws.
            val navController = Navigation.findNavController(activity, R.id.nav_wassup_host)
            val action =
                ConfirmationAuthenticationFragmentDirections.toConfirmationAction(
                    login
                )

            // When isAnimated is true the action's own options are used; otherwise, leaving this
            // screen by pop slides it out to the right and the previous one in from the left.
            if(isAnimated)
            {
                navController.navigateSafe(action)
            }
            else
            {
                val navOptions = NavOptions.Builder().setPopExitAnim(R.anim.slide_out_right).setPopEnterAnim(R.anim.slide_in_left).build()
                navController.navigateSafe(action,navOptions)
            }
        }


    }
}
