package com.fenvitix.orangeplay.tracker

/**
 * Represents the download status of an event.
 * Values must exactly match the possible values Ex: "ok" or "ko".
 */
internal enum class DownloadStatus {
    /**
     * Lowercase names are kept because each must equal its expected string.
     */
    ok,
    ko
}
