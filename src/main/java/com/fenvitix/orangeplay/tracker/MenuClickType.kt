package com.fenvitix.orangeplay.tracker

/**
 * Represents the menu zone where the user interaction was carried out
 * Values must exactly match the possible values Ex: "header", "footer", "sub_menu".
 */
internal enum class MenuClickType {
    /**
     * sub_menu keeps its underscore because names must equal expected strings.
     */
    header,
    footer,
    sub_menu
}
