package com.fenvitix.orangeplay.tracker

/**
 * Represents the status of a splash screen event.
 * Values must exactly match the possible values Ex: "start", "exit", "end" or "none"
 */
internal enum class SplashScreenStatus {
    /**
     * Four allowed values; names must match the expected strings exactly.
     */
    start,
    exit,
    end,
    none
}
