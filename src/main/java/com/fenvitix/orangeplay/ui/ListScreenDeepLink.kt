/*
 * Deep-link builder block that matches the ListScreen URI and captures the id query value.
 */
package com.fenvitix.orangeplay.ui

import androidx.navigation.NavDeepLinkDslBuilder

val ListScreenDeepLink = fun NavDeepLinkDslBuilder.() {
    uriPattern = "https://mobile.play.example/ListScreen/?id={id}"
}
