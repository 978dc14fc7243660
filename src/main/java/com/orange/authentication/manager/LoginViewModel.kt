/*
 * Keeps the login screen's state. The typed input drives canSubmit, the switch has three states,
 * and checkLogin publishes a LoginValidator result. Other values such as login and the warning
 * texts are read straight from the configuration. The companion caches a single instance, so
 * getOrCreate ignores later configurations until onCleared clears the cache.
 */
package com.orange.authentication.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiConfigurationImpl

internal class LoginViewModel(private val configuration: ClientAuthenticationApiConfigurationImpl) : ViewModel() {
    /**
     * The code is the string resource for the error message, or -1 when there is no message to
     * show.
     */
    enum class LoginResult(val code: Int) {
        LOGIN_OK(-1),
        NOT_MSISDN(R.string.wass_login_error_invalid_login),
        NOT_LOGIN(R.string.wass_login_error_invalid_login),
        EMPTY(R.string.wass_login_error_empty_login),
        NOTHING(-1),
        ASKING_VERSION(-1)
    }

    enum class SwitchState{
        NOTHING, ON, OFF
    }

    private val loginResult = MutableLiveData<LoginResult>()
    private val switchState = MutableLiveData<SwitchState>()
    private val canSubmit = MutableLiveData<Boolean>()
    private var input = ""
    private val loginNameLiveData = MutableLiveData<String>()

    /**
     * postValue delivers the change asynchronously, so observers may briefly see the old value.
     */
    private fun updateCanSubmit() {
        canSubmit.postValue(input.isNotEmpty())
    }

    fun setInput(value: String) {
        input = value
        updateCanSubmit()
    }

    fun setSwitch(isChecked: Boolean) {
        if (isChecked) {
            switchState.value = SwitchState.ON
        } else {
            switchState.value = SwitchState.OFF
        }
    }

    val login
        get() = configuration.login
    val loginNameLiveData_: LiveData<String>
        get() = loginNameLiveData
    val shortSessionWarning: String?
        get() = configuration.shortSessionWarning
    val shortSessionWarningTitle: String?
        get() = configuration.shortSessionWarningTitle
    val loginResult_: LiveData<LoginResult>
        get() = loginResult
    val switchState_: LiveData<SwitchState>
        get() = switchState
    /**
     * True only when the switch is not ON and a short-session warning text exists. An unset switch
     * counts as off.
     */
    val readyToSubmit: Boolean
        get() = !isSwitchOn() && !shortSessionWarning.isNullOrEmpty()
    val canSubmit_: LiveData<Boolean>
        get() = canSubmit

    /**
     * A switch that is NOTHING, OFF or never set all give false.
     */
    fun isSwitchOn() : Boolean {
        switchState.value?.let { sw -> return sw == SwitchState.ON}
        return false
    }

    fun getInput(): String {
        return input
    }

    fun getConfiguration(): ClientAuthenticationApiConfigurationImpl {
        return configuration
    }

    fun setLoginName(loginName: String) {
        loginNameLiveData.postValue(loginName)
    }

    /**
     * Both writes use value, so reset must be called on the main thread. It does not clear input
     * or canSubmit.
     */
    fun reset() {
        loginResult.value = LoginResult.NOTHING
        switchState.value = SwitchState.NOTHING
    }

    fun checkLogin() {
        loginResult.postValue(LoginValidator.validateLogin(input, configuration))
    }

    /**
     * Clearing the cached instance lets the next getOrCreate build a model with a new
     * configuration.
     */
    override fun onCleared() {
        super.onCleared()
        setInput("")
        instance = null
    }

    companion object {
        private var instance: LoginViewModel? = null

        /**
         * The first configuration wins. While an instance is cached, conf is ignored.
         */
        @Synchronized
        fun getOrCreate(conf: ClientAuthenticationApiConfigurationImpl): LoginViewModel {
            if (instance == null) {
                instance = LoginViewModel(conf)
            }
            return instance!!
        }
    }
}
