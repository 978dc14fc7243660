/*
 * Starts the MSISDN password-recovery flow of the Newton shared instance, passing the refined
 * number and the SMS template through its login builder. The outcome arrives through the
 * completion callback, converted to a GeneralError on failure.
 */
package com.fenvitix.user.user.flow.forgot

import android.util.Log
import com.mileren.newton.Newton
import com.mileren.newton.NewtonError
import com.mileren.newton.interfaces.IBasicResponse
import com.fenvitix.user.error.ErrorUtils
import com.fenvitix.user.error.model.GeneralError
import com.fenvitix.user.util.Utils

fun forgotMsisdn(
    msisdnNumber: String,
    smsTemplate: String,
    onSuccess: () -> Unit,
    onFailure: (GeneralError) -> Unit = {}
) {
    try {

        // Refined inside the try, so an exception from refineMsisdn is reported as EXCEPTION_ERROR
        // instead of escaping to the caller.
        val msisdn = Utils.refineMsisdn(msisdnNumber)

        val loginBuilder = Newton.getSharedInstance().loginBuilder

        loginBuilder.msisdn = msisdn
        loginBuilder.setSMSTemplate(smsTemplate)

        loginBuilder.onFlowCompleteCallback =
            object : IBasicResponse {
                override fun onSuccess() {
                    onSuccess()
                }

                override fun onFailure(newtonError: NewtonError) {
                    val generalError = ErrorUtils.newtonErrorToGeneralError(newtonError)

                    Log.d("forgotMsisdn", generalError.info)

                    onFailure(generalError)
                }
            }

        val msisdnForgotFlow = loginBuilder.msisdnForgotFlow

        msisdnForgotFlow.startLoginFlow()

    } catch (e: Exception) {
        e.printStackTrace()

        // Any failure while setting up or starting the flow ends here with a fixed info string and
        // no NewtonError details.
        onFailure(GeneralError(info = "forgotMsisdn: EXCEPTION_ERROR"))
    }
}
