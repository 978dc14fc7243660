package com.fenvitix.orangeplay.tracker

/**
 * Represents the type of displayed product
 * Values must exactly match the possible values Ex: "html", "app".
 */
internal enum class ProductType {
    /**
     * Only html and app are allowed; names equal the expected strings.
     */
    html,
    app
}
