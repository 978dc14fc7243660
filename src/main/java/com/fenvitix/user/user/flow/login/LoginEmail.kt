/*
 * Logs a user in with email and password through the Newton shared instance's login builder.
 * Depending on forceLogin, an existing session is either ended first or rejected with
 * ALREADY_LOGGED_ERROR. When the flow succeeds, UserRepository.initCurrentUser runs before the
 * caller's onSuccess receives a User. When it fails, the NewtonError is converted to a
 * GeneralError, and setup exceptions become EXCEPTION_ERROR.
 */
package com.fenvitix.user.user.flow.login

import android.util.Log
import com.mileren.newton.Newton
import com.mileren.newton.NewtonError
import com.mileren.newton.interfaces.IBasicResponse
import com.fenvitix.user.error.ErrorUtils
import com.fenvitix.user.error.model.GeneralError
import com.fenvitix.user.user.UserRepository
import com.fenvitix.user.user.model.User

fun loginEmail(
    email: String,
    password: String,
    forceLogin: Boolean = true,
    onSuccess: (User) -> Unit,
    onFailure: (GeneralError) -> Unit = {}
) {
    try {

        if (Newton.getSharedInstance().isUserLogged) {
            if (forceLogin) {

                // Ends the current session through Newton itself, before the new login is set up.
                Newton.getSharedInstance().userLogout()

            } else {

                val e = GeneralError(info = "loginEmail: ALREADY_LOGGED_ERROR")
                Log.d("loginEmail", e.info)

                onFailure(e)
                // Returns before the builder is touched, so no login flow is started and onSuccess
                // is never called.
                return
            }
        }

        val loginBuilder = Newton.getSharedInstance().loginBuilder

        loginBuilder.password = password
        loginBuilder.email = email

        loginBuilder.onFlowCompleteCallback =
            object : IBasicResponse {
                override fun onSuccess() {

                    // onSuccess waits for initCurrentUser's payment check, so it receives the
                    // user just logged in with its subscription end date.
                    UserRepository.initCurrentUser { onSuccess(it!!) }
                }

                override fun onFailure(newtonError: NewtonError) {
                    val generalError = ErrorUtils.newtonErrorToGeneralError(newtonError)

                    Log.d("loginEmail", generalError.info)

                    onFailure(generalError)
                }
            }

        val emailPasswordLoginFlow = loginBuilder.emailPasswordLoginFlow

        emailPasswordLoginFlow.startLoginFlow()

    } catch (e: Exception) {
        e.printStackTrace()

        onFailure(GeneralError(info = "loginEmail: EXCEPTION_ERROR"))
    }
}
