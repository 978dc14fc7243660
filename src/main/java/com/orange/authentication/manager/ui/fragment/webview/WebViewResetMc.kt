/*
 * Opens the Mobile Connect reset page in WebViewFragment, picking the navigation action from
 * whichever screen is currently shown. On finish it pops one back-stack entry, closing the web
 * view; the close callback ignores its argument, and errors show a warning dialog tagged
 * alert_reset_mc. Unlike the account-creation flow, no extra request headers are passed to the web
 * view.
 */
package com.orange.authentication.manager.ui.fragment.webview

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import com.orange.authentication.manager.AlertDialogHelper
import com.orange.authentication.manager.R
import com.orange.authentication.manager.ui.fragment.ConfirmationAuthenticationMobileConnectFragmentDirections
import com.orange.authentication.manager.ui.fragment.MobileConnectFragmentDirections
import com.orange.authentication.manager.ui.fragment.WasSimpleDialogFragment

internal class WebViewResetMc(private val activity: FragmentActivity, private val ctx: Context) {

    fun launchWebView(url: String) {
        var action = MobileConnectFragmentDirections.actionToResetMcFragment()

        val navController = Navigation.findNavController(activity, R.id.nav_wassup_host)

        // From the confirmation screen the action generated for that fragment is used instead; any
        // other destination, including a null one, keeps the MobileConnectFragment action.
        action = if (navController.currentDestination?.id == R.id.was_confirmation_mobileconnect_fragment) {
            ConfirmationAuthenticationMobileConnectFragmentDirections.actionToResetMobileConnect()
        } else {
            action
        }

        val onFinish: () -> Unit = {
            activity.findNavController(R.id.nav_wassup_host).popBackStack()
        }
        val onClose: (String) -> Unit = {}
        val onError: () -> Unit = {
            activity.let { fragmentActivity ->
                val dialog = WasSimpleDialogFragment.createWarning(
                    ctx,
                    ctx.getString(R.string.wass_other_error_wait)
                )
                AlertDialogHelper.showDialog(
                    fragmentActivity.supportFragmentManager,
                    dialog,
                    "alert_reset_mc"
                )
            }

        }
        WebViewFragment.open(
            activity,
            action,
            url,
            onFinish,
            onClose,
            onError
        )
    }
}
