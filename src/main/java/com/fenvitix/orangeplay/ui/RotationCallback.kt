/*
 * Forwards a landscape flag to MainActivity.fixRotationForScreen as a function value.
 */
package com.fenvitix.orangeplay.ui

class RotationCallback(
    private val activity: MainActivity
): (Boolean) -> Unit {
    override fun invoke(landscape: Boolean) {
        activity.fixRotationForScreen(landscape)
    }
}
