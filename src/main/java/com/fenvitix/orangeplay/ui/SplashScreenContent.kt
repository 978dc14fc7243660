package com.fenvitix.orangeplay.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.core.splashscreen.SplashScreen

import com.fenvitix.orangeplay.api.erable.model.ErableResponse
import com.fenvitix.orangeplay.tracker.SplashScreenStatus
import com.fenvitix.orangeplay.tracker.TrackerEvents
import com.fenvitix.orangeplay.ui.screen.ErableScreen

/**
 * Holds the system splash until user identification and the Erable call both finish, then shows
 * either the Erable screen or the main screen.
 */
@Composable
fun SplashScreenContent(splashScreen: SplashScreen, activity: MainActivity) {

    // make sure keep Splash screen displayed as long as we need to retrieve the numbers
    val numberRecognitionInProgress = rememberSaveable { mutableStateOf(true) }
    LaunchedEffect(key1 = "userIdentification", block = {

        checkUserAndSetHipri(activity, numberRecognitionInProgress)

    })

    // Make sure to maintain Splash screen display as long as
    // we need to keep on calling the Erable API to check if we display entry flow
    val erableResponseInProgress = rememberSaveable { mutableStateOf(true) }
    val erableResponse = remember { mutableStateOf<ErableResponse?>(null) }
    // A constant key runs the Erable call once per composition lifetime; recomposition does not
    // restart it.
    LaunchedEffect(key1 = "splash", block = {

        TrackerEvents.trackSplashScreen(SplashScreenStatus.start, true)
        loadErableResponse(activity, erableResponseInProgress, erableResponse)
    })

    // The splash screen stays visible while either loading step is still in progress
    val condition = remember(numberRecognitionInProgress, erableResponseInProgress) {
        SplashScreen.KeepOnScreenCondition {
            // Read on every frame check, so it must stay cheap and only read the two state flags.
            numberRecognitionInProgress.value || erableResponseInProgress.value
        }
    }
    // We cannot make assumption that calling the API is immediate
    splashScreen.setKeepOnScreenCondition(condition)

    /*
     * Below this point both loading steps have finished and the Splash Screen is gone
     */
    val showErableScreen = rememberSaveable { mutableStateOf(true) }

    if (!numberRecognitionInProgress.value && !erableResponseInProgress.value) {

        // Plain remember, not saveable, so the end event can fire again after the activity is
        // recreated.
        val showSplash =
            remember { mutableStateOf(true) }
        if (showSplash.value) {
            // Reports the splash end only on the first composition after loading finishes, not on
            // every recomposition.
            TrackerEvents.trackSplashScreen(SplashScreenStatus.end, true)
            showSplash.value = false
        }
        // The Erable screen needs a non-null response; on null or after dismissal the main screen
        // is shown instead.
        if (erableResponse.value != null && showErableScreen.value) {
            ErableScreen(
                response = erableResponse.value!!,
                viewModel = activity.viewModel,
                onShowErableScreenChanged = remember(showErableScreen) {
                    // Remembered per showErableScreen so the callback instance stays stable across
                    // recompositions.
                    ErableScreenVisibilityListener(showErableScreen)
                },
                fixRotationForScreen = FixRotationListener(activity),
                onClickBack = ErableScreenCloseListener(activity)
            )
        } else {
            Surface(color = MaterialTheme.colors.background, content = {
                activity.MainScreen(
                    activity.viewModel,
                    user = activity.viewModel.user,
                    UserStateListener(activity)
                )
            })
        }
    }
}
