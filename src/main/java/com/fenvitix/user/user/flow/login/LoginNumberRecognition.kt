package com.fenvitix.user.user.flow.login

import android.util.Log
import com.mileren.newton.Newton
import com.mileren.newton.NewtonError
import com.mileren.newton.interfaces.IBasicResponse
import com.fenvitix.user.error.ErrorUtils
import com.fenvitix.user.error.model.GeneralError
import com.fenvitix.user.user.UserRepository
import com.fenvitix.user.user.model.User

/**
 * Log-in the current user through the msisdn log-in flow
 *
 * @param forceLogin log out an already logged user before starting the flow
 * @param onSuccess callback method triggered upon successful loginNumberRecognition()
 * @param onFailure callback method triggered upon failure in loginNumberRecognition()
 */
internal fun loginNumberRecognition(forceLogin: Boolean = true, onSuccess: (User) -> Unit, onFailure: (GeneralError) -> Unit = {}) {
    try {
        if (Newton.getSharedInstance().isUserLogged) {
            if (forceLogin) {
                // Logging out first lets the number recognition flow start from a clean session
                // whenever a user is already logged in.
                Newton.getSharedInstance().userLogout()
            } else {
                val error = GeneralError(info = "loginMsisdnURL: ALREADY_LOGGED_ERROR")
                Log.d("loginMsisdnURL", error.info)
                onFailure(error)
                return
            }
        }
        val loginBuilder = Newton.getSharedInstance().loginBuilder
        // The callback is registered on the shared builder before the flow is started, so the
        // flow's completion is reported here.
        loginBuilder.setOnFlowCompleteCallback(object : IBasicResponse {
            override fun onSuccess() {
                // The current user is initialised from the new session and its payment check
                // before being handed to onSuccess, so the caller receives the freshly logged user.
                UserRepository.initCurrentUser { onSuccess(it!!) }
            }

            override fun onFailure(newtonError: NewtonError) {
                val error = ErrorUtils.newtonErrorToGeneralError(newtonError)
                Log.d("loginMsisdnURL", error.info)
                onFailure(error)
            }
        })

        // Access the Number Recognition Flow instance
        val msisdnUrLoginFlow = loginBuilder.msisdnUrLoginFlow
        // Let's start the logging through Number Recognition
        msisdnUrLoginFlow.startLoginFlow()
    } catch (e: Exception) {
        e.printStackTrace()
        // Any exception while setting up or starting the flow is reported through onFailure with a
        // generic error.
        onFailure(GeneralError(info = "loginMsisdnURL: EXCEPTION_ERROR"))
    }
}
