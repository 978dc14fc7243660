package com.fenvitix.orangeplay.tracker

/**
 * Represents the login status
 * Values must exactly match the possible values Ex: "ok" or "ko".
 */
internal enum class LoginStatut {
    /**
     * Constant names must stay identical to the expected ok and ko strings.
     */
    ok,
    ko
}
