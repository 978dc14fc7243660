/*
 * Drives a Mobile Connect confirmation screen. When its view is created it binds a fragment-scoped
 * view model for visibility state and an activity-scoped SSO model, and calls cancelAuthentication
 * on the SSO model. The SSO model's session handler supplies the token and context ID used later.
 * Continue and reconnect clicks both reach startMobileConnect, which observes a fresh result
 * stream from loadMcErrors. Each result becomes a waiting layout, a failure report or a success
 * report through the inherited model. Analytics names switch from the ca30 set to the ca31 set on
 * continue, and a companion helper navigates into the flow.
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
import com.orange.authentication.lowLevelApi.impl.MobileConnectErrorDataImpl as MCErrorData
import com.orange.authentication.manager.AuthViewModelFactory
import com.orange.authentication.manager.AuthenticationViewModelFactory
import com.orange.authentication.manager.AuthenticationViewModel as O2oaViewModel
import com.orange.authentication.manager.OperationResult
import com.orange.authentication.manager.R
import com.orange.authentication.manager.AuthenticationViewModel2 as SsoViewModel
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiAnalyticsEvent
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiImplTwoScreen
import com.orange.authentication.manager.event
import com.orange.authentication.manager.navigateSafe
import com.orange.authentication.manager.online
import com.orange.authentication.manager.ui.ButtonStyles

class ConfirmationAuthenticationMobileConnectFragment : MobileConnectFragment() {

    /**
     * Scoped to this fragment, so it is recreated with the fragment; supplies visibility data and
     * the Mobile Connect result stream.
     */
    private lateinit var viewModel: O2oaViewModel
    /**
     * Scoped to the host activity, so other fragments of the same activity that ask
     * ViewModelProvider for this class get the same instance.
     */
    private lateinit var ssoModel: SsoViewModel
    /**
     * Holds the stream currently observed, so a later start can detach it before subscribing to a
     * new one.
     */
    private var authLiveData: LiveData<OperationResult<MCErrorData>>? = null

    override var resumeEvent: ClientAuthenticationApiAnalyticsEvent.EventName = ClientAuthenticationApiAnalyticsEvent.EventName.was_ca30

    override var stopEvent: ClientAuthenticationApiAnalyticsEvent.EventName = ClientAuthenticationApiAnalyticsEvent.EventName.was_leave_ca30

    override val codeOublieEvent: ClientAuthenticationApiAnalyticsEvent.EventName = ClientAuthenticationApiAnalyticsEvent.EventName.was_ca30_codeoublie

    /**
     * The button event and the old stopEvent (was_leave_ca30) must be sent before the pair is
     * reassigned, otherwise the leave event would carry the ca31 name. Later reads of resumeEvent
     * and stopEvent then give was_ca31 and was_leave_ca31.
     */
    override fun onContinueClick() {
        event(ClientAuthenticationApiAnalyticsEvent.EventName.was_ca30_bsidentifier_mc)
        event(stopEvent)
        resumeEvent = ClientAuthenticationApiAnalyticsEvent.EventName.was_ca31
        stopEvent = ClientAuthenticationApiAnalyticsEvent.EventName.was_leave_ca31
        event(resumeEvent)
        // The Mobile Connect start is handed to online as a lambda instead of being called
        // directly.
        online { startMobileConnect() }
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The factory receives the fragment itself, while the SSO factory below receives
        // viewLifecycleOwner.
        viewModel =
            ViewModelProvider(
                this,
                AuthViewModelFactory(
                    requireContext(),
                    ClientAuthenticationApiImplTwoScreen.getConfiguration(), this
                )
            ).get(O2oaViewModel::class.java)

        // Throws a plain Exception with "Invalid Activity" when the fragment has no activity at
        // this point.
        ssoModel = activity?.let {
            ViewModelProvider(
                it, AuthenticationViewModelFactory(
                    requireActivity(),
                    ClientAuthenticationApiImplTwoScreen.getConfiguration(), viewLifecycleOwner
                )
            )
                .get(SsoViewModel::class.java)
        } ?: throw Exception("Invalid Activity")
        // Runs on every view creation, before any visibility observer is attached.
        ssoModel.cancelAuthentication()

        viewModel.getVisibilityData().observe(viewLifecycleOwner, Observer { data -> applyVisibility(data) })
        // Hidden after the observer is registered, so the classic button stays hidden unless
        // applyVisibility later shows it.
        binding.classicButton.visibility = View.GONE
    }

    override fun onConnectClick() {
        event(ClientAuthenticationApiAnalyticsEvent.EventName.was_ca31_brelancer_mc)
        // Unlike onContinueClick, this retry path calls startMobileConnect directly, without
        // online and without changing the analytics names.
        startMobileConnect()
    }


    /**
     * Resolves the title to a string but passes the message as a resource id; the layout is three
     * views gone, three visible, two gone, plus the info icon style.
     */
    override fun started() {
        val wass_mc_wait_title = getString(R.string.wass_mc_wait_title)
        val wass_mc_wait_message = R.string.wass_mc_wait_message
        val buttonStyle = ButtonStyles.getInfoIcon()
        applyVisibility(
            MobileConnectFragment.VisibilityData(
                View.GONE, View.GONE, View.GONE,
                View.VISIBLE, View.VISIBLE, View.VISIBLE,
                View.GONE, View.GONE,
                wass_mc_wait_title,
                wass_mc_wait_message,
                buttonStyle
            )
        )

    }


    override fun startMobileConnect() {
        val h = ssoModel.sessionHandler
        // When the SSO model has no session handler, nothing happens: no timer, no request, no
        // observer.
        if (h != null) {
            startTime = System.currentTimeMillis()
            // Detaching the previous stream means repeated retries leave only one active observer,
            // so a result is not reported once per earlier attempt.
            authLiveData?.removeObservers(viewLifecycleOwner)
            authLiveData = viewModel.loadMcErrors(
                h.token, h.contextID
            )
            authLiveData?.observe(viewLifecycleOwner, object : Observer<OperationResult<MCErrorData>> {
                override fun onChanged(result: OperationResult<MCErrorData>) {
                    if (result != null) {

                        when (result) {
                            is OperationResult.Error -> {
                                val myVar = result.value
                                if (myVar != null) {
                                    // When the error carries a value, handleError runs first with
                                    // login; only its callback reports the failure, using the
                                    // value's message and tagging the type ca_mobile_connect.
                                    viewModel.handleError(requireContext(), login, myVar) { _ ->
                                        model.notifyAuthResult(false, myVar.message) { evt, bundle ->
                                            bundle.putString(
                                                ClientAuthenticationApiAnalyticsEvent.EventKey.authent_type.name, ClientAuthenticationApiAnalyticsEvent.EventMethode.ca_mobile_connect.name
                                            )
                                            event(evt, bundle)
                                        }
                                    }
                                } else {
                                    // Without a value, the result's own message is used, falling
                                    // back to "error_mobile_connect", and the type is tagged
                                    // ca_login_mdp.
                                    model.notifyAuthResult(
                                        false, result.message ?: "error_mobile_connect"
                                    ) { evt, bundle ->
                                        bundle.putString(
                                            ClientAuthenticationApiAnalyticsEvent.EventKey.authent_type.name, ClientAuthenticationApiAnalyticsEvent.EventMethode.ca_login_mdp.name
                                        )
                                        event(evt, bundle)
                                    }
                                }
                            }
                            is OperationResult.Data -> {
                                // An intermediate Data result only switches the screen to the
                                // waiting layout; no outcome is reported.
                                started()
                            }
                            is OperationResult.Success -> {
                                model.notifyAuthResult(true) { evt, bundle ->
                                    bundle.putString(
                                        ClientAuthenticationApiAnalyticsEvent.EventKey.authent_type.name, ClientAuthenticationApiAnalyticsEvent.EventMethode.ca_login_mdp.name
                                    )
                                    event(evt, bundle)
                                }
                            }
                        }

                    }

                }

            })
        }

    }


    companion object {

        /**
         * isAnimated defaults to true; the host must contain a navigation controller under
         * R.id.nav_wassup_host, and the three trailing arguments are always false.
         */
        fun navigateToMobileConnect(
            activity: FragmentActivity, login: String, displayMsisdn: String, isAnimated: Boolean = true
        ) {
            val controller = Navigation.findNavController(activity, R.id.nav_wassup_host)
            val directions = ConfirmationAuthenticationFragmentDirections.actionToMobileConnect(
                login, displayMsisdn, false, false, false
            )
            if (isAnimated) {
                controller.navigateSafe(directions)
            } else {
                // The non-animated path still sets pop animations, so going back slides this
                // screen out to the right and the previous one in from the left.
                var myOpts = NavOptions.Builder()
                myOpts.setPopExitAnim(R.anim.slide_out_right)
                myOpts.setPopEnterAnim(R.anim.slide_in_left)
                controller.navigateSafe(directions, myOpts.build())
            }
        }
    }
}
