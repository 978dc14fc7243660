/*
 * Runs account-confirmation requests through its own volley client and reports each kind of result
 * on its own LiveData stream: method choice, password and Mobile Connect. Each request method
 * cancels pending confirmation work first, resets its stream, starts the matching flow through
 * AuthenticationFlows.Instance with this object as the listener, and returns that stream. The
 * listener callbacks then post Success or Error results. LiveData.setValue must run on the main
 * thread, so these callbacks have to arrive there.
 */
package com.orange.authentication.manager

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationApiErrorData
import com.orange.authentication.lowLevelApi.api.LowLevelConfirmationAuthenticationListener
import com.orange.authentication.lowLevelApi.impl.ConfirmationAuthMethodData as ConfirmationAuthenticationMethodData
import com.orange.authentication.lowLevelApi.impl.LowLevelAuthenticationUsingVolley
import com.orange.authentication.lowLevelApi.impl.MobileConnectErrorDataImpl as MCErrorData
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiConfigurationImpl

class ConfirmationViewModel(private val context: Context, private val config: ClientAuthenticationApiConfigurationImpl) :
    LowLevelConfirmationAuthenticationListener {
    /**
     * Each view model builds one client from the low-level part of the config; every request and
     * cancel goes through it.
     */
    private val authenticationClient = LowLevelAuthenticationUsingVolley(context, config.lowLevelAuthenticationConfiguration)
    private val methodLiveData = MutableLiveData<OperationResult<ConfirmationAuthenticationMethodData>>()
    private val passwordLiveData = MutableLiveData<OperationResult<String>>()
    private val mobileConnectLiveData = MutableLiveData<OperationResult<MCErrorData>>()

    /**
     * The same LiveData object is returned on every call, so observers from earlier calls also see
     * the reset to an empty Data and the new answer.
     */
    fun requestConfirmationMethod(cooses: String, contextId: String): LiveData<OperationResult<ConfirmationAuthenticationMethodData>> {
        cancelOngoingRequests()
        methodLiveData.value = OperationResult.Data()
        AuthenticationFlows.Instance.confirmAuthentMethod(authenticationClient, this, cooses, contextId)
        return methodLiveData
    }

    fun requestConfirmationPassword(cooses: String, contextId: String, password: String): LiveData<OperationResult<String>> {
        cancelOngoingRequests()
        passwordLiveData.value = OperationResult.Data()
        AuthenticationFlows.Instance.confirmPassword(authenticationClient, this, cooses, contextId, password)
        return passwordLiveData
    }

    /**
     * Detaches this listener, cancels confirmation, then cancels requests under three fixed ids;
     * every request method calls this first.
     */
    fun cancelOngoingRequests() {
        authenticationClient.removeConfirmationListener(this)
        authenticationClient.confirmationCancel()
        authenticationClient.cancelOngoingAuthenticationRequest("mcAuthenticateMethodId")
        authenticationClient.cancelOngoingAuthenticationRequest("mcAuthenticatePasswordId")
        authenticationClient.cancelOngoingAuthenticationRequest("mcAuthenticateMcId")
    }

    fun requestMobileConnectConfirmation(cooses: String, contextId: String): LiveData<OperationResult<MCErrorData>> {
        cancelOngoingRequests()
        mobileConnectLiveData.value = OperationResult.Data()
        AuthenticationFlows.Instance.confirmByMobileConnect(authenticationClient, this, cooses, contextId)
        return mobileConnectLiveData
    }

    /**
     * Errors from this callback are posted to the password stream; a null message becomes "error".
     */
    override fun confirmationAuthentError(error: LowLevelAuthenticationApiErrorData) {
        passwordLiveData.value = OperationResult.Error(error._message ?: "error")
    }

    override fun confirmationAuthentMobileConnectAuthent(data: MCErrorData?, url: String?) {
        // A non-null url takes priority over data: it is wrapped as MCErrorData with code 0 and
        // reported as success. Otherwise non-null data supplies both the error message and the
        // payload.
        if (url != null) {
            mobileConnectLiveData.value = OperationResult.Success(MCErrorData(0, url))
        } else if (data != null) {
            mobileConnectLiveData.value = OperationResult.Error(data.message, data)
        } else {
            mobileConnectLiveData.setValue(OperationResult.Error("error"))
        }
    }

    override fun confirmationAuthentSuccess() {
        passwordLiveData.value = OperationResult.Success("OK")
    }

    /**
     * Non-null methods take priority over data; if both are null the error text is just "error".
     */
    override fun onConfirmationAuthentMethod(data: MCErrorData?, methods: ConfirmationAuthenticationMethodData?) {
        if (methods != null) {
            methodLiveData.value = OperationResult.Success(methods)
        } else if (data != null) {
            methodLiveData.value = OperationResult.Error(data.message)
        } else {
            methodLiveData.value = OperationResult.Error("error")
        }
    }
}
