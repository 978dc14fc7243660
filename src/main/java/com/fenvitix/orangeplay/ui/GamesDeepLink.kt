/*
 * Points a navigation deep-link builder at the fixed games URL.
 */
package com.fenvitix.orangeplay.ui

import androidx.navigation.NavDeepLinkDslBuilder

internal fun gamesDeepLink(builder: NavDeepLinkDslBuilder) {
    builder.uriPattern = "https://mobile.play.example/games"
}
