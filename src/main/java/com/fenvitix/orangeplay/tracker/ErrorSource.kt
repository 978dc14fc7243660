package com.fenvitix.orangeplay.tracker

/**
 * Represents the source of an error around the action to subscribe/unsubscribe to the service.
 * Values must exactly match the possible values Ex: "device", "service", "billing", or "none".
 */
internal enum class ErrorSource {
    /**
     * Spelling and case must stay identical to the listed allowed values.
     */
    device,
    service,
    billing,
    none
}
