/*
 * Wraps MainActivity.onBackPressed as a no-argument function value that composables can call for
 * back navigation.
 */
package com.fenvitix.orangeplay.ui

class BackPressedCallback(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
