/*
 * Shows the news screen; once on entering composition, it calls fixRotationForScreen with true.
 */
package com.fenvitix.orangeplay.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry

import com.fenvitix.orangeplay.ui.screen.NewsScreen

@Composable
internal fun MainNavHostNewsContent(
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
    fixRotationForScreen: (Boolean) -> Unit,
    viewModel: MainViewModel,
) {
    // The constant key keeps recomposition from rerunning this call.
    LaunchedEffect(
        key1 = "News",
    ) {
        fixRotationForScreen(true)
    }

    NewsScreen(viewModel = viewModel)
}
