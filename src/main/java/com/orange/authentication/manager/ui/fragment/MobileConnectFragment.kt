/*
 * Runs the phone-based login step of the authentication screens: it shows a start prompt, launches
 * the flow through AuthenticationFacade, and redraws its buttons and texts as the flow reports
 * progress. onCreateView inflates the layout and wires the click handlers. onViewCreated must run
 * next: it loads the configuration into the view model, copies the navigation arguments and builds
 * the AuthenticationFlowManager that reports back to this fragment. Flow callbacks go through
 * applyVisibility, which stores the VisibilityData in the model, updates the views, sends an
 * analytics event and resets D-pad focus. Choosing the password fallback cancels the running flow
 * and navigates to the password fragment.
 */
package com.orange.authentication.manager.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.orange.authentication.lowLevelApi.api.LowLevelEnforcementType
import com.orange.authentication.lowLevelApi.api.LowLevelUtils
import com.orange.authentication.manager.AccountMasker
import com.orange.authentication.manager.AuthenticationFacade
import com.orange.authentication.manager.AuthenticationFlowManager
import com.orange.authentication.manager.AuthenticationFlows
import com.orange.authentication.manager.AuthStateViewModel as PasswordViewModel
import com.orange.authentication.manager.PasswordViewModelFactory
import com.orange.authentication.manager.R
import com.orange.authentication.manager.WasMobileConnectFragmentBinding
import com.orange.authentication.manager.closeKeyboard
import com.orange.authentication.manager.event
import com.orange.authentication.manager.navigateSafe
import com.orange.authentication.manager.online
import com.orange.authentication.manager.showDialog
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiAnalyticsEvent
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiErrorData
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiListener
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiTFFeatures
import com.orange.authentication.manager.highLevelApi.client.api.HighLevelAuthenticationApiErrorData
import com.orange.authentication.manager.highLevelApi.client.api.MobileConnetAvailableApiListener
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiImplTwoScreen
import com.orange.authentication.manager.ui.AnalyticsEvent
import com.orange.authentication.manager.ui.AuthenticationFeatureTracker
import com.orange.authentication.manager.ui.ButtonStyles
import com.orange.authentication.manager.ui.ErrorReporter
import com.orange.authentication.manager.ui.fragment.webview.WebViewResetMc

/**
 * The fragment is also the flow's listener. onViewCreated passes it twice to
 * AuthenticationFlowManager, so availability and authentication callbacks both arrive here.
 */
open class MobileConnectFragment : WassupFragment(),MobileConnetAvailableApiListener, ClientAuthenticationApiListener  {

    /**
     * Assigned only in onViewCreated. Because it is lateinit, any method reading it before then
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var model: PasswordViewModel
    /**
     * Assigned in onCreateView, which runs before onViewCreated. Every view access below depends
     * on that order.
     */
    protected lateinit var binding: WasMobileConnectFragmentBinding
    private var isRemember: Boolean = false
    /**
     * Stays null when no configuration is found in onViewCreated. While it is null,
     * startMobileConnect does nothing, and cancelOngoing is given null.
     */
    private var authenticator: AuthenticationFlowManager? = null
    private var tabletDevice = false
    var startTime = 0L
    /**
     * Copied from the isEnforced navigation argument. It chooses the enforcement type in
     * startMobileConnect and hides the classic button in applyVisibility.
     */
    private var isEnforcement = false
    /**
     * Starts as the a2 pair of events. onContinueClick switches both resumeEvent and stopEvent to
     * the a3 pair once the user presses start.
     */
    override var resumeEvent: ClientAuthenticationApiAnalyticsEvent.EventName =
        ClientAuthenticationApiAnalyticsEvent.EventName.was_a2_mc
    override var stopEvent: ClientAuthenticationApiAnalyticsEvent.EventName =
        ClientAuthenticationApiAnalyticsEvent.EventName.was_leave_a2_mc
    /**
     * Declared open so a subclass can send a different event when the code or lost button opens
     * the web page.
     */
    open val codeOublieEvent = ClientAuthenticationApiAnalyticsEvent.EventName.was_a2_mc_codeoublie
    private val navArgs by navArgs<MobileConnectFragmentArgs>()

    companion object {

        // Opens this screen from whichever fragment is current. If the nav host is on
        // was_sso_fragment, the SSO list directions are used; any other destination uses the
        // LoginFragment directions. Both carry the same five arguments, and the tablet flag is
        // read from the activity.
        fun navigateToLogin(
            activity: AppCompatActivity,
            login: String,
            mcLogin: String,
            isRemember: Boolean,
            isEnforcement: Boolean
        ) {
            val isTablet = ClientAuthenticationApiImplTwoScreen.isTabletDevice(activity)

            // Navigation.findNavController throws IllegalStateException if the activity has no
            // nav_wassup_host view with a NavController.
            val navController = Navigation.findNavController(activity, R.id.nav_wassup_host)

            val loginAction = LoginFragmentDirections.actionToMcFragment(
                login = login,
                mclogin = mcLogin,
                isRemember = isRemember,
                isEnforced = isEnforcement,
                isTablet = isTablet
            )
            val navigateAction =
                if (navController.currentDestination?.id == R.id.was_sso_fragment)
                    SsoAccountListFragmentDirections.toMcFragment(
                        login = login,
                        mclogin = mcLogin,
                        isRemember = isRemember,
                        isEnforced = isEnforcement,
                        isTablet = isTablet
                    )
                else loginAction
            navController.navigateSafe(navigateAction)
        }
    }

    /**
     * Empty until onViewCreated copies the navigation argument. The public login getter exposes it
     * read-only, so only this class can change it.
     */
    private var loginValue: String = ""
    val login: String
        get() = loginValue
    private var mcLoginValue: String = ""
    /**
     * Starts equal to the login. onViewCreated may replace it with an international number format
     * when the configuration has a country header.
     */
    private var displayLogin: String = ""

    /**
     * The getter reads backEvent on each call, so backEvent is already initialized when the getter
     * runs, even though it is declared below.
     */
    override val initialEvent: ClientAuthenticationApiAnalyticsEvent.EventName
        get() = backEvent
    private val backEvent: ClientAuthenticationApiAnalyticsEvent.EventName =
        ClientAuthenticationApiAnalyticsEvent.EventName.was_a2_osback

    /**
     * Clears the loading flag in the model and hides the soft keyboard. It is used when the screen
     * cannot continue because no configuration exists.
     */
    private fun stopLoading() {
        model.setLoadingState(false)
        closeKeyboard()
    }

    /**
     * Records the switch to a password as a user cancellation. The error is reported with the
     * current login, the cancel feature is flagged, and then navigation goes to the password
     * fragment with the same login, remember, enforcement and tablet flags and isConfirmation set
     * to false.
     */
    private fun onUserCancel() {
        ErrorReporter.reportError(
            ClientAuthenticationApiErrorData.UserCancellation(
                ClientAuthenticationApiErrorData.UserCancellationData.USER_CANCEL_MC
            ), login
        )
        AuthenticationFeatureTracker.instance.setUserCancelOrError(
            ClientAuthenticationApiTFFeatures.FeatureEventValue.isUserCancelMc.value
        )
        val authenticateElseLoginAction = MobileConnectFragmentDirections
            .actionMcFragmentToPasswordFragment(
                login = login,
                isRemember = isRemember,
                isEnforced = isEnforcement,
                isConfirmation = false,
                isTablet = tabletDevice
            )

        // Now go navigate
        requireActivity().findNavController(R.id.nav_wassup_host)
            .run {
                navigateSafe(authenticateElseLoginAction)
            }
    }

    /**
     * Leaves this screen only when the configuration has a non-null extraProcess. With no
     * configuration, or a null extraProcess, the fragment stays on the back stack.
     */
    private fun popBackStackIfProcessed() {
        model.getConfiguration()?.extraProcess?.let {
            requireActivity().findNavController(R.id.nav_wassup_host).run {

                popBackStack()
            }
        }
    }

    /**
     * Builds a D-pad cycle for the initial layout, start to lost to classic and back to start,
     * with focus on start. It runs only after a configuration is found.
     */
    private fun setupFocusNavigation() {
        binding.startButton.requestFocus()
        binding.startButton.nextFocusUpId = binding.classicButton.id
        binding.startButton.nextFocusDownId = binding.lostButton.id

        binding.lostButton.nextFocusUpId = binding.startButton.id
        binding.lostButton.nextFocusDownId = binding.classicButton.id

        binding.classicButton.nextFocusUpId = binding.lostButton.id
        binding.classicButton.nextFocusDownId = binding.startButton.id
    }

    /**
     * Shown in place of the web page on devices where AccountMasker.isLimitedDevice is true.
     */
    private fun showNoCodeConfDialog() {
        val title = getString(R.string.wass_no_mc_code_conf_title)
        val message = getString(R.string.wass_no_mc_code_conf_msg)
        val dialog = WasSimpleDialogFragment.createWithTitle(title, message)
        showDialog(dialog, "fragment_no_mc_code_conf")
    }

    private fun showNoLostDialog() {
        val title = getString(R.string.wass_no_mc_lost_title)
        val message = getString(R.string.wass_no_mc_lost_msg)
        val dialog = WasSimpleDialogFragment.createWithTitle(title, message)
        showDialog(dialog, "fragment_no_mc_lost")
    }

    /**
     * Focus goes to the first visible button among login, restart and code confirmation, otherwise
     * to classic. For example, with restart visible the cycle is restart to code confirmation to
     * classic to restart. A lone login or classic button points up and down to itself, so focus
     * stays put.
     */
    private fun updateFocusOrder() {
        if (binding.loginButton.visibility == View.VISIBLE) {
            binding.loginButton.requestFocus()
            binding.loginButton.nextFocusUpId = binding.loginButton.id
            binding.loginButton.nextFocusDownId = binding.loginButton.id
        } else if (binding.restartButton.visibility == View.VISIBLE) {
            binding.restartButton.requestFocus()
            binding.restartButton.nextFocusUpId = binding.classicButton.id
            binding.restartButton.nextFocusDownId = binding.codeConfButton.id

            binding.codeConfButton.nextFocusUpId = binding.restartButton.id
            binding.codeConfButton.nextFocusDownId = binding.classicButton.id

            binding.classicButton.nextFocusUpId = binding.codeConfButton.id
            binding.classicButton.nextFocusDownId = binding.restartButton.id
        } else if (binding.codeConfButton.visibility == View.VISIBLE) {
            binding.codeConfButton.requestFocus()
            binding.codeConfButton.nextFocusUpId = binding.classicButton.id
            binding.codeConfButton.nextFocusDownId = binding.classicButton.id

            binding.classicButton.nextFocusUpId = binding.codeConfButton.id
            binding.classicButton.nextFocusDownId = binding.codeConfButton.id
        } else {
            binding.classicButton.requestFocus()
            binding.classicButton.nextFocusUpId = binding.classicButton.id
            binding.classicButton.nextFocusDownId = binding.classicButton.id
        }
    }

    override fun OnAuthenticationError(error_msg: String?) {
        // startTime holds the start timestamp set in startMobileConnect; the time elapsed since
        // then, e.g. start 1000 and now 4500 gives 3500, is what gets logged as delai_mc.
        val elapsed = java.lang.System.currentTimeMillis() - startTime
        // Builds the was_auth_error bundle: msisdn identifier, mobile_connect method, the elapsed
        // delay, the message as item_name and an error status. A null message is stored as a null
        // value.
        val bundle = Bundle()
        bundle.putString(
            ClientAuthenticationApiAnalyticsEvent.EventKey.identifiant.name,
            ClientAuthenticationApiAnalyticsEvent.EventLoginType.msisdn.name
        )
        bundle.putString(
            ClientAuthenticationApiAnalyticsEvent.EventKey.methode.name,
            ClientAuthenticationApiAnalyticsEvent.EventMethode.mobile_connect.name
        )
        bundle.putString(
            ClientAuthenticationApiAnalyticsEvent.EventKey.delai_mc.name,
            elapsed.toString()
        )
        bundle.putString(
            ClientAuthenticationApiAnalyticsEvent.EventKey.item_name.name,
            error_msg
        )
        bundle.putString(
            ClientAuthenticationApiAnalyticsEvent.EventKey.status.name,
            ClientAuthenticationApiAnalyticsEvent.EventAuthenticationStatus.error.name
        )
        event(ClientAuthenticationApiAnalyticsEvent.EventName.was_auth_error,
            bundle
        )
        // A null message becomes empty warning text, so the dialog still opens.
        showDialog(
            WasSimpleDialogFragment.createWarning(requireContext(), error_msg ?: ""),
            "mc_process_fail_tag"
        )
        // Loading is cleared after the dialog is queued so the buttons can be used again.
        model.setLoadingState(false)
    }

    override fun OnAuthenticationSuccess(orange_account_name: String?) {
        // Same elapsed time as on error; startTime itself keeps the start timestamp.
        val elapsed = java.lang.System.currentTimeMillis() - startTime
        Intent().run {
            putExtra("EXTRA_AUTHENTICATION_ACCOUNT_SUCCESS", orange_account_name)
            val event = AnalyticsEvent.Params().apply {
                bundle.putString(
                    ClientAuthenticationApiAnalyticsEvent.EventKey.identifiant.name,
                    ClientAuthenticationApiAnalyticsEvent.EventLoginType.msisdn.name
                )
                bundle.putString(
                    ClientAuthenticationApiAnalyticsEvent.EventKey.methode.name,
                    ClientAuthenticationApiAnalyticsEvent.EventMethode.mobile_connect.name
                )
                bundle.putString(
                    ClientAuthenticationApiAnalyticsEvent.EventKey.delai_mc.name,
                    elapsed.toString()
                )
            }
            // On success, loading is switched on rather than off. popBackStackIfProcessed then
            // leaves the screen only when extraProcess is configured.
            closeKeyboard()
            model.setLoadingState(true)
            popBackStackIfProcessed()
        }
    }

    /**
     * The identifier type depends on the login. If LowLevelUtils.isEmail accepts it, mail is sent;
     * otherwise msisdn. The method is always mobile_connect.
     */
    fun sendAnalyticsEvent(event: ClientAuthenticationApiAnalyticsEvent.EventName) {
        val b = Bundle()
        val loginData =
            if (LowLevelUtils.isEmail(login)) ClientAuthenticationApiAnalyticsEvent.EventKey.identifiant.name to ClientAuthenticationApiAnalyticsEvent.EventLoginType.mail
            else ClientAuthenticationApiAnalyticsEvent.EventKey.identifiant.name to ClientAuthenticationApiAnalyticsEvent.EventLoginType.msisdn

        b.putString(
            loginData.first,
            loginData.second.name
        )
        b.putString(
            ClientAuthenticationApiAnalyticsEvent.EventKey.methode.name,
            ClientAuthenticationApiAnalyticsEvent.EventMethode.mobile_connect.name
        )
        this.event(event, b)
    }

    /**
     * Describes one full state of the screen. The defaults are the first screen: start, lost and
     * classic visible, everything else gone. sndLineValue is a string resource id and iconValue a
     * drawable id, both 0 unless set. Only bClassic can change after construction, so
     * applyVisibility can hide it for enforced logins.
     */
    data class VisibilityData(
        private val bCodeConf: Int = View.GONE,
        private val bStart: Int = View.VISIBLE,
        private val bRestart: Int = View.GONE,
        private val firstLine: Int = View.GONE,
        private val sndLine: Int = View.GONE,
        private val bLost: Int = View.VISIBLE,
        private val bLogin: Int = View.GONE,
        private var bClassic: Int = View.VISIBLE,
        val firstLineValue: String = "",
        val sndLineValue: Int = 0,
        val iconValue: Int = 0
    ) {
        fun getStartVisibility() = bStart
        fun getCodeConfVisibility() = bCodeConf
        fun getLoginVisibility() = bLogin
        fun getLostVisibility() = bLost
        fun getClassicVisibility() = bClassic
        fun getRestartVisibility() = bRestart
        fun getFirstLineVisibility() = firstLine
        fun getSndLineVisibility() = sndLine

        fun setClassicVisibility(h: Int) {
            bClassic = h
        }
    }

    /**
     * Only a resumed fragment touches its views. In that case the data is first stored in the
     * model and then copied onto each view. If the fragment is not resumed, the ongoing flow is
     * cancelled and nothing is drawn.
     */
    fun applyVisibility(data: VisibilityData) {
        if (isResumed) {
            // Enforced logins never offer the classic password fallback
            if (isEnforcement)
                data.setClassicVisibility(View.GONE)
            model.setVisibilityData(data)
            closeKeyboard()
            binding.codeConfButton.visibility = data.getCodeConfVisibility()
            binding.startButton.visibility = data.getStartVisibility()
            binding.restartButton.visibility = data.getRestartVisibility()
            binding.titleText.run {
                if (data.getFirstLineVisibility() == View.VISIBLE) {
                    // firstLineValue is used as a format pattern, and the mobile-connect login
                    // fills its placeholder. The text is set only when the line is visible;
                    // otherwise the old text stays.
                    text =
                        String.format(data.firstLineValue, mcLoginValue)
                }
                visibility = data.getFirstLineVisibility()
            }
            binding.iconImage.run {
                // The icon follows the title's visibility. A visible title with the default
                // iconValue of 0 would call setImageResource with resource 0.
                visibility = binding.titleText.visibility
                if (visibility == View.VISIBLE) {
                    setImageResource(data.iconValue)
                }
            }
            // The info panel colour is chosen by icon: alert, blocked or info. Any other icon
            // value leaves the previous background unchanged.
            when (data.iconValue) {
                ButtonStyles.getAlertIcon() -> binding.infoBackground.setBackgroundResource(R.color.was_sdk_orange_mc_info_background)
                ButtonStyles.getBlockedIcon() -> binding.infoBackground.setBackgroundResource(R.color.was_sdk_orange_mc_error_background)
                ButtonStyles.getInfoIcon() -> binding.infoBackground.setBackgroundResource(R.color.was_sdk_orange_help_background)
            }
            binding.lostButton.visibility = data.getLostVisibility()
            binding.loginButton.visibility = data.getLoginVisibility()
            binding.classicButton.visibility = data.getClassicVisibility()
            binding.descText.run {
                if (data.getSndLineVisibility() == View.VISIBLE) {
                    text = getString(data.sndLineValue)
                }
                visibility = data.getSndLineVisibility()
            }

            // If the start button is still visible after this update, the A2 event is sent;
            // otherwise A3. For example, started() hides start, so the waiting screen sends
            // A3McEvent. Both bundles carry the same three keys.
            val params = AnalyticsEvent.Params()
            val mobileConnectFragmentEvent =
                if (binding.startButton.visibility == View.VISIBLE) {
                    params.bundle.run {
                        putString(
                            ClientAuthenticationApiAnalyticsEvent.EventKey.identifiant.name,
                            ClientAuthenticationApiAnalyticsEvent.EventLoginType.msisdn.name
                        )
                        putString(
                            ClientAuthenticationApiAnalyticsEvent.EventKey.version.name,
                            "10.4.3-1"
                        )
                        putString(
                            ClientAuthenticationApiAnalyticsEvent.EventKey.methode.name,
                            ClientAuthenticationApiAnalyticsEvent.EventMethode.mobile_connect.name
                        )
                    }
                    AnalyticsEvent.A2McEvent(params)
                } else {
                    params.bundle.run {
                        putString(
                            ClientAuthenticationApiAnalyticsEvent.EventKey.identifiant.name,
                            ClientAuthenticationApiAnalyticsEvent.EventLoginType.msisdn.name
                        )
                        putString(
                            ClientAuthenticationApiAnalyticsEvent.EventKey.version.name,
                            "10.4.3-1"
                        )
                        putString(
                            ClientAuthenticationApiAnalyticsEvent.EventKey.methode.name,
                            ClientAuthenticationApiAnalyticsEvent.EventMethode.mobile_connect.name
                        )
                    }
                    AnalyticsEvent.A3McEvent(params)
                }
            AnalyticsEvent.Helper.trackEvent(mobileConnectFragmentEvent, context)

            // Focus is recomputed after the visibilities change, because the previously focused
            // button may now be gone.
            updateFocusOrder()
        } else {
            AuthenticationFlows.Instance.cancelOngoing(authenticator)
        }
    }

    /**
     * A null state is ignored and the screen stays as it was.
     */
    override fun authentError(visibilityData: VisibilityData?) {
        // startTime keeps the start timestamp; only startMobileConnect resets it.
        visibilityData?.let { applyVisibility(it) }
    }

    override fun available(displayName: String?) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflation uses the default binding component, the same one DataBindingUtil applies
        // elsewhere.
        @Suppress("INACCESSIBLE_TYPE")
        binding = WasMobileConnectFragmentBinding.inflate(inflater, container, false, DataBindingUtil.getDefaultComponent())
        binding.classicButton.run {
            // Removing the transformation method shows the button label exactly as written instead
            // of transformed, for example into all caps.
            transformationMethod = null
        }
        binding.lostButton.run {
            transformationMethod = null
        }
        binding.avatarImage.setImageResource(ButtonStyles.getAvatarIcon())
        // Login and classic both lead to the password fallback, restart starts the flow again, and
        // start continues to it. The code and lost buttons are wired later in onViewCreated
        // because their action depends on the device.
        val clickEventFallbackMDP = { view: View -> onFallbackClick() }
        val clickEventConnect = { view: View -> onConnectClick() }
        val clickEventContinue = { view: View -> onContinueClick() }
        binding.loginButton.run {
            setOnClickListener(clickEventFallbackMDP)
        }
        binding.classicButton.run {
            setOnClickListener(clickEventFallbackMDP)
        }
        binding.restartButton.run {
            setOnClickListener(clickEventConnect)
        }
        binding.startButton.run {
            setOnClickListener(clickEventContinue)
        }

        ButtonStyles.styleForgotPasswordButton(binding.classicButton, requireContext())
        ButtonStyles.styleForgotPasswordButton(binding.lostButton, requireContext())
        ButtonStyles.styleSecondaryButton(binding.restartButton, requireContext())
        ButtonStyles.styleSecondaryButton(binding.loginButton, requireContext())
        ButtonStyles.styleSecondaryButton(binding.codeConfButton, requireContext())
        ButtonStyles.styleSecondaryButton(binding.startButton, requireContext())

        closeKeyboard()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to this fragment. A configuration already held by the model is
        // kept; otherwise the static one from ClientAuthenticationApiImplTwoScreen is copied in.
        val factory = PasswordViewModelFactory()
        model = ViewModelProvider(this, factory).get(PasswordViewModel::class.java)
        if (model.getConfiguration() == null) {
            model.setConfiguration(ClientAuthenticationApiImplTwoScreen.getConfiguration())
        }
        // Without a configuration, the error is logged, tracked and reported, and the method
        // returns without arguments, an authenticator or code and lost listeners. The start and
        // restart buttons then do nothing.
        if (model.getConfiguration() == null) {
            Log.e(tag, resources.getString(R.string.was_sdk_error_configuration))
            AuthenticationFeatureTracker.instance.setUserCancelOrError(ClientAuthenticationApiTFFeatures.FeatureEventValue.isNoConfiguration.value)
            val noConfigurationError = ClientAuthenticationApiErrorData.HighLevelError(
                HighLevelAuthenticationApiErrorData.NO_CONFIGURATION
            )
            ErrorReporter.reportError(noConfigurationError, model.login)
            stopLoading()
        } else {
            // The navigation arguments are copied once here. Later code reads these fields instead
            // of navArgs.
            loginValue = navArgs.login
            mcLoginValue = navArgs.mclogin
            isRemember = navArgs.isRemember
            tabletDevice = navArgs.isTablet
            isEnforcement = navArgs.isEnforced

            displayLogin = loginValue
            binding.loginText.text = loginValue

            model.login = login
            // For an email login, the subheader is rewritten to include the mobile-connect login.
            // Other logins keep the layout's default text.
            if (LowLevelUtils.isEmail(login)) {
                binding.securText.text = String.format(
                    getString(R.string.wass_mc_main_subheader_mail),
                    mcLoginValue
                )
            }

            // Shared by the code and lost buttons. The analytics event is always sent, but the web
            // view opens only when the configured URL is non-empty, inside the online wrapper.
            val codeOublie = View.OnClickListener {
                sendAnalyticsEvent(codeOublieEvent)
                val url = model.getConfiguration()?.mobileConnectConfiguration?.url?.toString()
                if (!TextUtils.isEmpty(url)) {
                    online {
                        WebViewResetMc(requireActivity(),
                            requireContext()
                        ).launchWebView(url!!)
                    }
                }
            }

            // On a device that can't show the web pages, the code and lost buttons only explain why they are unavailable
            if (AccountMasker.isLimitedDevice(requireContext())) {
                binding.codeConfButton.setOnClickListener {
                    showNoCodeConfDialog()
                }
                binding.lostButton.setOnClickListener {
                    showNoLostDialog()
                }
            } else {
                binding.codeConfButton.setOnClickListener(codeOublie)
                binding.lostButton.setOnClickListener(codeOublie)
            }
            // The flow manager gets this fragment as both of its listeners, plus the
            // mobile-connect login and the tablet and remember flags.
            authenticator = AuthenticationFlowManager(
                model.getConfiguration(),
                requireContext(),
                this,
                this,
                mcLoginValue,
                tabletDevice,
                isRemember
            )

            model.getConfiguration()?.let {

                // The login is reformatted only when a country header exists and the digits-only
                // login passes isMsisdn for that header. Otherwise displayLogin keeps the raw
                // login.
                val displayAcceptCountryHeader = it.countryHeader
                if (displayAcceptCountryHeader != null) {
                    val numeralOnlyLogin = LowLevelUtils.phoneNumberWithNumeralOnly(login)
                    if (LowLevelUtils.isMsisdn(numeralOnlyLogin, displayAcceptCountryHeader)) {
                        displayLogin = LowLevelUtils.formatToInternationalMsisdnIfPhoneNumber(
                            login,
                            displayAcceptCountryHeader
                        )
                    }
                }
                // Configurations without the default design get the alternative logo.
                if (!it.hasOrangeDesign()) binding.mcLogo.setImageResource(R.drawable.was_sdk_alternative_logo)
            }

            setupFocusNavigation()
        }
    }

    /**
     * The running flow is cancelled first, so it cannot redraw this screen after the user picks a
     * password. The event is then sent and navigation follows.
     */
    fun onFallbackClick() {
        AuthenticationFlows.Instance.cancelOngoing(authenticator)
        sendAnalyticsEvent(ClientAuthenticationApiAnalyticsEvent.EventName.was_a2_mc_fallbackmotdepasse)
        onUserCancel()
    }

    /**
     * The restart path sends the connect event and starts again. Unlike onContinueClick, it keeps
     * the current resume and stop events.
     */
    open fun onConnectClick() {
        sendAnalyticsEvent(ClientAuthenticationApiAnalyticsEvent.EventName.was_a2_mc_connect)
        startMobileConnect()
    }

    /**
     * The flow has begun. Start is hidden and the waiting title and message are shown with the
     * info icon, while lost and classic keep their default visibility.
     */
    override fun started() {
        applyVisibility(
            VisibilityData(
                bStart = View.GONE,
                firstLine = View.VISIBLE,
                sndLine = View.VISIBLE,
                firstLineValue = getString(R.string.wass_mc_wait_title),
                sndLineValue = R.string.wass_mc_wait_message,
                iconValue = ButtonStyles.getInfoIcon()
            )
        )

    }

    /**
     * Does nothing until onViewCreated has built the authenticator. startTime is reset on each
     * start, so the delay measures the latest attempt. An enforced login uses enforcedwithcookie
     * if the configuration supports it, otherwise enforcednocookie; a normal login uses none. The
     * configuration is read from the static getter, not from the model.
     */
    open fun startMobileConnect() {
        authenticator?.let {
            startTime = java.lang.System.currentTimeMillis()
            val conf = ClientAuthenticationApiImplTwoScreen.getConfiguration()

            val enforcementType = if (isEnforcement) {
                if (conf.hasEnforcementWithCookie())
                    LowLevelEnforcementType.enforcedwithcookie
                else LowLevelEnforcementType.enforcednocookie
            } else {
                LowLevelEnforcementType.none
            }
            AuthenticationFacade.loginWithMobileConnect(
                this,
                it,
                login,
                requireContext(),
                conf,
                isLoginStored = isRemember,
                isEnforcement = enforcementType
            )
        }
    }

    override fun unavailable(err: ClientAuthenticationApiErrorData.MCAuthenticationApiErrorData?) {
    }

    /**
     * The order matters. The connect event goes out, then the a2 leave event while stopEvent still
     * holds it, then both events switch to the a3 pair and was_a3_mc is sent before the flow
     * starts. A second press would send the a3 leave event and was_a3_mc again.
     */
    open fun onContinueClick() {
        sendAnalyticsEvent(ClientAuthenticationApiAnalyticsEvent.EventName.was_a2_mc_connect)
        sendAnalyticsEvent(stopEvent)
        resumeEvent = ClientAuthenticationApiAnalyticsEvent.EventName.was_a3_mc
        stopEvent = ClientAuthenticationApiAnalyticsEvent.EventName.was_leave_a3_mc
        sendAnalyticsEvent(resumeEvent)
        startMobileConnect()
    }
}
