/*
 * Receives the outcome of requesting the Hipri network. On success it starts implicit number
 * recognition with paired success and failure listeners that share one in-progress flag. On
 * failure it only clears that flag.
 */
package com.fenvitix.orangeplay.ui

import androidx.compose.runtime.MutableState
import com.fenvitix.orangeplay.utils.SimUtils
import com.fenvitix.user.UserLibrary

class NumberRecognitionToggleListener(private val activity: MainActivity, private val numberRecognitionInProgress: MutableState<Boolean>) : (Boolean) -> Unit {

    override fun invoke(isOk: Boolean) {
        if (isOk) {
            // The prospect preference is set only when the SIM check passes, and always before
            // recognition starts.
            if (SimUtils.isOrangeSimInUse(activity)) {
                activity.viewModel.setUserIsProspectOnPrefs(true)
            }
            UserLibrary.userLoginNumberRecognition(
                true,
                NumberRecognitionSuccessListener(activity, numberRecognitionInProgress),
                NumberRecognitionFailureListener(activity, numberRecognitionInProgress)
            )
        } else {
           // No recognition starts on this path and neither listener runs, so the flag has to be
           // cleared here.
           numberRecognitionInProgress.value = false
        }
    }
}
