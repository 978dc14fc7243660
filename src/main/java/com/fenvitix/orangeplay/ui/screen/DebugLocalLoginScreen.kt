/*
 * Shows a debug local-login screen: a title bar with a back button above a web view that loads the
 * local login page. The web view's callbacks drive navigation. A reported user is first passed to
 * onUserChange and then the screen navigates up. A failed login and a go-to-login request also
 * navigate up.
 */
package com.fenvitix.orangeplay.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenvitix.orangeplay.dictionary.DictionaryRepository
import com.fenvitix.orangeplay.ui.MainViewModel
import com.fenvitix.orangeplay.ui.component.widget.StaticName
import com.fenvitix.orangeplay.ui.model.EnumScreen
import com.fenvitix.user.user.model.User
import com.fenvitix.user_compose_component.ui.LandingWebView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun DebugLocalLoginScreen(
    viewModel: MainViewModel,
    onUserChange: (User) -> Unit = {},
    onBack: () -> Unit,
) {

    // Vertical scrolling keeps the title and web view reachable when their combined height exceeds
    // the screen.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
    ) {
        StaticName(
            DictionaryRepository.stringResourceWithPlaceholder(EnumScreen.DebugLocalLogin.label),
            backVisible = true,
            onBack = onBack
        )

        // The second argument is passed by position after a named one, so it must stay in the
        // second parameter slot of LandingWebView.
        LandingWebView(
            url = "https://games.example/locallogin",
            "https://games.example",
            onUserChange = {
                onUserChange(it)
                CoroutineScope(Dispatchers.Main).launch {
                    // onUserChange runs before this, so the caller receives the user before the
                    // screen is left; the launch on Dispatchers.Main moves navigateUp onto the
                    // main thread.
                    viewModel.navigateUp()
                }
            },
            onLoginFailed = {
                CoroutineScope(Dispatchers.Main).launch {
                    // A failed login leaves onUserChange uncalled and only navigates up.
                    viewModel.navigateUp()
                }
            },
            onGoToLogin = {
                viewModel.navigateUp()
            }
        ) {
        }

    }
}
