package com.fenvitix.orangeplay.tracker

/**
 * Represents the installation status of an event.
 * Values must exactly match the possible values Ex: "ok" or "ko".
 */
internal enum class InstallStatus {
    /**
     * Only ok and ko exist; keep both names exactly lowercase.
     */
    ok,
    ko
}
