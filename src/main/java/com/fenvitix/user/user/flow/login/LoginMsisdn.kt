/*
 * Logs a user in by MSISDN, with or without a PIN, through the Newton shared instance's login
 * builder. The number is refined first. Then, according to forceLogin, an existing session is
 * logged out via UserRepository or rejected with ALREADY_LOGGED_ERROR. The completion callback
 * hands the user from initCurrentUser to onSuccess, or a converted GeneralError to onFailure.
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
import com.fenvitix.user.util.Utils

fun loginMsisdn(
    msisdnNumber: String,
    pin: String?,
    forceLogin: Boolean = true,
    onSuccess: (User) -> Unit,
    onFailure: (GeneralError) -> Unit = {}
) {
    try {
        // Refined before the logged-in check, so an exception from refineMsisdn yields
        // EXCEPTION_ERROR even for a user who is already logged in.
        val msisdn = Utils.refineMsisdn(msisdnNumber)

        if (Newton.getSharedInstance().isUserLogged) {
            if (forceLogin) {

                UserRepository.logoutUser()

            } else {

                val e = GeneralError(info = "loginMsisdn: ALREADY_LOGGED_ERROR")
                Log.d("loginMsisdn", e.info)

                onFailure(e)
                return
            }
        }

        val loginBuilder = Newton.getSharedInstance().loginBuilder

        // A null pin selects the no-PIN variant via setNoPIN. Any other value, such as "1234", is
        // passed to setPin.
        if (pin == null)
            loginBuilder.setNoPIN()
        else
            loginBuilder.setPin(pin)

        loginBuilder.msisdn = msisdn

        loginBuilder.onFlowCompleteCallback =
            object : IBasicResponse {
                override fun onSuccess() {

                    // onSuccess is handed on to initCurrentUser, so it receives the user from this
                    // login once the payment check has run.
                    UserRepository.initCurrentUser { onSuccess(it!!) }
                }

                override fun onFailure(newtonError: NewtonError) {
                    val generalError = ErrorUtils.newtonErrorToGeneralError(newtonError)

                    Log.d("loginMsisdn", generalError.info)

                    onFailure(generalError)
                }
            }

        val msisdnPinLoginFlow = loginBuilder.msisdnPinLoginFlow

        msisdnPinLoginFlow.startLoginFlow()

    } catch (e: Exception) {
        e.printStackTrace()

        onFailure(GeneralError(info = "loginMsisdn: EXCEPTION_ERROR"))
    }
}
