/*
 * Returns a handler that calls onClick and then logs a tapped continue interaction event.
 */
package com.fenvitix.orangeplay.ui.component

import com.fenvitix.orangeplay.loggers.logs.DebugEvents

fun switchToWifiContinueClick(onClick: () -> Unit): () -> Unit = {
    onClick()
    DebugEvents.sendInteractionEvent("native switch to wifi button continue ", "tapped")
}
