/*
 * Drives a login screen: on creation it loads the saved accounts into LiveData, and it hands user
 * actions (login, retry, validate, remove, select) to an AuthenticationManager that it builds with
 * itself as both listeners. The manager's callbacks come back as AuthenticationEvent values on
 * resultLive. The loading flag is raised before a manager call starts and cleared in each callback
 * or on cancel. Callbacks use postValue, so they may arrive on any thread. resetResult and
 * loadAccounts set the value directly and so must run on the main thread.
 */
package com.orange.authentication.manager

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.orange.authentication.lowLevelApi.api.LowLevelUtils
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiErrorData.MCAuthenticationApiErrorData
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiFilterRule
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiListener
import com.orange.authentication.manager.highLevelApi.client.api.MobileConnetAvailableApiListener
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiConfigurationImpl
import com.orange.authentication.manager.ui.LoginInput
import com.orange.authentication.manager.ui.fragment.MobileConnectFragment

class AuthenticationViewModel2(ctx: Context, conf: ClientAuthenticationApiConfigurationImpl, owner: LifecycleOwner) : ViewModel(),
    MobileConnetAvailableApiListener, ClientAuthenticationApiListener {

    // parameters given during creation
    private val appContext = ctx
    val conf = conf
    private val lifecycleOwner = owner

    /**
     * Shared by all flows: it is true while a manager call is in progress and false once success,
     * error, unavailable, available, authentError or cancelAuthentication arrives.
     */
    private val loading = MutableLiveData<Boolean>(false)
    private val emptyState = MutableLiveData<Boolean>(false)
    var authListener: ClientAuthenticationApiListener? = null
    private var errorLocation: String? = null
    // internal handler to use authentication functions
    private val authenticator = AuthenticationManager(ctx, conf, this, this)
    /**
     * removeAccount changes this list in place without setting it again, so observers of accounts
     * are not notified; they learn of the change through removedPosition and emptyState.
     */
    private val accounts = MutableLiveData<MutableList<LoginInput>>()
    private val resultLive = MutableLiveData<AuthenticationEvent>()
    private val selectedPosition = MutableLiveData<Int>()
    private val removedPosition = MutableLiveData<Int>()

    // user inputs
    var loginText: String? = null
    var pendingLogin: String? = null
    var filterRule: ClientAuthenticationApiFilterRule? = null
    var fallbackLogin: String? = null
    // set by WassupActivity for an enforced login: the enforcement (PIN) screen comes first
    var isPinRequired = false
    // if the flag will offer keep me login or not in case of auth success
    var loginRequested = false
        /**
         * login always sets this to true, while loginWithOption sets it to the keep-logged-in
         * option that was chosen.
         */
        private set

    var rememberMe = false
    var optionEnabled = false
    var sessionHandler: ConfirmationAuthentData? = null
    var secondaryLogin: String? = null

    enum class AuthEventType {
        AUTHENT_SSO_KO,
        AUTHENT_SSO_OK,
        MC_UNAVALAIBLE,
        MC_AVALAIBLE,
        FIRST_CONNECT,
        NOTHING,
        DATE
    }

    /**
     * For error-type events, message holds AuthenticationManager.LAST_SELECTION and extra holds
     * the error text, the first-connect location or null.
     */
    inner class AuthenticationEvent(val value: AuthEventType, val message: String?, val extra: String?)

    init {
        /**
         * Runs in the constructor so that accounts holds a list before any observer subscribes,
         * which means the ViewModel has to be built on the main thread.
         */
        loadAccounts()
    }

    private fun isAccountMissing(login: String): Boolean {
        // filter on the accounts to see if the login given in is present in loaded accounts
        val filtered = accounts.value?.filter {
            it.login == login
        }
        // A list that was never loaded counts as missing; with a null list the result is true.
        return filtered?.isEmpty() ?: true
    }

    override fun OnAuthenticationSuccess(result: String?) {
        loading.postValue(false)
        resultLive.postValue(AuthenticationEvent(AuthEventType.AUTHENT_SSO_OK, result, null))
    }

    override fun OnAuthenticationError(error_msg: String) {
        loading.postValue(false)
        // The message slot carries the last selected login rather than the error, which goes in
        // extra.
        resultLive.postValue(AuthenticationEvent(AuthEventType.AUTHENT_SSO_KO, AuthenticationManager.LAST_SELECTION, error_msg))
    }

    fun retryLogin(){
        loading.postValue(true)
        // When pendingLogin is null, no login is started.
        pendingLogin?.let {
            authenticator.startLogin(it)
        }
    }

    fun login(givenLogin: String) {
        loginRequested = true
        loading.postValue(true)
        authenticator.startAuthentication(givenLogin)
    }

    fun getResultLiveData(): LiveData<AuthenticationEvent> {
        return resultLive
    }

    override fun started() {
        // nothing to do
    }

    override fun unavailable(err: MCAuthenticationApiErrorData?) {
        loading.postValue(false)
        when {
            // First connect is reported only with a non-empty location; an MC_FIRST_CONNECT error
            // with an empty location falls through to MC_UNAVALAIBLE.
            err == MCAuthenticationApiErrorData.MC_FIRST_CONNECT && !TextUtils.isEmpty(err?._location) -> {
                errorLocation = err?._location
                resultLive.postValue(AuthenticationEvent(AuthEventType.FIRST_CONNECT, AuthenticationManager.LAST_SELECTION, err?._location))
            }
            err == MCAuthenticationApiErrorData.MC_DATE_ISSUE -> {
                resultLive.postValue(AuthenticationEvent(AuthEventType.DATE, AuthenticationManager.LAST_SELECTION, err?._message))
            }
            else -> {
                resultLive.postValue(AuthenticationEvent(AuthEventType.MC_UNAVALAIBLE, AuthenticationManager.LAST_SELECTION, null))

            }
        }
    }

    override fun authentError(visibilityData: MobileConnectFragment.VisibilityData?) {
        loading.postValue(false)
    }

    override fun available(displayName: String?) {
        loading.postValue(false)
        var login: String? = displayName
        // The login shown is chosen here: if the last selection is not an email (for example a
        // phone number), it replaces the displayName; for an email the displayName is kept.
        if (!LowLevelUtils.isEmail(AuthenticationManager.LAST_SELECTION)) {
            login = AuthenticationManager.LAST_SELECTION
        }
        resultLive.postValue(AuthenticationEvent(AuthEventType.MC_AVALAIBLE, login, null))
    }

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    fun getEmptyState(): LiveData<Boolean> {
        return emptyState
    }


    fun getRemovedPosition(): LiveData<Int> {
        return removedPosition
    }

    fun getAccounts(): LiveData<MutableList<LoginInput>> {
        return accounts
    }


    fun getSelectedPosition(): LiveData<Int> {
        return selectedPosition
    }

    fun resetResult() {
        // NOTHING gives observers an event they can ignore, so an old result is not replayed; it
        // is set synchronously.
        resultLive.value = AuthenticationEvent(AuthEventType.NOTHING, null, null)
    }

    fun cancelAuthentication() {
        authenticator.cancelAuthentication()
        loading.postValue(false)
    }

    fun removeAccount(login: String, pos: Int) {
        // The manager is told first, then the local list drops index pos, which must be in range
        // or removeAt throws. emptyState is computed after the removal, so removing the last item
        // posts true.
        authenticator.handleTelOrEmail(login)
        accounts.value?.removeAt(pos)
        removedPosition.postValue(pos)
        emptyState.postValue(isAccountListEmpty())
    }

    fun selectAccount(login: String, pos: Int) {
        // An out-of-range pos makes get throw, while a null list skips the whole block. The item's
        // keep-logged-in and biometric flags are cleared in place before its position is posted.
        val selectedItem = accounts.value?.get(pos)
        selectedItem?.let {
            authenticator.onSsoAccountDisconnected(login)
            selectedItem.keepLoggedIn = false
            selectedItem.biometricEnabled = false
            selectedPosition.postValue(pos)
        }
    }

    fun loadAccounts() {
        accounts.value = AuthenticationManager.getAccountItems(appContext).toMutableList()
    }

    fun isAccountListEmpty(): Boolean{
        return accounts.value == null || accounts.value?.isEmpty() == true
    }

    fun validateLogin(givenLogin: String) {
        authenticator.startMobileConnect(givenLogin)
    }

    fun loginWithOption(givenLogin: String, optionKeepLoggedIn: Boolean) {
        loading.postValue(true)
        loginRequested = optionKeepLoggedIn
        authenticator.startLoginFlow(givenLogin, optionKeepLoggedIn)
    }

    override fun onCleared() {
        super.onCleared()
        loginText = ""
        pendingLogin = ""
    }

    fun isEligibleForAutoLogin(): Boolean{
        return !TextUtils.isEmpty(loginText) && isAccountMissing(loginText!!) && !conf.hasPhoneNumberLoginOnly()
    }

    fun getEnforcementText(): String {
        val text = conf.getEnforcementMessage()
        return text
    }

    fun hasDefaultStaySignedIn(): Boolean {
        return conf.hasDefaultStaySignedOptIn()
    }
}
