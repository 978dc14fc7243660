package com.orange.authentication.manager.ui.fragment

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputLayout
import com.orange.authentication.lowLevelApi.api.LowLevelEnforcementType
import com.orange.authentication.manager.AuthStateViewModel
import com.orange.authentication.manager.PasswordViewModelFactory
import com.orange.authentication.manager.AuthenticationFacade
import com.orange.authentication.manager.AuthenticationFlowManager
import com.orange.authentication.manager.R
import com.orange.authentication.manager.WasPasswordFragmentBinding
import com.orange.authentication.manager.closeKeyboard
import com.orange.authentication.manager.event
import com.orange.authentication.manager.navigateSafe
import com.orange.authentication.manager.online
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiAnalyticsEvent.EventName
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiListener
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiImplTwoScreen
import com.orange.authentication.manager.ui.ButtonStyles
import com.orange.authentication.manager.ui.fragment.webview.WebViewForgottenPassword

/**
 * Password step of the sign-in flow (nav_wassup: was_password_fragment): shows the login, takes the
 * password and signs in through AuthenticationFacade.loginWithPassword. The result goes to the
 * activity's AuthStateViewModel, which WassupActivity observes. ConfirmationAuthentPasswordFragment
 * reuses the screen and replaces submitPassword and the events.
 */
open class PasswordFragment : WassupFragment(), ClientAuthenticationApiListener {

    protected lateinit var binding: WasPasswordFragmentBinding
    internal lateinit var pwdModel: AuthStateViewModel
    protected val passwordLayout: TextInputLayout get() = binding.passwordLayout
    private val navArgs by navArgs<PasswordFragmentArgs>()
    private var login = ""

    open fun getLoginEvent(): EventName? = EventName.was_a2
    open fun getLeaveEvent(): EventName? = EventName.was_leave_a2
    open fun getShowPasswordEvent(): EventName? = EventName.was_a2_baffichermdp
    override val resumeEvent: EventName get() = getLoginEvent() ?: EventName.empty
    override val stopEvent: EventName get() = getLeaveEvent() ?: EventName.empty

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WasPasswordFragmentBinding.inflate(inflater, container, false, DataBindingUtil.getDefaultComponent())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pwdModel = ViewModelProvider(requireActivity(), PasswordViewModelFactory()).get(AuthStateViewModel::class.java)
        if (pwdModel.getConfiguration() == null) {
            pwdModel.setConfiguration(ClientAuthenticationApiImplTwoScreen.getConfiguration())
        }
        login = navArgs.login ?: pwdModel.login ?: ""
        pwdModel.login = login
        binding.givenLoginText.text = login
        binding.logoImage.setImageResource(ButtonStyles.getLogoIcon())
        ButtonStyles.stylePrimaryButton(binding.loginButton, requireContext())
        ButtonStyles.styleForgotPasswordButton(binding.lostButton, requireContext())
        binding.loginButton.setOnClickListener { submitPassword() }
        binding.lostButton.setOnClickListener {
            event(EventName.was_a2_bmdpoublie)
            online { WebViewForgottenPassword(requireActivity(), requireContext()).launchWebView("", login) }
        }
        passwordLayout.setEndIconOnClickListener {
            getShowPasswordEvent()?.let { event(it) }
            val edit = binding.passwordEdit
            edit.transformationMethod = if (edit.transformationMethod == null) PasswordTransformationMethod.getInstance() else null
        }
        trackLoginScreen()
    }

    /** Checks that the flow can go on; without a configuration the sign-in ends in error. */
    open fun trackLoginScreen() {
        if (pwdModel.getConfiguration() == null) abortLogin()
    }

    fun abortLogin() {
        pwdModel.notifyAuthResult(false, getString(R.string.was_sdk_error_configuration)) { name, extra -> event(name, extra) }
    }

    open fun submitPassword() {
        val password = passwordLayout.editText?.text?.toString() ?: ""
        if (password.isEmpty()) {
            showError(getString(R.string.wass_password_error_empty_password))
            return
        }
        val conf = pwdModel.getConfiguration() ?: return abortLogin()
        online {
            event(EventName.was_a2_bsidentifier)
            closeKeyboard()
            val enforcement = when {
                !navArgs.isEnforced -> LowLevelEnforcementType.none
                conf.hasEnforcementWithCookie() -> LowLevelEnforcementType.enforcedwithcookie
                else -> LowLevelEnforcementType.enforcednocookie
            }
            val flow = AuthenticationFlowManager(conf, requireContext(), this, null, login, navArgs.isTablet, navArgs.isRemember)
            AuthenticationFacade.loginWithPassword(this, flow, login, requireContext(), navArgs.isRemember, enforcement, conf, password, navArgs.isConfirmation)
        }
    }

    fun showLoading() = showLoadingDialog()

    fun hideLoading() = dismissLoadingDialog()

    private fun showError(message: String) {
        binding.errorText.text = message
        binding.errorText.visibility = View.VISIBLE
    }

    override fun OnAuthenticationSuccess(sessionId: String?) {
        hideLoading()
        pwdModel.login = sessionId ?: login
        pwdModel.setLoadingState(true)
    }

    override fun OnAuthenticationError(error: String?) {
        hideLoading()
        showError(error ?: getString(R.string.wass_password_error_other))
    }

    companion object {
        /** Opens the password screen for login from the current screen of the activity's graph. */
        fun navigateTo(activity: FragmentActivity, login: String, isRemember: Boolean, isEnforced: Boolean, isAnimated: Boolean = true) {
            val arguments = bundleOf(
                "login" to login, "isRemember" to isRemember, "isEnforced" to isEnforced,
                "isTablet" to ClientAuthenticationApiImplTwoScreen.isTabletDevice(activity)
            )
            val options = if (isAnimated) null
            else NavOptions.Builder().setPopExitAnim(R.anim.slide_out_right).setPopEnterAnim(R.anim.slide_in_left).build()
            Navigation.findNavController(activity, R.id.nav_wassup_host).navigateSafe(R.id.action_to_password_fragment, arguments, options)
        }
    }
}
