/*
 * Shows the notification screen, backed by the view model, and asks once for fixed rotation on
 * entry. Its close lambda calls the back callback, then sends a Notification close interaction
 * event.
 */
package com.fenvitix.orangeplay.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import com.fenvitix.orangeplay.loggers.logs.DebugEvents
import com.fenvitix.orangeplay.ui.screen.NotificationScreen

@Composable
fun NotificationDestination(scope: AnimatedContentScope, entry: NavBackStackEntry, fixRotationForScreen: (fixRotation: Boolean) -> Unit, viewModel: MainViewModel, onClickBack: () -> Unit) {
    // A constant key keeps recomposition from requesting rotation again.
    LaunchedEffect("Notification") { fixRotationForScreen(true) }
    NotificationScreen(viewModel) {
        onClickBack()
        DebugEvents.sendInteractionEvent("Notification", "close")
    }
}
