/*
 * Navigation options that pop the back stack up to Home and launch the target single-top.
 */
package com.fenvitix.orangeplay.ui

import androidx.navigation.NavOptionsBuilder

class NavigateHomeOptions: (NavOptionsBuilder) -> Unit {
    override fun invoke(it: NavOptionsBuilder) {
        it.popUpTo("Home")
        it.launchSingleTop = true
    }
}
