/*
 * Returns a handler that calls onDismiss and then logs a tapped cancel interaction event.
 */
package com.fenvitix.orangeplay.ui.component

import com.fenvitix.orangeplay.loggers.logs.DebugEvents

fun switchToWifiCancelClick(onDismiss: () -> Unit): () -> Unit = {
    onDismiss()
    DebugEvents.sendInteractionEvent(
        "native switch to wifi button cancel",
        "tapped"
    )
}
