/*
 * Runs the sign-in screen where the user types a login name before the SSO step. Typed text goes
 * to LoginViewModel through setInput, and the resume button asks it to checkLogin. Its
 * loginResult_ then shows an inline error, a version dialog, or starts loginWithOption on the
 * activity-scoped AuthenticationViewModel2. binding is created in onCreateView, while model and
 * ssoModel are only assigned in onViewCreated, so the listeners wired in onCreateView that use
 * model rely on onViewCreated having run before they fire. A focus chain links the field, the
 * switch and both buttons, and it is rewired whenever the resume button's enabled state changes.
 */
package com.orange.authentication.manager.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.orange.authentication.manager.AccountMasker
import com.orange.authentication.manager.AuthenticationViewModel2
import com.orange.authentication.manager.AuthenticationViewModelFactory
import com.orange.authentication.manager.LoginFragmentBinding
import com.orange.authentication.manager.LoginViewModel
import com.orange.authentication.manager.LoginViewModelFactory
import com.orange.authentication.manager.R
import com.orange.authentication.manager.formatWithType
import com.orange.authentication.manager.afterTextChanged
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiAnalyticsEvent
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiImplTwoScreen
import com.orange.authentication.manager.event
import com.orange.authentication.manager.navigateSafe
import com.orange.authentication.manager.online
import com.orange.authentication.manager.showDialog
import com.orange.authentication.manager.ui.AnalyticsEvent
import com.orange.authentication.manager.ui.ButtonStyles

class LoginFragment : WassupFragment() {

    override val initialEvent = ClientAuthenticationApiAnalyticsEvent.EventName.was_a1_osback

    lateinit var ssoModel: AuthenticationViewModel2
    internal lateinit var model: LoginViewModel

    lateinit var binding: LoginFragmentBinding

    /**
     * Logs the error analytics event with the formatted message, then switches the screen into its
     * error look; clearErrors undoes each of these settings.
     */
    private fun showError(message: String) {
        event(ClientAuthenticationApiAnalyticsEvent.EventName.was_a1_champerreur,
            (message).formatWithType()
        )
        with(binding.inputLayout) {
            isErrorEnabled = true
            // A one-space error puts the layout into its error state while the readable text goes
            // to passwordText below; when the layout has exactly two children, the second one is
            // hidden.
            error = " "
            if (childCount == 2) {
                getChildAt(1).visibility = View.GONE
            }
            typeface = Typeface.DEFAULT_BOLD
        }
        with(binding.passwordText) {
            text = (message).formatWithType()
            visibility = View.VISIBLE
        }
    }

    private fun setupButtons() {
        ButtonStyles.stylePrimaryButton(binding.resumeButton, requireContext())
        ButtonStyles.styleForgotPasswordButton(binding.loginButton, requireContext())
    }

    /**
     * Called at view creation and after every text change, so any error disappears as soon as the
     * user edits the login.
     */
    private fun clearErrors() {
        with(binding.inputLayout) {
            isErrorEnabled = false
            error = null
            typeface = Typeface.DEFAULT
        }
        with(binding.passwordText) {
            text = ""
            visibility = View.GONE
        }
    }

    /**
     * Down order forms a loop: field, switch, resume button, login button, then back to the field.
     * Up order runs the other way, and the field's up goes to the login button.
     */
    private fun setupFocusOrder() {
        with(binding.loginEditText) {
            requestFocus()
            nextFocusUpId = binding.loginButton.id
            nextFocusDownId = binding.rememberSwitch.id
        }
        with(binding.rememberSwitch) {
            nextFocusUpId = binding.loginEditText.id
        }
        with(binding.loginButton) {
            nextFocusDownId = binding.loginEditText.id
        }
        with(binding.resumeButton) {
            nextFocusUpId = binding.rememberSwitch.id
            nextFocusDownId = binding.loginButton.id
        }

        // Leaves the resume button out of the loop if it is currently disabled.
        updateNextFocus()
    }

    private fun showVersionDialog() {
        val title = getString(R.string.wass_version_title)
        val message = "10.4.3-1"
        val fragment = WasSimpleDialogFragment.createWithTitle(title, message)

        this.showDialog(fragment, "fragment_show_version")
    }

    private fun showFirstConnectionDialog() {
        val title = getString(R.string.wass_no_first_connection_title)
        val message = getString(R.string.wass_no_first_connection_msg)
        val fragment = WasSimpleDialogFragment.createWithTitle(title, message)

        this.showDialog(fragment, "fragment_no_first_connection")
    }

    private fun showAlertDialog() {
        // The warning only appears when model reports it is ready to submit, and it appears on any
        // click of the switch, whether that click turns it on or off.
        if (model.readyToSubmit) {
            val title = model.shortSessionWarningTitle
            val message = model.shortSessionWarning
            val fragment = WasSimpleDialogFragment.createWithTitle(title, message)

            this.showDialog(fragment, "fragment_alert_short")
        }
    }

    /**
     * Example: when resume is enabled, down from the switch reaches resumeButton; when disabled,
     * down from the switch goes straight to loginButton and up from loginButton back to the
     * switch.
     */
    private fun updateNextFocus() {
        with(binding.resumeButton) {
            if (isEnabled) {
                binding.rememberSwitch.nextFocusDownId = id
                binding.loginButton.nextFocusUpId = id
            } else {
                binding.rememberSwitch.nextFocusDownId = binding.loginButton.id
                binding.loginButton.nextFocusUpId = binding.rememberSwitch.id
            }
        }
    }

    // Override Fragment methods

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LoginFragmentBinding.inflate(inflater, container, false)

        setupButtons()
        clearErrors()

        // hint
        val configuration = ClientAuthenticationApiImplTwoScreen.getConfiguration()
        binding.inputLayout.hint = configuration.resolveFilterHint(requireContext().applicationContext)

        // This uses model, which is only assigned in onViewCreated.
        binding.resumeButton.setOnClickListener {
            this.event(ClientAuthenticationApiAnalyticsEvent.EventName.was_a1_bcontinuer)
            model.checkLogin()
        }
        binding.loginButton.setOnClickListener {
            // The first-connection flow (web pages) opens only on a device that can show them.
            // Otherwise a dialog explains that it is not available.
            if (!AccountMasker.isLimitedDevice(requireContext())) {
                this.event(ClientAuthenticationApiAnalyticsEvent.EventName.was_a1_premiere_connexion)
                val directions = LoginFragmentDirections.actionToFirstFragment()
                findNavController().navigateSafe(directions)
            } else {
                showFirstConnectionDialog()
            }
        }
        with(binding.loginEditText) {
            setText(ClientAuthenticationApiImplTwoScreen.getConfiguration().login)
            // Registered after the initial setText above, which therefore runs without reaching
            // model, since model is not yet assigned at this point.
            afterTextChanged { text ->
                model.setInput(text.trim())
                clearErrors()
            }
        }
        with(binding.rememberSwitch) {
            setOnClickListener { showAlertDialog() }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Logged on every resume, not only on the first display.
        this.event(ClientAuthenticationApiAnalyticsEvent.EventName.was_a1)
    }

    override fun onStop() {
        super.onStop()

        // The stored login name is cleared and the leave event logged on every stop, as the
        // other sign-in screens log theirs.
        model.setLoginName("")
        this.event(ClientAuthenticationApiAnalyticsEvent.EventName.was_leave_a1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupFocusOrder()

        // The model is reset each time the view is created, so earlier validation state does not
        // carry over.
        model = ViewModelProvider(this, LoginViewModelFactory(
            ClientAuthenticationApiImplTwoScreen.getConfiguration()
        )).get(LoginViewModel::class.java)
            .apply {
                reset()
            }

        binding.loginEditText.setKeyCodeListeners(model.getConfiguration().hasPhoneNumberLoginOnly())
        binding.loginEditText.requestFocus()

        //* Model for SSO engine

        val hostActivity = activity ?: throw Exception("Invalid Activity")
        // Scoped to the host activity, so the same instance is shared with other screens of that
        // activity; any authentication already in progress is cancelled on arrival here.
        ViewModelProvider(hostActivity, AuthenticationViewModelFactory(
            requireActivity(),
            ClientAuthenticationApiImplTwoScreen.getConfiguration(),
            viewLifecycleOwner
        )).get(AuthenticationViewModel2::class.java)
            .also { viewModel ->
                ssoModel = viewModel
            }.apply {
                cancelAuthentication()

                // The loading dialog follows the SSO model's loading flag for as long as the view
                // lifecycle lasts.
                getLoading().observe(viewLifecycleOwner) { loading ->
                    if (loading) {
                        showLoadingDialog()
                    } else {
                        dismissLoadingDialog()
                    }
                }
            }

        // A null value counts as false. The focus chain is rebuilt each time so that a disabled
        // resume button is skipped.
        model.canSubmit_.observe(viewLifecycleOwner) { canSubmit ->
            binding.resumeButton.isEnabled = canSubmit ?: false
            updateNextFocus()
        }

        // Each switch state updates the title and sends the stay-signed-in analytics event with on
        // or off; any other state changes nothing.
        model.switchState_.observe(viewLifecycleOwner) { state ->
            when (state) {
                LoginViewModel.SwitchState.ON -> {
                    binding.titleText.text = (getString(R.string.wass_login_other_checked_on)).formatWithType()
                    // tracking
                    val parameters = AnalyticsEvent.Params()
                    parameters.bundle.putString(
                        ClientAuthenticationApiAnalyticsEvent.EventKey.rester_identifie.name,
                        ClientAuthenticationApiAnalyticsEvent.EventWidgetStatus.on.name
                    )
                    AnalyticsEvent.trackEvent(AnalyticsEvent.A1ResterIdentifieEvent(parameters), requireContext())
                }
                LoginViewModel.SwitchState.OFF -> {
                    binding.titleText.text = (getString(R.string.wass_login_other_checked_off)).formatWithType()
                    // tracking
                    val parameters = AnalyticsEvent.Params()
                    parameters.bundle.putString(
                        ClientAuthenticationApiAnalyticsEvent.EventKey.rester_identifie.name,
                        ClientAuthenticationApiAnalyticsEvent.EventWidgetStatus.off.name
                    )
                    AnalyticsEvent.trackEvent(AnalyticsEvent.A1ResterIdentifieEvent(parameters), requireContext())
                }
                else -> Unit
            }
        }

        model.loginResult_.observe(viewLifecycleOwner, { loginResult ->
            loginResult?.also { result ->
                when (result) {
                    // The three validation failures share one path: each result's code is resolved
                    // as a string resource and shown as the error.
                    LoginViewModel.LoginResult.EMPTY,
                    LoginViewModel.LoginResult.NOT_MSISDN,
                    LoginViewModel.LoginResult.NOT_LOGIN -> {
                        showError(getString(result.code))
                    }
                    LoginViewModel.LoginResult.LOGIN_OK -> {
                        // Sign-in starts with the input stored in model and the current switch
                        // state.
                        online {
                            ssoModel.loginWithOption(
                                model.getInput(),
                                model.isSwitchOn())
                        }
                    }
                    LoginViewModel.LoginResult.ASKING_VERSION -> {
                        showVersionDialog()
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }
        })

        // Empty values are ignored, so an empty name never wipes what the user has typed.
        model.loginNameLiveData_.observe(viewLifecycleOwner) {
            if (!TextUtils.isEmpty(it)) {
                binding.loginEditText.setText(it)
            }
        }

        // The model's own login takes priority; the SSO model's login text is used only when the
        // model has none and auto-login is allowed. Either setText also goes through the text
        // listener and reaches model.setInput.
        if (!model.login.isNullOrEmpty()) {
            binding.loginEditText.setText(model.login)
        } else if (ssoModel.isEligibleForAutoLogin()) {
            binding.loginEditText.setText(ssoModel.loginText)
        }

        with(binding.rememberSwitch) {
            // The default is applied to both the view and the model before the listener is
            // attached, so this first assignment is passed on by the explicit setSwitch call
            // rather than by the listener.
            isChecked = ssoModel.hasDefaultStaySignedIn()
            model.setSwitch(ssoModel.hasDefaultStaySignedIn())
            setOnCheckedChangeListener { _, isChecked ->
                model.setSwitch(isChecked)
            }
        }

        // The first-connection button is shown only when the configuration enables that flow.
        binding.loginButton.visibility =
            if (ClientAuthenticationApiImplTwoScreen.getConfiguration().hasFirstConnection()) View.VISIBLE else View.GONE
    }
}
