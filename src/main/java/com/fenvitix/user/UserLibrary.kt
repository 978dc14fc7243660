package com.fenvitix.user

import android.content.Context
import com.fenvitix.user.config.ConfigRepository
import com.fenvitix.user.error.model.GeneralError
import com.fenvitix.user.user.UserRepository
import com.fenvitix.user.user.flow.login.loginMFP
import com.fenvitix.user.user.flow.login.loginMsisdn
import com.fenvitix.user.user.flow.login.loginNumberRecognition
import com.fenvitix.user.user.mfp.MFPRepository
import com.fenvitix.user.user.model.User
import org.json.JSONObject

/**
 * The library's entry points for the app: set-up, the current user, logins and logout.
 */
object UserLibrary {
    private var initialized = false

    /**
     * Sets the library up once (again only with forceReInit) and reads the current user. Newton
     * itself is set up by the app.
     */
    fun init(
        context: Context,
        baseUserUrl: String,
        forceReInit: Boolean = false,
        newtonAppId: String,
        hasConfig: Boolean = false,
        confInfoJson: String? = null,
        onConfInfoExpired: () -> Unit = {}
    ) {
        if (initialized && !forceReInit) return
        ConfigRepository.init(context, baseUserUrl, hasConfig, confInfoJson, onConfInfoExpired)
        initialized = true
        UserRepository.initCurrentUser()
    }

    /** The current user (null when nobody is logged), after the paying check. */
    fun userState(onResult: (User?) -> Unit) = UserRepository.initCurrentUser(onResult)

    fun userLogout(onFinished: (User?) -> Unit = {}) = UserRepository.logoutUser(onFinished)

    fun userLoginMsisdn(msisdn: String, pin: String?, forceLogin: Boolean = true, onSuccess: (User) -> Unit, onFailure: (GeneralError) -> Unit = {}) =
        loginMsisdn(msisdn, pin, forceLogin, onSuccess, onFailure)

    fun userLoginNumberRecognition(forceLogin: Boolean = true, onSuccess: (User?) -> Unit, onFailure: (GeneralError) -> Unit = {}) =
        loginNumberRecognition(forceLogin, onSuccess, onFailure)

    /** Logs in with the session string a web page hands over (an MFP Newton string). */
    fun userLoginWithSessionString(sessionString: String, onSuccess: (User?) -> Unit = {}, onFailure: (GeneralError?) -> Unit = {}) =
        loginMFP(sessionString, true, onSuccess, onFailure)

    /** Logs in with the landing page's event; its fields, the transient token among them, make the session string. */
    fun userLoginWithSessionStringFromLanding(
        type: String?, status: String?, nativeEvent: String?, url: String?, message: String?, contentId: String?,
        transientToken: String,
        onSuccess: (User?) -> Unit = {},
        onFailure: (GeneralError?) -> Unit = {}
    ) {
        val session = JSONObject()
            .put("type", type).put("status", status).put("nativeEvent", nativeEvent).put("url", url)
            .put("message", message).put("contentId", contentId).put("transientToken", transientToken)
        userLoginWithSessionString(session.toString(), onSuccess, onFailure)
    }

    /** Seamless MFP login: MFP Get and Decode calls on the given domain, then the MFP login. */
    suspend fun userLoginMFP(
        context: Context, domain: String, apiKey: String, apiCountry: String, namespace: String,
        forceLogin: Boolean = true, onSuccess: (User) -> Unit, onFailure: (GeneralError) -> Unit = {}
    ) = MFPRepository.loginMFPWithMFPGet(context, domain, apiKey, apiCountry, namespace, forceLogin, onSuccess, onFailure)
}
