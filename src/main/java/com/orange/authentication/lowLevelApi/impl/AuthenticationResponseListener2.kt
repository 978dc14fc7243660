/*
 * Receives the result of an authentication request. A JSON reply becomes an identity through
 * IdentityFactory.parseIdentity and is reported with api.notifyAuthenticationSuccess. A 204 on the
 * error path means no result yet, so polling resumes and nothing is reported. Storing the identity
 * and clearing fingerprint data happen only when enforcementType is none. Every other failure ends
 * in api.notifyMobileConnectAuthentError through errorHandler or parseErrorBody.
 */
package com.orange.authentication.lowLevelApi.impl

import com.android.volley.Response
import com.android.volley.VolleyError
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationApiErrorData
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationConfiguration
import com.orange.authentication.lowLevelApi.api.LowLevelEnforcementType

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

import org.json.JSONException
import org.json.JSONObject

class AuthenticationResponseListener2(
    _api : LowLevelAuthenticationUsingVolley,
    _conf : LowLevelAuthenticationConfiguration,
    _origin: AuthOrigin,
    _domain : String,
    _rememberMe : Boolean,
    _pendingLogin : String?,
    _givenLogin : String,
    _requestId: String,
    isEnforcement : LowLevelEnforcementType)
    :
    Response.Listener<JSONObject?>, Response.ErrorListener
     {

    private val api = _api
    private val requestId = _requestId
    private val conf = _conf
    private val givenLogin = _givenLogin
    private val origin = _origin
    private val domain = _domain
    private  val rememberMe = _rememberMe
    private var pendingLogin = _pendingLogin
    private val enforcementType = isEnforcement

    // Reports the server's own code (0 if missing) and message. A body that isn't JSON reports
    // BADPARAMETERVALUEINRESPONSE instead, and any other exception reports NOVALIDBACKENDRESPONSE.
    private fun parseErrorBody(errorBody : String) {
        try {
            val jsonResponse = JSONObject(errorBody)
            val details = jsonResponse.optString("message", "")
            val code = jsonResponse.optInt("code", 0)
            api.notifyMobileConnectAuthentError(requestId, MobileConnectErrorDataImpl(code, details))
            return
        } catch (ex: JSONException) {
            errorHandler(LowLevelAuthenticationApiErrorData.BADPARAMETERVALUEINRESPONSE)
        } catch (ex: UnsupportedEncodingException) {
            errorHandler(LowLevelAuthenticationApiErrorData.BADPARAMETERVALUEINRESPONSE)
        } catch (e: Exception) {
            errorHandler(LowLevelAuthenticationApiErrorData.NOVALIDBACKENDRESPONSE)
        }
    }

    // Wraps an error type as code 0 with the type as message. It is also passed to parseIdentity
    // so that it can report through the same route.
    private val errorHandler = {
            data: LowLevelAuthenticationApiErrorData -> api.notifyMobileConnectAuthentError(requestId, MobileConnectErrorDataImpl(0, data.type))
    }


    override fun onResponse(response: JSONObject?) {
        try {
            if (response != null) {
                val identity = LowLevelAuthenticationIdentityImpl(
                    conf.lowLevelAuthenticationPlatform.name
                )
                // An empty givenLogin leaves the identity's user-given login unset.
                if (givenLogin.isNotEmpty()) {
                    identity.setUserGivenLogin(givenLogin)
                }

                var li = IdentityFactory.parseIdentity(
                    response,
                    identity,
                    origin,
                    conf,
                    domain,
                    errorHandler,
                    enforcementType, rememberMe)

                // A null result from parseIdentity produces no notification from this method.
                if (li != null) {
                    // For example, rememberMe true with enforcement none marks the identity
                    // storable and stores it. Any other enforcement type skips storing, even with
                    // rememberMe.
                    if (rememberMe && (enforcementType == LowLevelEnforcementType.none)) {
                        li.setStorable( true )
                        api.storeAuthenticatedIdentity( li )
                    }
                    // Stored fingerprint data is cleared only when a pending login exists, no
                    // enforcement applies and the identity has a user-given login.
                    if ((pendingLogin != null) && (enforcementType == LowLevelEnforcementType.none) && (li.getUserGivenLogin() != null)) {
                        api.clearStoredFingerPrintData(li.getUserGivenLogin(), pendingLogin, li.getEmail(), li.getMsisdn())
                    }
                    // pendingLogin is cleared before the success notification and again after the
                    // branch, so every non-null response leaves it null.
                    pendingLogin = null
                    api.notifyAuthenticationSuccess( requestId, li )
                }

                pendingLogin = null

            } else {
                pendingLogin = null
                errorHandler(LowLevelAuthenticationApiErrorData.NOVALIDBACKENDRESPONSE)
            }
        } catch (e : Exception) {
            // Any exception, including one thrown by parseIdentity or the api calls, is reported
            // as LLINTERNALERROR with the exception's message attached.
            val err = LowLevelAuthenticationApiErrorData.LLINTERNALERROR
            err._message = e.message
            errorHandler(err)
        }

    }

    override fun onErrorResponse(error: VolleyError?) {
        try {
            if ((error != null)
                && (error.networkResponse != null)
                && (error.networkResponse.statusCode == 204)) {
                    // No content: resume polling
                api.resumeAuthenticationPolling(enforcementType)
                return
            }
            // A non-204 error with a body goes through parseErrorBody. With no response or no
            // body, NOVALIDBACKENDRESPONSE is reported.
            val errorBody : ByteArray? = error?.networkResponse?.data
            if (errorBody != null) {
                parseErrorBody(String(errorBody, Charset.forName("UTF-8")))
                return
            }
            errorHandler(LowLevelAuthenticationApiErrorData.NOVALIDBACKENDRESPONSE)
        } catch (e: Exception) {
            // Any exception raised while handling the error is reported as NETWORKERROR.
            errorHandler(LowLevelAuthenticationApiErrorData.NETWORKERROR)
        }
    }

    companion object {

    }



}
