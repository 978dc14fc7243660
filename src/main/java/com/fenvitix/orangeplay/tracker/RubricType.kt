package com.fenvitix.orangeplay.tracker

/**
 * Represents the type of rubric in which the product is positioned
 * Values must exactly match the possible values Ex: "banner", "editorial", "product_page", "editorial_caroussel", "list", or "none".
 */
internal enum class RubricType {
    /**
     * editorial_caroussel spelling must stay; each name equals its expected value.
     */
    banner,
    editorial,
    product_page,
    editorial_caroussel,
    list,
    none
}
