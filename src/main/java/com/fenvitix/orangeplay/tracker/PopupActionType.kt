package com.fenvitix.orangeplay.tracker

/**
 * Represents the type of action associated with a popup event.
 * Values must exactly match the possible values Ex: "display" or "click".
 */
internal enum class PopupActionType {
    /**
     * display and click are the only allowed values; keep exact spelling.
     */
    display,
    click
}
