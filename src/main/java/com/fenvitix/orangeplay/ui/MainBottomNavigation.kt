/*
 * Shows the app's bottom navigation bar on every screen except Gameplay and ScreenshotsGallery,
 * where nothing is drawn. All constructor inputs pass unchanged to BottomNavigationContent, which
 * builds the individual items.
 */
package com.fenvitix.orangeplay.ui

import android.content.Context

import androidx.compose.material.BottomNavigation
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.fenvitix.orangeplay.ui.model.EnumScreen

class MainBottomNavigation(
    private val currentScreen: EnumScreen,
    private val bottomNavigationItems: List<EnumScreen>,
    private val currentScreenState: MutableState<EnumScreen?>,
    private val navController: NavHostController,
    private val context: Context,
    private val activity: MainActivity
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only these two screens hide the bar. Any other EnumScreen value, including one added
        // later, gets the bar.
        if(currentScreen != EnumScreen.Gameplay && currentScreen != EnumScreen.ScreenshotsGallery) {
            // Inside the content lambda, this is the RowScope supplied by BottomNavigation. It is
            // forwarded to BottomNavigationContent, which needs it to place the items.
            BottomNavigation(
                backgroundColor = MaterialTheme.colors.surface,
                content = { BottomNavigationContent(
                    bottomNavigationItems = bottomNavigationItems,
                    currentScreenState = currentScreenState,
                    currentScreen = currentScreen,
                    navController = navController,
                    context = context,
                    activity = activity
                )(this) }
            )
        }
    }
}
