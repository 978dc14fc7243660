/*
 * Builds the row of bottom-bar items, one per entry in bottomNavigationItems and in list order.
 * Each item is assembled from BottomItemClick, BottomItemIcon and BottomItemLabel. These three are
 * constructed anew for every entry on each composition.
 */
package com.fenvitix.orangeplay.ui

import android.content.Context

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.fenvitix.orangeplay.ui.model.EnumScreen

class BottomNavigationContent(
    private val bottomNavigationItems: List<EnumScreen>,
    private val currentScreenState: MutableState<EnumScreen?>,
    private val currentScreen: EnumScreen,
    private val navController: NavHostController,
    private val context: Context,
    private val activity: MainActivity
): @Composable (RowScope) -> Unit {
    /**
     * The RowScope arrives as an ordinary parameter, and BottomNavigationItem is a RowScope
     * extension, so it is called explicitly on rowScope.
     */
    @Composable
    override fun invoke(rowScope: RowScope) {
        // Highlighting follows currentScreenState. The click handler compares against the plain
        // currentScreen value instead. If the two hold different screens, the highlighted tab and
        // the tab that skips navigation are not the same one.
        bottomNavigationItems.forEach { screen ->
            rowScope.BottomNavigationItem(
                selected = (currentScreenState.value
                        == screen),
                onClick = BottomItemClick(currentScreen, screen, navController, context),
                icon = { BottomItemIcon(screen, activity)() },
                alwaysShowLabel = true,
                selectedContentColor = MaterialTheme.colors.primary,
                unselectedContentColor = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
                label = { BottomItemLabel(activity, screen)() }
            )
        }
    }
}
