package com.fenvitix.orangeplay.tracker

/**
 * Represents the user type
 * Values must exactly match the possible values Ex: "subscriber", "prospect", "tryer", "anonymous", or "none".
 */
internal enum class UserType {
    /**
     * prospect also appears in UserStatus; the two enums stay independent.
     */
    subscriber,
    prospect,
    tryer,
    anonymous,
    none
}
