package com.fenvitix.orangeplay.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.fenvitix.orangeplay.ui.MainViewModel
import com.fenvitix.orangeplay.ui.component.Loader
import com.fenvitix.orangeplay.ui.model.EnumScreen
import com.fenvitix.user.user.model.User
import com.fenvitix.user_compose_component.ui.LandingSmartPageWebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The sign-up landing page: a logged user is handed to onError (the user change of the caller),
 * then the page closes; a failure closes it too. The page's bridge answers on its own thread: each
 * answer is posted to the main thread, as the page does for its URLs.
 */
@Composable
fun LandingScreen(fixRotationLandscape: (Boolean) -> Unit, viewModel: MainViewModel, url: String, onError: (User) -> Unit, onFinish: () -> Unit) {
    LaunchedEffect("Landing") { fixRotationLandscape(true) }
    LandingSmartPageWebView(
        url = url,
        onUserChange = { user, _, _ ->
            onMain {
                user?.let(onError)
                onFinish()
            }
        },
        onLoginFailed = { onMain(onFinish) },
        onSuccessAlreadyLogged = { _, _ -> onMain(onFinish) },
        onGoToLogin = { onMain { viewModel.navigateToPage(EnumScreen.Login) } },
        onLoaderVisible = { Loader() }
    )
}

private fun onMain(block: () -> Unit) {
    CoroutineScope(Dispatchers.Main).launch { block() }
}
