/*
 * Sends every NavController navigation through AlertDialogHelper.navigateSafely, passing a
 * destination or action id and a lambda that performs the navigate call, so the helper decides
 * whether navigation runs.
 */
package com.orange.authentication.manager

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

fun NavController.navigateSafe(
    id: Int,
    bundle: Bundle? = null,
    navOptions: NavOptions? = null,
    extras: Navigator.Extras? = null
) {
    AlertDialogHelper.navigateSafely(this, id) { navigate(id, bundle, navOptions, extras) }
}

fun NavController.navigateSafe(navDirections: NavDirections) {
    // For NavDirections the action id is the id that is checked.
    AlertDialogHelper.navigateSafely(this, navDirections.actionId) { navigate(navDirections) }
}

fun NavController.navigateSafe(navDirections: NavDirections, navOptions: NavOptions) {
    AlertDialogHelper.navigateSafely(this, navDirections.actionId) { navigate(navDirections, navOptions) }
}
