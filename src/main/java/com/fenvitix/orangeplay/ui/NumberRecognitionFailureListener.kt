/*
 * Handles a failed number recognition. It logs the failure, releases the Hipri network requested
 * before recognition, clears the in-progress flag and tracks a failed implicit login.
 */
package com.fenvitix.orangeplay.ui

import android.util.Log
import androidx.compose.runtime.MutableState
import com.fenvitix.orangeplay.tracker.LoginMethod
import com.fenvitix.orangeplay.tracker.LoginStatut
import com.fenvitix.orangeplay.tracker.TrackerEvents
import com.fenvitix.orangeplay.utils.NetworkUtils
import com.fenvitix.user.error.model.GeneralError

class NumberRecognitionFailureListener(private val activity: MainActivity, private val numberRecognitionInProgress: MutableState<Boolean>) : (GeneralError) -> Unit {

    override fun invoke(error: GeneralError) {
        Log.d("AuthCarrier", "number recognition failed")
        // The success path releases the network the same way, so it is not left requested
        // whichever way recognition ends.
        NetworkUtils.unsetHipriNetworkStatic(activity.applicationContext)
        numberRecognitionInProgress.value = false
        TrackerEvents.trackLogin(
            statut = LoginStatut.ko,
            method = LoginMethod.implicit
        )
    }

}
