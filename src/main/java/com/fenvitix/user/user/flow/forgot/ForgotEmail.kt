/*
 * Starts the email password-recovery flow of the Newton shared instance. The email goes onto its
 * login builder, and a completion callback is installed that converts any NewtonError to a
 * GeneralError. Then the flow is started.
 */
package com.fenvitix.user.user.flow.forgot

import android.util.Log
import com.mileren.newton.Newton
import com.mileren.newton.NewtonError
import com.mileren.newton.interfaces.IBasicResponse
import com.fenvitix.user.error.ErrorUtils
import com.fenvitix.user.error.model.GeneralError

fun forgotEmail(
    email: String,
    onSuccess: () -> Unit,
    onFailure: (GeneralError) -> Unit = {}
) {

    try {
        val loginBuilder = Newton.getSharedInstance().loginBuilder

        loginBuilder.email = email
        // Assigned before the flow starts, because this callback is how the flow's result reaches
        // the caller.
        loginBuilder.onFlowCompleteCallback =
            object : IBasicResponse {
                override fun onSuccess() {
                    onSuccess()
                }

                override fun onFailure(newtonError: NewtonError) {
                    val generalError = ErrorUtils.newtonErrorToGeneralError(newtonError)

                    Log.d("forgotEmail", generalError.info)

                    onFailure(generalError)
                }
            }

        val emailForgotFlow = loginBuilder.emailForgotFlow

        emailForgotFlow.startLoginFlow()
    } catch (e: Exception) {
        e.printStackTrace()

        onFailure(GeneralError(info = "forgotEmail: EXCEPTION_ERROR"))
    }
}
