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
 * Function used to log the user in via MFP login
 * @param newtonString: Newton string passed to the MFP login flow
 * @param forceLogin: If true the user will be logged out if the user is already logged
 * @param onSuccess: callback executed when the login process succeed
 * @param onFailure: callback executed when the login process failed
 * */
fun loginMFP(
    newtonString: String,
    forceLogin: Boolean = true,
    onSuccess: (User) -> Unit,
    onFailure: (GeneralError) -> Unit = {}
) {
    try {

        // This if has no braces. Its body is only the inner if/else, so the builder setup below
        // runs whenever the function has not returned.
        if (Newton.getSharedInstance().isUserLogged)
            if (forceLogin) {

                // Logs out through UserRepository before the new login, so an already logged user
                // is replaced when forceLogin is true.
                UserRepository.logoutUser()

            } else {

                val e = GeneralError(info = "loginMFP: ALREADY_LOGGED_ERROR")

                Log.d("loginMFP", e.info)

                onFailure(e)
                // Returns before any builder state is set, so no MFP flow starts and onSuccess is
                // never called.
                return
            }

        val loginBuilder = Newton.getSharedInstance().loginBuilder
        // newtonString is handed to the builder as is, with no check, before the MFP flow is read.
        loginBuilder.setPony(newtonString)

        Log.d("loginMFP", "setPony")

        loginBuilder.onFlowCompleteCallback =
            object : IBasicResponse {
                override fun onSuccess() {

                    // currentUser is refreshed by the payment check before onSuccess receives it,
                    // so the caller gets the user from this login.
                    UserRepository.initCurrentUser { onSuccess(it!!) }
                }

                override fun onFailure(newtonError: NewtonError) {
                    val generalError = ErrorUtils.newtonErrorToGeneralError(newtonError)

                    Log.d("loginMFP", generalError.info)

                    onFailure(generalError)
                }
            }

        val mfpLoginFlow = loginBuilder.mfpLoginFlow

        mfpLoginFlow.startLoginFlow()

    } catch (e: Exception) {
        e.printStackTrace()

        onFailure(GeneralError(info = "loginMFP: EXCEPTION_ERROR"))
    }
}
