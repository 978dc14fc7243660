package com.fenvitix.orangeplay.tracker

/**
 * Represents the source of an app opening event.
 * Values must exactly match the possible values Ex: "deeplink", "home_screen", "liste_app".
 */
internal enum class OpenAppSource {
    /**
     * Spellings such as liste_app must stay exactly as the expected values.
     */
    deeplink,
    home_screen,
    liste_app
}
