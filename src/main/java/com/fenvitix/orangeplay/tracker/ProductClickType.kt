package com.fenvitix.orangeplay.tracker

/**
 * Represents the type of product on which the user was able to click
 * Values must exactly match the possible values Ex: "img", "btn", "container".
 */
internal enum class ProductClickType {
    /**
     * Short names img and btn must match expected strings character for character.
     */
    img,
    btn,
    container
}
