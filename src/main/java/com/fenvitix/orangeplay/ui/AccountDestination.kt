/*
 * Shows the account screen after asking for fixed rotation on entry, and passes the view model,
 * current user and callbacks straight through. It logs no interaction events.
 */
package com.fenvitix.orangeplay.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import com.fenvitix.orangeplay.ui.screen.AccountScreen
import com.fenvitix.user.user.model.User

@Composable
fun AccountDestination(scope: AnimatedContentScope, entry: NavBackStackEntry, fixRotationForScreen: (fixRotation: Boolean) -> Unit, viewModel: MainViewModel, user: User, onUserChange: (User) -> Unit, onClickBack: () -> Unit) {
    // Because the key is constant, this runs once each time the destination enters composition.
    LaunchedEffect("Account") { fixRotationForScreen(true) }
    AccountScreen(viewModel, user, onUserChange, onClickBack)
}
