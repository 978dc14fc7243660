/*
 * Renders MainNavHost inside the given inner padding, so its screens are laid out within that
 * padding. It passes the current user and the user-change handler through unchanged. It also
 * supplies callbacks bound to the activity for fixing rotation and going back.
 */
package com.fenvitix.orangeplay.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import com.fenvitix.user.user.model.User

class MainNavContent(
    private val viewModel: MainViewModel,
    private val navController: NavHostController,
    private val user: User?,
    private val onUserChange: (updatedUser: User?) -> Unit,
    private val activity: MainActivity
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // RotationCallback and BackPressedCallback are created again on each recomposition. Both
        // only forward calls to the activity.
        MainNavHost(
            viewModel = viewModel,
            navController = navController,
            modifier = Modifier.padding(innerPadding),
            user = user,
            onUserChange = onUserChange,
            fixRotationForScreen = RotationCallback(activity),
            onClickBack = BackPressedCallback(activity)
        )
    }
}
