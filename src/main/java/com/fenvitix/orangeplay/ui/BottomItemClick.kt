/*
 * Handles a tap on one bottom-bar entry. It navigates to that entry's route unless it is already
 * the current screen, then logs a debug interaction and a tracker menu click named by the
 * localized label. Both events are sent on every tap, including taps on the screen already shown.
 */
package com.fenvitix.orangeplay.ui

import android.content.Context

import androidx.navigation.NavHostController

import com.fenvitix.orangeplay.dictionary.DictionaryRepository
import com.fenvitix.orangeplay.loggers.logs.DebugEvents
import com.fenvitix.orangeplay.tracker.TrackerEvents
import com.fenvitix.orangeplay.ui.model.EnumScreen

class BottomItemClick(
    private val currentScreen: EnumScreen,
    private val screen: EnumScreen,
    private val navController: NavHostController,
    private val context: Context
): () -> Unit {
    override fun invoke() {
        // Tapping the active tab skips navigation, so the back stack is left untouched.
        if (currentScreen != screen) {
            // The enum constant's name is the route string, and NavigateHomeOptions pops back to
            // Home first.
            navController.navigate(screen.name, NavigateHomeOptions())
        }
        DebugEvents.sendInteractionEvent(
            screen.name,
            "bottombar click"
        )
        TrackerEvents.trackMenuClick("footer", DictionaryRepository.stringResourceWithPlaceholder(context, screen.label))
    }
}
