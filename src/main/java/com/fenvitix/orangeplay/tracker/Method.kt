package com.fenvitix.orangeplay.tracker

/**
 * Represents the method used to click on a product
 * Values must exactly match the possible values Ex: "unknown", "task_btn", "home_btn", "dream", or "none".
 */
internal enum class Method {
    /**
     * Both unknown and none exist; each must match its expected string.
     */
    unknown,
    task_btn,
    home_btn,
    dream,
    none
}
