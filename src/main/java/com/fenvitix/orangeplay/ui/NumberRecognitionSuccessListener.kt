/*
 * Handles a successful number recognition. It passes the user, which may be null, to the view
 * model, then releases the Hipri network, clears the in-progress flag and tracks a successful
 * implicit login.
 */
package com.fenvitix.orangeplay.ui

import androidx.compose.runtime.MutableState
import com.fenvitix.orangeplay.tracker.LoginMethod
import com.fenvitix.orangeplay.tracker.LoginStatut
import com.fenvitix.orangeplay.tracker.TrackerEvents
import com.fenvitix.orangeplay.utils.NetworkUtils
import com.fenvitix.user.user.model.User

class NumberRecognitionSuccessListener(private val activity: MainActivity, private val numberRecognitionInProgress: MutableState<Boolean>) : (User?) -> Unit {

    override fun invoke(user: User?) {
        activity.viewModel.onUserStateChange(user, true)
        NetworkUtils.unsetHipriNetworkStatic(activity.applicationContext)
        // The flag is cleared only after the user and network updates, so it marks the end of the
        // whole flow.
        numberRecognitionInProgress.value = false
        TrackerEvents.trackLogin(
            statut = LoginStatut.ok,
            method = LoginMethod.implicit
        )
    }

}
