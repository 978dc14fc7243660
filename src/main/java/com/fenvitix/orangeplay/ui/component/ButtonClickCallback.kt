/*
 * Runs the wrapped click action, then logs an interaction event named by the button text.
 */
package com.fenvitix.orangeplay.ui.component

import com.fenvitix.orangeplay.loggers.logs.DebugEvents

internal class ButtonClickCallback(
    private val onClick: () -> Unit,
    private val buttonText: String
) : () -> Unit {
    override fun invoke() {
        onClick()
        DebugEvents.sendInteractionEvent(buttonText, "Dialog ok click")
    }
}
