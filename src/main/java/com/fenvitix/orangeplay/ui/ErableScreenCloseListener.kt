/*
 * Closes the Erable screen through the activity's back handling, then records a close interaction
 * event.
 */
package com.fenvitix.orangeplay.ui

import com.fenvitix.orangeplay.loggers.logs.DebugEvents

class ErableScreenCloseListener(private val activity: MainActivity) :
    () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
        DebugEvents.sendInteractionEvent("Erable screen", "close")
    }

}
