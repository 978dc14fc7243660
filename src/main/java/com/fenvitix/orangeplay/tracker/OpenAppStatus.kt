package com.fenvitix.orangeplay.tracker

/**
 * Represents the status of an app opening event. Values must exactly match the possible values Ex: "ok" or "ko".
 */
internal enum class OpenAppStatus {
    /**
     * Keep ok and ko lowercase; names must equal the expected strings.
     */
    ok,
    ko
}
