package com.fenvitix.orangeplay.ui

/**
 * The navigation destinations. A route starts with the EnumScreen name of its screen
 * (EnumScreen.fromRoute reads it back); arguments follow as path segments.
 */
enum class Screen {
    Home, DebugLocalLogin, Empty, Debug, Jeux, Offer, News, Search, Account, Notification, Login,
    AccessibilityStatement, List, OfferZoom, GameZoom, Gameplay, Landing, ScreenshotsGallery, Terms;

    val route: String get() = name
    val argument01 = "argument01"
    val argument02 = "argument02"
    val routeWithArgument: String get() = "$route/{$argument01}"
    val routeWithArguments: String
        get() = if (this == Gameplay || this == Landing || this == ScreenshotsGallery) routeWithArgument
        else "$route/{$argument01}/{$argument02}"
}
