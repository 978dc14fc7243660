package com.fenvitix.orangeplay.ui.event

/**
 * An enumeration which represent the different state for a screenviewmodel
 *
 * @property WaitingEvent is the event when the ui is in recomposition (on observeAsEvent .onReceive)
 * @property OnStartEvent is the event when the ui is on scaffold or on an intent
 * @property OnLoadingEvent is the event when the ui is on a screen triggered from a deeplink or on a checkOrange or billing phase
 * @property OnNetworkErrorEvent is the event when the ui is on a location (triggered by a cpcallback)
 */
enum class ScreenEvent {
    // ui is in recomposition (on observeAsEvent .onReceive)
    WaitingEvent,
    // ui is on scaffold or on an intent
    OnStartEvent,
    // ui is on a screen triggered from a deeplink or on a checkOrange or billing phase
    OnLoadingEvent,
    // ui is on a location (triggered by a cpcallback)
    OnNetworkErrorEvent,
}
