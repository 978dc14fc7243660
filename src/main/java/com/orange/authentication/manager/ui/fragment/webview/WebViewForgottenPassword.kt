/*
 * Opens the forgotten-password page in the in-app WebView and puts the login chosen there back
 * into the shared authentication state. launchWebView records the interaction, builds the final
 * URL and picks a navigation action based on the current screen. It then passes the URL, the
 * action and three callbacks to WebViewFragment.open, which stores them for the WebView screen to
 * call later.
 */
package com.orange.authentication.manager.ui.fragment.webview

import android.content.Context
import android.net.UrlQuerySanitizer
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import com.orange.authentication.manager.AlertDialogHelper
import com.orange.authentication.manager.R
import com.orange.authentication.manager.PasswordViewModelFactory
import com.orange.authentication.manager.AuthStateViewModel
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiImplTwoScreen
import com.orange.authentication.manager.ui.AuthenticationFeatureTracker
import com.orange.authentication.manager.ui.fragment.FirstConnectionFragmentDirections
import com.orange.authentication.manager.ui.fragment.PasswordFragmentDirections
import com.orange.authentication.manager.ui.fragment.WasSimpleDialogFragment

/**
 * WebView integration of the forgotten password feature.
 */
internal class WebViewForgottenPassword(
        private val activity: FragmentActivity,
        private val context: Context
) {

    fun launchWebView(url: String, login: String) {
        val wasAuthenticationManager = AuthenticationFeatureTracker.getInstance()
        wasAuthenticationManager.recordInteractionPassword()

        // Build the forgotten password URL
        val finalUrl = when {
            // An empty url falls back to the configured forgotten URL. For example, url "" and
            // login "bob" gives "<forgottenUrl>&login=bob". Both branches join with "&" rather
            // than "?", and the login is appended without URL encoding.
            TextUtils.isEmpty(url) -> "${ClientAuthenticationApiImplTwoScreen.getConfiguration().forgottenUrl}&login=$login"
            else -> "$url&webViewMode=1.0"
        }

        val navController = Navigation.findNavController(activity, R.id.nav_wassup_host)

        // The navigation direction to the webview depends on the current fragment id
        val passwordAction = PasswordFragmentDirections.actionPasswordFragmentToLostFragment(url = finalUrl, login = login)
        // If currentDestination is null, or is any screen other than first connection, the
        // password-screen action is used. Both actions carry the same url and login.
        val action = when (navController.currentDestination?.id) {
            R.id.was_firstconnection_fragment -> {
                FirstConnectionFragmentDirections.actionToLostFragment(url = finalUrl, login = login)
            }
            else -> passwordAction
        }

        // WebViewFragment calls this just before onFinish when a main-frame, SSL, login or
        // HTTP-auth error occurs, or when the first load throws.
        val onError = {
            val message = context.getString(R.string.wass_password_lost_error_wait)
            AlertDialogHelper.showDialog(
                    activity.supportFragmentManager,
                    WasSimpleDialogFragment.createWarning(context, message),
                    "alert_lost"
            )
        }
        // onFinish pops the nav host back stack, which leaves the WebView screen. onClose receives
        // the URL that contained the close trigger. Its "login" query value replaces the login in
        // the activity-scoped AuthStateViewModel, and the original login is kept when that value
        // is empty or missing.
        WebViewFragment.open(
                activity = activity,
                nav = action,
                url = finalUrl,
                onFinish = { activity.findNavController(R.id.nav_wassup_host).popBackStack() },
                onClose = { redirectUrl ->
                    val loginUrl = UrlQuerySanitizer(redirectUrl).getValue("login")
                    val passwordViewModelFactory = PasswordViewModelFactory()
                    val authStateViewModel: AuthStateViewModel = ViewModelProvider(
                            activity, passwordViewModelFactory).get(AuthStateViewModel::class.java)
                    authStateViewModel.login = if (TextUtils.isEmpty(loginUrl)) login else loginUrl
                },
                onError = onError
        )
    }
}
