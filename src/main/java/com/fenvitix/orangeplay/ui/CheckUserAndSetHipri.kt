/*
 * Starts the number-recognition flow only when the view model holds no user. When a user is
 * already present, it clears the in-progress flag at once.
 */
package com.fenvitix.orangeplay.ui

import androidx.compose.runtime.MutableState
import com.fenvitix.orangeplay.utils.NetworkUtils

suspend fun checkUserAndSetHipri(activity: MainActivity, numberRecognitionInProgress: MutableState<Boolean>) {
    if (activity.viewModel.user == null) {
        NetworkUtils.setHipriNetworkStatic(
            activity.applicationContext,
            NumberRecognitionToggleListener(activity, numberRecognitionInProgress)
        )
    } else {
        // A known user needs no recognition, so nothing else will clear the flag on this path.
        numberRecognitionInProgress.value = false
    }
}
