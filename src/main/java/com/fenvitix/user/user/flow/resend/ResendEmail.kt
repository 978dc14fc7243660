package com.fenvitix.user.user.flow.resend

import android.util.Log
import com.mileren.newton.Newton
import com.mileren.newton.NewtonError
import com.mileren.newton.interfaces.IBasicResponse
import com.fenvitix.user.error.ErrorUtils
import com.fenvitix.user.error.model.GeneralError

/**
 * Resend email verification
 *
 * @param email Email to resend to
 * @param onSuccess callback method triggered upon successful resendEmail()
 * @param onFailure callback method triggered upon failure in resendEmail()
 */
internal fun resendEmail(
    email: String,
    onSuccess: () -> Unit,
    onFailure: (GeneralError) -> Unit = {},
) {
    try {
        val loginBuilder = Newton.getSharedInstance().loginBuilder

        // The email is set on the shared builder before the flow is taken from it, so the resend
        // flow targets this address.
        loginBuilder.setEmail(email)

        // The completion callback is registered before the flow starts, so both the success and
        // failure outcomes reach the caller.
        loginBuilder.setOnFlowCompleteCallback(object : IBasicResponse {
            override fun onSuccess() {
                onSuccess()
            }

            override fun onFailure(newtonError: NewtonError) {
                val error = ErrorUtils.newtonErrorToGeneralError(newtonError)
                Log.d("resendEmail", error.info)
                onFailure(error)
            }
        })

        // Access the Email Resend Flow instance
        val emailResendFlow = loginBuilder.emailResendFlow

        // Let's start the logging through Email Resend Flow
        emailResendFlow.startLoginFlow()
    } catch (e: Exception) {
        e.printStackTrace()
        // A failure while setting up or starting the flow is reported as a generic error rather
        // than being thrown to the caller.
        onFailure(GeneralError(info = "resendEmail: EXCEPTION_ERROR"))
    }
}
