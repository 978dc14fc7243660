/*
 * Opens the account-creation web page in WebViewFragment from the first-connection screen and
 * supplies three callbacks that decide what happens afterwards. The finish callback unwinds
 * navigation, the close callback hands a decrypted login to the shared LoginViewModel, and the
 * error callback shows a warning dialog. All three act only while the stored activity is non-null,
 * and the finish callback clears it, so any callback run after that does nothing.
 */
package com.orange.authentication.manager.ui.fragment.webview

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.orange.authentication.manager.AlertDialogHelper
import com.orange.authentication.manager.LoginViewModel
import com.orange.authentication.manager.LoginViewModelFactory
import com.orange.authentication.manager.R
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiImplTwoScreen
import com.orange.authentication.manager.ui.AuthenticationFeatureTracker
import com.orange.authentication.manager.ui.fragment.FirstConnectionFragmentDirections
import com.orange.authentication.manager.ui.fragment.WasSimpleDialogFragment

internal class WebViewNsru(private var activity: FragmentActivity?, private var ctx: Context) {

    fun launch() {
        AuthenticationFeatureTracker.getInstance().nsruAccountCreation()
        val config = ClientAuthenticationApiImplTwoScreen.getConfiguration()
        val url = config.nsruConfiguration?.url.toString()

        val firstConnectionAction = FirstConnectionFragmentDirections.actionToNsruFragment()

        val onFinish: () -> Unit = {
            activity?.let {
                val navController = Navigation.findNavController(it, R.id.nav_wassup_host)
                navController.popBackStack()// from webview screen
                navController.popBackStack()// from first connection
            }
            activity?.let {
                // Clearing the reference turns onClose, onError and any repeat of launch on this
                // instance into no-ops.
                activity = null
            }
        }
        // param is the URL string handed back by the web view, and the login is decrypted from it.
        val onClose: (String) -> Unit = { param ->
            val nsruLogin = WebViewFragment.decryptLoginFromUrl(param)

            activity?.let { fragmentActivity ->
                if (nsruLogin != null) {
                    // The view model is scoped to the activity, so the login name set here is
                    // shared with other screens of that activity; a null decrypted login leaves it
                    // unchanged.
                    ViewModelProvider(
                        fragmentActivity,
                        LoginViewModelFactory(ClientAuthenticationApiImplTwoScreen.getConfiguration())
                    ).get(
                        LoginViewModel::class.java
                    ).setLoginName(nsruLogin)
                }
            }
        }

        val onError: () -> Unit = {
            activity?.let { fragmentActivity ->
                val dialog = WasSimpleDialogFragment.createWarning(
                    ctx,
                    ctx.getString(R.string.wass_other_error_wait)
                )
                AlertDialogHelper.showDialog(
                    fragmentActivity.supportFragmentManager,
                    dialog,
                    "alert_nsru"
                )
            }

        }
        // Nothing opens if an earlier onFinish has already cleared activity.
        activity?.let { activity ->
            WebViewFragment.open(
                activity,
                firstConnectionAction,
                url,
                onFinish,
                onClose,
                onError,
                WebViewFragment.buildHeaders(ctx)
            )
        }
    }
}
