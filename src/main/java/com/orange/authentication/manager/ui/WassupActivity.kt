/*
 * Runs the sign-in flow inside one navigation-graph activity. Launch extras are copied into a
 * shared AuthenticationViewModel2, the start screen is chosen from that model once the account
 * list is observed, and events from the fragments arrive through LiveData observers. Each
 * successful path goes through startExtraProcess. It either finishes at once or runs the
 * configured extra process on a worker thread, whose callbacks post messages back to the main
 * looper. Back or Up on an entry screen counts as a user cancellation, which is reported before
 * the activity closes.
 */
package com.orange.authentication.manager.ui

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.orange.authentication.lowLevelApi.api.LowLevelUtils
import com.orange.authentication.manager.AlertDialogHelper
import com.orange.authentication.manager.AuthStateViewModel
import com.orange.authentication.manager.AuthenticationManager
import com.orange.authentication.manager.AuthenticationViewModel2
import com.orange.authentication.manager.AuthenticationViewModel2.AuthEventType
import com.orange.authentication.manager.AuthenticationViewModelFactory
import com.orange.authentication.manager.ConfirmationAuthentData
import com.orange.authentication.manager.PasswordViewModelFactory
import com.orange.authentication.manager.R
import com.orange.authentication.manager.Refreshable
import com.orange.authentication.manager.dismissDialog
import com.orange.authentication.manager.closeKeyboard
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiAnalyticsEvent
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiErrorData
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiExtraProcessListener
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiTFFeatures
import com.orange.authentication.manager.highLevelApi.client.impl.CallerListenerRegistry
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiImplTwoScreen
import com.orange.authentication.manager.online
import com.orange.authentication.manager.showDialog
import com.orange.authentication.manager.ui.fragment.MobileConnectFragment
import com.orange.authentication.manager.ui.fragment.PasswordFragment
import com.orange.authentication.manager.ui.fragment.WasSimpleDialogFragment
import com.orange.authentication.manager.ui.fragment.webview.WebViewForgottenPassword

class WassupActivity : AppCompatActivity(), ClientAuthenticationApiExtraProcessListener {

    companion object {
        /**
         * Process-wide flag shared by every instance; onResume sets it and onPause clears it, and
         * isResumed gives read-only access.
         */
        private var resumed: Boolean = false
        val isResumed: Boolean get() = resumed
        /**
         * Night-mode bits of the last seen configuration, compared in onConfigurationChanged;
         * onCreate resets it to the current value.
         */
        private var uiNightMode = Configuration.UI_MODE_NIGHT_NO
    }

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var navController: NavController
    private lateinit var model: AuthenticationViewModel2

    private lateinit var pwdModel: AuthStateViewModel

    /**
     * Runs on every emission of the accounts LiveData, so the start screen is recomputed each
     * time. Precedence is: confirmation session, then PIN enforcement, then an empty account list,
     * then a missing configured login. For example, with no session, no PIN, stored accounts and
     * conf.login "x", the login screen is chosen.
     */
    private fun setupNavGraph(graph: NavGraph) {
        if (model.sessionHandler != null) {
            graph.setStartDestination(R.id.was_confirmation_fragment)
        } else {
            graph.setStartDestination(when {
                model.isPinRequired -> R.id.was_enforcement_fragment
                model.isAccountListEmpty() -> R.id.was_login_fragment
                model.conf.login.isNullOrEmpty() -> R.id.was_sso_fragment
                else -> R.id.was_login_fragment
            })
        }
        graph.label = resolveTitle()
        navController.graph = graph

        // A builder with no top-level destinations shows Up on every screen, and a failed
        // navigateUp falls back to onNavigateUp. The other branch makes the graph's start screen
        // top-level with no Up arrow and a fallback that does nothing.
        appBarConfiguration = if (model.conf.isBackArrowVisible) {
            AppBarConfiguration.Builder()
                    .setFallbackOnNavigateUpListener { onNavigateUp() }
                    .build()
        } else {
            AppBarConfiguration.Builder(navController.graph)
                    .setOpenableLayout(null)
                    .setFallbackOnNavigateUpListener { false }
                    .build()
        }

        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    /**
     * Home on an intercepted screen is reported as the toolbar-back cancellation, not the
     * system-back one, and closes with failure.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (android.R.id.home == item.itemId && shouldInterceptBack()) {
        true -> {
            cancelAuthentication(false)
            finishAuthentication(false)
            true
        }
        false -> {
            closeKeyboard()
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * The controller pops first; the activity's default handling only runs when there is nothing
     * to pop.
     */
    override fun onSupportNavigateUp(): Boolean = navController.navigateUp() || super.onSupportNavigateUp()

    // Message codes: 1 = extra process failed (obj holds the error message), 2 = extra process finished
    private val extraProcessHandler: Handler = Handler(Looper.getMainLooper()) {
        // The waiting dialog opened by startExtraProcess closes for every message. Codes other
        // than 1 and 2 return false and are not handled here.
        dismissDialog("extra_process_tag")
        when (it.what) {
            1 -> {
                // A failed extra process drops the login, so a later finish cannot report it as a
                // success.
                model.fallbackLogin = null
                showDialog(WasSimpleDialogFragment.createWarning(applicationContext, (it.obj as String?).orEmpty()), "extra_process_fail_tag")
            }
            2 -> {
                finishAuthentication(true)
            }
            else -> return@Handler false
        }
        return@Handler true
    }

    /**
     * The extra process runs on the worker thread started in startExtraProcess. Posting to the
     * main-looper handler moves the dialog and finish work onto the UI thread.
     */
    override fun onExtraProcessFail(errorMessage: String?) {
        extraProcessHandler.also {
            // obtainMessage reuses a pooled Message bound to this handler; errorMessage may be
            // null, and the warning then shows an empty message.
            it.sendMessage(it.obtainMessage().also {
                it.what = 1
                it.obj = errorMessage
            })
        }
    }

    override fun onExtraProcessSuccess() {
        extraProcessHandler.also {
            it.sendMessage(it.obtainMessage().also {
                it.what = 2
                it.obj = null
            })
        }
    }

    /**
     * Routes each view-model event to navigation, analytics or a finish path; any other event
     * types are ignored.
     */
    private fun handleAuthStatus(result: AuthenticationViewModel2.AuthenticationEvent) {
        val params = AnalyticsEvent.Params()
        when (result.value) {
            AuthEventType.AUTHENT_SSO_OK -> {
                // For SSO success the message carries the login, which is kept for the listener
                // callback in finishAuthentication.
                model.fallbackLogin = result.message
                AuthenticationFeatureTracker.instance.notifyEndOfAuthenticationSession()
                startExtraProcess()
            }
            AuthEventType.AUTHENT_SSO_KO -> {
                // The error detail in extra is tracked under the item_name key; the login in
                // message, when present, is then validated again.
                params.bundle.putString(ClientAuthenticationApiAnalyticsEvent.EventKey.item_name.name, result.extra)
                AnalyticsEvent.trackEvent(AnalyticsEvent.Reauthent1ErreurEvent(params), applicationContext)
                result.message?.let { model.validateLogin(it) }
            }
            AuthEventType.FIRST_CONNECT -> {
                result.message?.let { login ->
                    online {
                        PasswordFragment.navigateTo(this, login, model.loginRequested, model.isPinRequired, false)
                        // A non-null extra also opens the forgotten-password web view for the same
                        // login, on top of the password screen.
                        if (result.extra != null) {
                            closeKeyboard()
                            WebViewForgottenPassword(this, applicationContext).launchWebView("", login)
                        }
                    }
                }
            }
            AuthEventType.MC_UNAVALAIBLE -> {
                result.message?.let {
                    val isLoginRequested = model.loginRequested
                    PasswordFragment.navigateTo(this, it, isLoginRequested, model.isPinRequired)
                }
            }
            // Mobile Connect is offered with the last selection remembered by
            // AuthenticationManager.
            AuthEventType.MC_AVALAIBLE -> {
                result.message?.let {
                    val lastSelection = AuthenticationManager.LAST_SELECTION
                    val isLoginRequested = model.loginRequested
                    MobileConnectFragment.navigateToLogin(this, lastSelection, it, isLoginRequested, model.isPinRequired)
                }
            }
            // Nothing is shown when extra is null.
            AuthEventType.DATE -> result.extra?.let {
                AlertDialogHelper.showDialog(supportFragmentManager, WasSimpleDialogFragment.createWarning(applicationContext, it), "authenticate_with_pwd")
            }
            else -> {
            }
        }
    }

    /**
     * A confirmation session skips all of this and uses finishWithResult. The result code is set
     * only in rememberMe mode, which comes from the start_activity_for_result_mode extra.
     */
    private fun finishAuthentication(success: Boolean) {
        if (model.sessionHandler != null) {
            finishWithResult(success)
            return
        }
        if (model.rememberMe) {
            setResult(if (success) RESULT_OK else RESULT_CANCELED)
        }
        if (null != model.pendingLogin) {
            // With an enforced login, the login and filter rule saved in onCreate are written back
            // onto the shared configuration before closing.
            ClientAuthenticationApiImplTwoScreen.getConfiguration()?.let {
                it.login = model.secondaryLogin
                model.filterRule?.let { rule -> it.setFilterRule(rule) }
            }
        }
        // On this path the listener only hears about success, and only when a login is known;
        // failures produce no listener call.
        if (success && model.authListener != null && model.fallbackLogin != null) {
            model.authListener?.OnAuthenticationSuccess(model.fallbackLogin)
        }
        model.fallbackLogin = null
        AuthenticationFeatureTracker.instance.notifyEndOfAuthenticationSession()
        finish()
    }

    /**
     * Unlike finishAuthentication, this reports both outcomes. Success passes fallbackLogin and
     * failure passes the password model's error message.
     */
    private fun finishWithResult(success: Boolean) {
        model.authListener?.let {
            if (success) {
                it.OnAuthenticationSuccess(model.fallbackLogin)
            } else {
                it.OnAuthenticationError(pwdModel.errorMessage)
            }
        }
        model.fallbackLogin = null
        AuthenticationFeatureTracker.instance.notifyEndOfAuthenticationSession()
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result for either request code takes the account name from the returned
        // extra and continues as a normal success.
        if (resultCode == RESULT_OK && (requestCode == 2049 || requestCode == 2051)) {
            model.fallbackLogin = data!!.getStringExtra("EXTRA_AUTHENTICATION_ACCOUNT_SUCCESS")
            startExtraProcess()
        }
    }

    private fun notifyCurrentFragment() {
        // The primary navigation fragment's children hold the displayed screen, and the last one
        // is the top screen. Only screens that implement Refreshable are refreshed.
        supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.last()?.let {
            if (it is Refreshable) {
                it.refresh()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only the night-mode bits are compared. Going from NIGHT_NO to NIGHT_YES refreshes the
        // current screen, then the new value is stored, so a repeat call with the same mode does
        // nothing.
        val newNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        if (newNightMode != uiNightMode) {
            notifyCurrentFragment()
            uiNightMode = newNightMode
        }
    }

    private fun cancelAuthentication(onBackPressed: Boolean) {
        val params = AnalyticsEvent.Params()
        // A true argument means the system back key; false means the toolbar Home button.
        val analyticsEvent = if (onBackPressed) AnalyticsEvent.A0OsBackEvent(params) else AnalyticsEvent.A0BackEvent(params)
        AnalyticsEvent.trackEvent(analyticsEvent, applicationContext)
        val errorData = ClientAuthenticationApiErrorData.UserCancellation(ClientAuthenticationApiErrorData.UserCancellationData.USER_CANCEL_AUTHENTICATION)
        // Cancellation is reported as a user-cancel error with whatever login is known at that
        // moment, which may be null.
        ErrorReporter.reportError(errorData, model.fallbackLogin)

        AuthenticationFeatureTracker.instance.setUserCancelOrError(ClientAuthenticationApiTFFeatures.FeatureEventValue.isUserCancelAuthentication.value)
    }

    /**
     * Returns true on the screens where leaving ends the flow. The login screen counts only when
     * there are no accounts or a login is configured. With accounts and no configured login it
     * returns false, so back follows normal navigation.
     */
    private fun shouldInterceptBack(): Boolean {
        val current = navController.currentDestination
        return when {
            current?.id == R.id.was_sso_fragment -> true
            current?.id == R.id.was_login_fragment && model.isAccountListEmpty() -> true
            current?.id == R.id.was_login_fragment && !model.conf.login.isNullOrEmpty() -> true
            current?.id == R.id.was_enforcement_fragment -> true
            current?.id == R.id.was_confirmation_mobileconnect_fragment -> true
            current?.id == R.id.was_confirmation_password_fragment -> true
            current?.id == R.id.was_confirmation_fragment -> true
            else -> false
        }
    }

    override fun onBackPressed() {
        when (shouldInterceptBack()) {
            true -> {
                cancelAuthentication(true)
                finishAuthentication(false)
            }
            else -> {
                super.onBackPressed()
            }
        }
    }


    /**
     * A null or empty alternativeTitle falls back to the default form title.
     */
    private fun resolveTitle(): String = when {
        !model.conf.alternativeTitle.isNullOrEmpty() -> model.conf.alternativeTitle
        else -> getString(R.string.wass_login_form_title)
    }

    /**
     * Without a configured extra process this finishes with success at once. Otherwise a waiting
     * dialog opens under the tag the handler dismisses. The process then runs on a new thread with
     * this activity as its listener, and onExtraProcessSuccess or onExtraProcessFail ends it.
     */
    protected fun startExtraProcess() {
        model.conf.extraProcess?.also { extraProcess ->
            val message = extraProcess.messageForProgresssBar
            showDialog(WasSimpleDialogFragment.createWaiting(message), "extra_process_tag")
            Thread{
                extraProcess.runExtraProcessOnAuthenticationSuccess(this@WassupActivity)
            }.start()
        } ?: finishAuthentication(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        uiNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

        // The !! requires ClientAuthenticationApiImplTwoScreen to hold a configuration before
        // launch; otherwise creation throws.
        val factory = AuthenticationViewModelFactory(this, ClientAuthenticationApiImplTwoScreen.getConfiguration()!!, this)
        model = ViewModelProvider(this, factory).get(AuthenticationViewModel2::class.java)
        if (!model.conf.hasOrangeDesign()) {
            AuthenticationFeatureTracker.instance.setTypeOfDesign(ClientAuthenticationApiTFFeatures.FeatureEventValue.typeOfDesign_SOSH.value)
            // The style is applied before setContentView so the inflated views use the alternative
            // accent color.
            theme.applyStyle(R.style.was_sdk_alternative_color_accent, true)
        } else {
            AuthenticationFeatureTracker.instance.setTypeOfDesign(ClientAuthenticationApiTFFeatures.FeatureEventValue.typeOfDesign_ORANGE.value)
        }
        setContentView(R.layout.was_sdk_wassup_activity)
        pwdModel = ViewModelProvider(this, PasswordViewModelFactory()).get(AuthStateViewModel::class.java)


        // The caller's listener is looked up by process id and removed from the registry once
        // taken, so later lookups for that id find nothing.
        val callerPid = intent.getIntExtra("CALLER_PID", -1)
        if(callerPid != -1) {
            model.authListener = CallerListenerRegistry.getListener(callerPid)
            if(model.authListener != null) {
                CallerListenerRegistry.removeListener(callerPid)
            }
        }
        model.rememberMe = intent.getBooleanExtra("start_activity_for_result_mode", false)
        model.loginText = intent.getStringExtra("login_lb_pulo") ?: ""
        // Snapshot of the configured login and filter rule; finishAuthentication restores them
        // when an enforced login was used.
        model.secondaryLogin = model.conf.login
        model.filterRule = model.conf.filterRule

        val toolbar: Toolbar = findViewById(R.id.was_sdk_toolbar)!!
        setSupportActionBar(toolbar)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_wassup_host) as NavHostFragment
        val navInflater = navHostFragment.navController.navInflater
        // The graph is inflated here but only installed by setupNavGraph when the accounts
        // LiveData emits.
        val graph = navInflater.inflate(R.navigation.nav_wassup)
        navController = findNavController(R.id.nav_wassup_host)

        model.getResultLiveData().observe(this, Observer {
            handleAuthStatus(it)
        })

        // An enforced login also forces the PIN, which makes the enforcement screen the start
        // destination.
        intent.getStringExtra("login_enforced")?.also { login ->
            model.pendingLogin = login
            model.isPinRequired = true
        }
        intent.getStringExtra("ca_login")?.also { login ->
            val cookie = intent.getStringExtra("ca_coosses") ?: ""
            val contextId = intent.getStringExtra("ca_contextid") ?: ""
            // A missing cookie or context id becomes an empty string. Setting a session makes the
            // confirmation screen the start and routes finishing through finishWithResult.
            model.sessionHandler = ConfirmationAuthentData(cookie, contextId, login)

        }

        if (!model.conf.hasOrangeDesign()) {
            val color = ContextCompat.getColor(applicationContext, R.color.was_sdk_toolbar_background_color_sosh)
            toolbar.setBackgroundColor(color)
            // The window must draw system bar backgrounds for statusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = color
        }

        // The start of loading is taken as a successful sign-in unless
        // AuthStateViewModel.inProgress is already set.
        pwdModel.loadingState_.observe(this, { isLoading ->
            if (isLoading && !AuthStateViewModel.inProgress) {
                model.fallbackLogin = pwdModel.login
                startExtraProcess()
            }
        })
        // Results are ignored while AuthStateViewModel.pending is set.
        pwdModel.resultState_.observe(this, { isSuccess ->
            if (!AuthStateViewModel.pending) {
                model.fallbackLogin = pwdModel.login
                finishWithResult(isSuccess)
            }
        })
        // Each screen gets its title as it becomes current.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            destination.label = when {
                destination.id == R.id.was_login_fragment -> {
                    // The login screen keeps its label unless the title is meaningful for it
                    if (!model.isAccountListEmpty() && model.conf.login.isNullOrEmpty()) {
                        // Returning early leaves the login screen's existing label unchanged when
                        // there are accounts and no configured login.
                        return@addOnDestinationChangedListener
                    }
                    resolveTitle()
                }
                destination.id == R.id.was_firstconnection_fragment -> getString(R.string.wass_firstconnection_page_title)
                destination.id == R.id.was_manage_fragment -> getString(R.string.wass_manage_sso_title)
                destination.id == R.id.was_confirmation_fragment -> getString(R.string.wass_confirm_confirm_waiting_title)
                else -> resolveTitle()
            }
        }

        // Every accounts emission reinstalls the graph, which resets navigation to the recomputed
        // start screen.
        model.getAccounts().observe(this, {
            setupNavGraph(graph)
        })
        LowLevelUtils.setDeviceId(this)
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

}
