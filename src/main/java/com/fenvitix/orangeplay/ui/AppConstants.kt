package com.fenvitix.orangeplay.ui

/** Uri patterns of the app's deep links; placeholders are the route argument names. */
object AppConstants {
    const val DEEPLINK_JEUX = "https://mobile.play.example/games"
    const val DEEPLINK_LIST = "https://mobile.play.example/ListScreen/?id={argument01}"
    const val DEEPLINK_OFFERZOOM = "https://mobile.play.example/OfferZoom/{argument01}/{argument02}"
    const val DEEPLINK_GAMEZOOM = "https://mobile.play.example/GameZoom/{argument01}/{argument02}"
    const val DEEPLINK_LANDING = "https://mobile.play.example/Landing/{argument01}"
}
