/*
 * Passes the full-screen flag straight to the activity's rotation handling.
 */
package com.fenvitix.orangeplay.ui

class FixRotationListener(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(isFullScreen: Boolean) {
        activity.fixRotationForScreen(isFullScreen)
    }
}
