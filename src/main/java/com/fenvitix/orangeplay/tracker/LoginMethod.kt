package com.fenvitix.orangeplay.tracker

/**
 * Represents the login method in use
 * Values must exactly match the possible values Ex: "implicit", "explicit", or "none".
 */
internal enum class LoginMethod {
    /**
     * Names double as expected values, so keep them lowercase and unchanged.
     */
    implicit,
    explicit,
    none
}
