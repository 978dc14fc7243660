/*
 * Shows the debug screen as a navigation destination, calling fixRotationForScreen with true and
 * passing the view model, the current user and the callbacks straight to DebugScreen.
 */
package com.fenvitix.orangeplay.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry

import com.fenvitix.orangeplay.ui.screen.DebugScreen
import com.fenvitix.user.user.model.User

@Composable
internal fun MainNavHostDebugContent(
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
    fixRotationForScreen: (Boolean) -> Unit,
    viewModel: MainViewModel,
    user: User?,
    onUserChange: (User?) -> Unit,
    onClickBack: () -> Unit,
) {
    // The constant key makes this effect run once on entering composition and never relaunch on
    // recomposition.
    LaunchedEffect(
        key1 = "Debug",
    ) {
        fixRotationForScreen(true)
    }

    DebugScreen(
        viewModel = viewModel,
        user = user,
        onUserChange = onUserChange,
        onBack = { onClickBack() },
    )
}
