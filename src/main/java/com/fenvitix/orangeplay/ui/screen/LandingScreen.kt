package com.fenvitix.orangeplay.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.fenvitix.orangeplay.ui.MainViewModel
import com.fenvitix.orangeplay.ui.component.Loader
import com.fenvitix.orangeplay.ui.model.EnumScreen
import com.fenvitix.user.user.model.User
import com.fenvitix.user_compose_component.ui.LandingSmartPageWebView

/**
 * The sign-up landing page: a logged user is handed to onError (the user change of the caller),
 * then the page closes; a failure closes it too.
 */
@Composable
fun LandingScreen(fixRotationLandscape: (Boolean) -> Unit, viewModel: MainViewModel, url: String, onError: (User) -> Unit, onFinish: () -> Unit) {
    LaunchedEffect("Landing") { fixRotationLandscape(true) }
    LandingSmartPageWebView(
        url = url,
        onUserChange = { user, _, _ ->
            user?.let(onError)
            onFinish()
        },
        onLoginFailed = { onFinish() },
        onSuccessAlreadyLogged = { _, _ -> onFinish() },
        onGoToLogin = { viewModel.navigateToPage(EnumScreen.Login) },
        onLoaderVisible = { Loader() }
    )
}
