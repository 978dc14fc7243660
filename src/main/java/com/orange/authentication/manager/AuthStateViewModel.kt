/*
 * Holds the authentication screen state that is shared across screens: loading and result LiveData
 * streams, session flags, and a configuration and visibility data stored for later reads. The
 * companion keeps one process-wide instance and two static flags. getOrCreate sets inProgress and
 * pending, then calls setLoadingState(false), which clears inProgress again. notifyAuthResult ends
 * a flow: it fires an analytics event, stores the message, clears pending and publishes success on
 * resultState.
 */
package com.orange.authentication.manager

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiAnalyticsEvent
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiErrorData
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiConfigurationImpl
import com.orange.authentication.manager.ui.fragment.MobileConnectFragment

internal class AuthStateViewModel : ViewModel() {

    private var visibilityData: MobileConnectFragment.VisibilityData? = null
    private var configuration: ClientAuthenticationApiConfigurationImpl? = null
    var login: String? = null
    var isSessionStarted = false
    var isReconnecting = false
    var isFinished = false
    /**
     * Holds the user-cancel text until notifyAuthResult overwrites it. Only this class can change
     * it.
     */
    var errorMessage = ClientAuthenticationApiErrorData.UserCancellationData.USER_CANCEL_PWD.toString()
        private set


    /**
     * Starts as false and is exposed read-only through loadingState_. Writes use value, so they
     * must happen on the main thread.
     */
    private val loadingState = MutableLiveData<Boolean>(false)
    val loadingState_: LiveData<Boolean>
        get() = loadingState
    private val resultState = MutableLiveData<Boolean>(false)
    val resultState_: LiveData<Boolean>
        get() = resultState

    fun setVisibilityData(visibilityData : MobileConnectFragment.VisibilityData?) {
        this.visibilityData = visibilityData
    }

    fun setConfiguration(configuration: ClientAuthenticationApiConfigurationImpl?) {
        this.configuration = configuration
    }


    /**
     * The event name depends on success. The message key is added only when errorMessage is
     * non-empty, and by default nothing is fired. The call also overwrites errorMessage, so a
     * success with the default argument leaves it empty.
     */
    fun notifyAuthResult(
        success: Boolean, errorMessage: String = "",
        fireEvent: (ClientAuthenticationApiAnalyticsEvent.EventName, android.os.Bundle) -> Unit = { _, _ -> }
    ) {
        fireEvent(
            if (success) ClientAuthenticationApiAnalyticsEvent.EventName.was_auth_success
            else ClientAuthenticationApiAnalyticsEvent.EventName.was_auth_error,
            android.os.Bundle().apply {
                putString(ClientAuthenticationApiAnalyticsEvent.EventKey.status.name,
                    ClientAuthenticationApiAnalyticsEvent.EventAuthenticationStatus.ok.name)
                if (!errorMessage.isEmpty()) {
                    putString(ClientAuthenticationApiAnalyticsEvent.EventKey.message.name, errorMessage)
                }
            }
        )
        this.errorMessage = errorMessage
        pending = false
        resultState.value = success
    }

    /**
     * This resets the companion's inProgress on every call, whatever isLoading is.
     */
    fun setLoadingState(isLoading: Boolean) {
        inProgress = false
        loadingState.value = isLoading
    }

    fun getConfiguration(): ClientAuthenticationApiConfigurationImpl? {
        return configuration
    }

    companion object {

        /**
         * These are companion fields, so their values are shared across the whole process rather
         * than held per instance.
         */
        var inProgress = false
        var pending = false
        private var instance: AuthStateViewModel? = null

        /**
         * Trace: a first call creates the instance and leaves pending true, inProgress false and
         * loadingState false. Later calls return the same instance and reset those values again.
         */
        @Synchronized
        fun getOrCreate(): AuthStateViewModel? {
            if (instance == null) {
                instance = AuthStateViewModel()
            }
            inProgress = true
            pending = true
            instance?.setLoadingState(false)
            return instance
        }
    }
}
