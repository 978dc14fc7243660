package com.fenvitix.orangeplay.tracker

/**
 * Represents the status of the application.
 * Values must exactly match the possible values Ex: "close" or "background".
 */
internal enum class Statut {
    /**
     * Only close and background; keep names identical to expected strings.
     */
    close,
    background
}
