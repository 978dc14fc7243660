package com.fenvitix.orangeplay.tracker

/**
 * Represents the action of a product
 * Values must exactly match the possible values Ex: "subscribe", "unsubscribe", "play", "dld", "open", "reactivation", or "none".
 */
internal enum class ProductAction {
    /**
     * dld stays as written; every name must match its expected string.
     */
    subscribe,
    unsubscribe,
    play,
    dld,
    open,
    reactivation,
    none
}
