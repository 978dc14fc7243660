package com.fenvitix.orangeplay.tracker

/**
 * Represents the category of a product
 * Values must exactly match the possible values Ex: "game", "music", "vod", or "none".
 */
internal enum class ProductCategory {
    /**
     * Shares game and none with Category, but is a separate type.
     */
    game,
    music,
    vod,
    none
}
