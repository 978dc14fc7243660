/*
 * Shows the login screen with the shared view model and asks for fixed rotation on entry. Closing
 * it calls the back callback before logging a close interaction.
 */
package com.fenvitix.orangeplay.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import com.fenvitix.orangeplay.loggers.logs.DebugEvents
import com.fenvitix.orangeplay.ui.screen.LoginScreen

@Composable
fun LoginDestination(scope: AnimatedContentScope, entry: NavBackStackEntry, fixRotationForScreen: (fixRotation: Boolean) -> Unit, viewModel: MainViewModel, onClickBack: () -> Unit) {
    // Keyed on a constant, so recompositions do not repeat the rotation request.
    LaunchedEffect("Login") { fixRotationForScreen(true) }
    LoginScreen(viewModel) {
        onClickBack()
        DebugEvents.sendInteractionEvent("Login", "close")
    }
}
