/*
 * Account entry point that simply delegates to `AccountLoggedScreen`, passing every argument
 * through unchanged.
 */
package com.fenvitix.orangeplay.ui.screen

import androidx.compose.runtime.Composable
import com.fenvitix.orangeplay.ui.MainViewModel
import com.fenvitix.user.user.model.User

@Composable
fun AccountScreen(
    viewModel: MainViewModel,
    user: User?,
    onUserChange: (User) -> Unit,
    onBack: () -> Unit
) {
    AccountLoggedScreen(viewModel, user, onUserChange, onBack)
}
