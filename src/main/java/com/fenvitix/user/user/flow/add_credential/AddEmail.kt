/*
 * Adds an email-and-password identity through the shared Newton identity builder. The builder gets
 * the credentials, an SMS template and a completion callback before the add-email flow is taken
 * from it and started. The caller hears the result only through onSuccess or onFailure.
 */
package com.fenvitix.user.user.flow.add_credential

import android.util.Log
import com.mileren.newton.Newton
import com.mileren.newton.NewtonError
import com.mileren.newton.identity.flows.AddEmailIdentityFlow
import com.mileren.newton.interfaces.IBasicResponse
import com.fenvitix.user.error.ErrorUtils
import com.fenvitix.user.error.model.GeneralError
import com.fenvitix.user.user.UserRepository

fun addEmail(
    email: String,
    password: String,
    smsTemplate: String,
    onSuccess: () -> Unit,
    onFailure: (GeneralError) -> Unit = {}
) {
    try {
        val identityBuilder = Newton.getSharedInstance().identityManager.identityBuilder

        identityBuilder.setPassword(password)
        identityBuilder.setEmail(email)
        identityBuilder.setSMSTemplate(smsTemplate)

        identityBuilder.setOnFlowCompleteCallback(object : IBasicResponse {
            override fun onSuccess() {
                // Refreshes the cached user without a callback, so onSuccess runs before the
                // payment check answers.
                UserRepository.initCurrentUser()
                onSuccess()
            }

            override fun onFailure(newtonError: NewtonError) {
                val generalError = ErrorUtils.newtonErrorToGeneralError(newtonError)
                Log.d("addEmail", generalError.info)
                onFailure(generalError)
            }
        })

        val flow: AddEmailIdentityFlow = identityBuilder.addEmailIdentityFlow
        flow.startFlow()
    } catch (e: Exception) {
        e.printStackTrace()
        // Any exception during setup or start becomes an error with no server code.
        onFailure(GeneralError(null, "addEmail: EXCEPTION_ERROR"))
    }
}
