package com.fenvitix.orangeplay.tracker

/**
 * Represents the status of the user
 * Values must exactly match the possible values Ex: "sub", "suspend", "unsub", "prospect", or "none".
 */
internal enum class UserStatus {
    /**
     * Lowercase sub, suspend and unsub must match their expected strings exactly.
     */
    sub,
    suspend,
    unsub,
    prospect,
    none
}
