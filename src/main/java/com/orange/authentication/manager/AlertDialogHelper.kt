/*
 * Checks connectivity before running a network action, and manages dialog fragments by tag so that
 * each tag shows at most one dialog at a time. checkNetworkAndShowDialog tests airplane mode first
 * and then general connectivity. It either runs the action, or shows a dialog and calls the
 * no-network callback. showDialog dismisses any dialog already under the same tag before showing
 * the new one. navigateSafely calls its callback only when the action resolves to a destination
 * other than the current one, inside a lock on this object.
 */
package com.orange.authentication.manager

import android.content.Context
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.orange.authentication.manager.ui.fragment.WasSimpleDialogFragment

object AlertDialogHelper {

    fun checkNetworkAndShowDialog(
        manager: FragmentManager?,
        applicationContext: Context,
        exec: () -> Unit,
        nonetwork: () -> Unit
    ) {
        val isAirplaneModeEnabled = AccountMasker.isAirplaneModeWithoutWifi(applicationContext)
        // Tested before isConnected, so this case gets the airplane dialog rather than the generic
        // one, and exec is not run.
        if (isAirplaneModeEnabled) {
            val dialog =
                WasSimpleDialogFragment.createAirplane(applicationContext)
            showDialog(manager, dialog, "airplane")
            nonetwork()
            return
        }
        val isNetworkAvailable = AccountMasker.isConnected(applicationContext)
        if (isNetworkAvailable) {
            exec()
            return
        }
        val dialog =
            WasSimpleDialogFragment.createNoNetwork(applicationContext)
        showDialog(manager, dialog, "no_network")
        nonetwork()
    }

    fun showDialog(
        manager: FragmentManager?,
        dialog: DialogFragment,
        tag: String
    ) {
        // Dismissing first means a repeated call with the same tag replaces the dialog instead of
        // stacking a second one.
        dismissDialog(manager, tag)
        try {
            // With a null manager nothing is shown.
            manager?.let { dialog.show(manager, tag) }
        } catch (e: IllegalStateException) {
        }
    }

    fun dismissDialog(
        manager: FragmentManager?,
        tag: String
    ) {
        val fragment = manager?.findFragmentByTag(tag)
        if (fragment != null && fragment is DialogFragment) {
            try {
                fragment.dismiss()
            } catch (e: IllegalStateException) {

            }
        }
    }

    fun navigateSafely(navController: NavController, @IdRes action: Int, safe: () -> Unit) {
        synchronized(this) {
            // Looks up the action on the current destination first, then falls back to a
            // graph-level action. If neither resolves, safe is never called.
            var navigate = navController.currentDestination?.getAction(action)
            if (navigate == null) {
                navigate = navController.graph.getAction(action)
            }
            navigate?.let {
                // Skips the callback when the current destination already is the action's target,
                // so a second tap on the same action does nothing.
                if (navController.currentDestination == null || navController.currentDestination?.id != it.destinationId) {
                    safe()
                }
            }
        }
    }

}
