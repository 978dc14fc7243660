/*
 * Shows the accessibility statement screen and asks for fixed rotation on entry. Closing it runs
 * the back callback, then logs a close interaction event.
 */
package com.fenvitix.orangeplay.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import com.fenvitix.orangeplay.loggers.logs.DebugEvents
import com.fenvitix.orangeplay.ui.screen.AccessibilityStatementScreen

@Composable
fun AccessibilityStatementDestination(scope: AnimatedContentScope, entry: NavBackStackEntry, fixRotationForScreen: (fixRotation: Boolean) -> Unit, onClickBack: () -> Unit) {
    // A constant key makes this run once on entering composition, not on each recomposition.
    LaunchedEffect("AccessibilityStatement") { fixRotationForScreen(true) }
    AccessibilityStatementScreen {
        onClickBack()
        DebugEvents.sendInteractionEvent("AccessibilityStatement", "close")
    }
}
