/*
 * Turns Volley callbacks for one Mobile Connect confirmation request into a
 * notifyConfirmationMobileConnect call on the owning API, tagged with the request id given at
 * construction. Success bodies and error bodies both go through handleErrorJson, which reports the
 * JSON code and message. Error responses are first sorted by date header and status code, and a
 * 204 resumes polling instead of notifying. The other failure paths fall back to deliverError,
 * which always reports code -1.
 */
package com.orange.authentication.lowLevelApi.impl

import com.android.volley.Response
import com.android.volley.VolleyError
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationApiErrorData
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.nio.charset.Charset

class AuthResponseHandler (private val _api : LowLevelAuthenticationUsingVolley, private val _requestId: String) : Response.Listener<JSONObject>, Response.ErrorListener {

    /**
     * Missing fields default to code 0 and an empty message, so {"code":403} yields (403, "").
     * Text that is not a JSON object ends as BADPARAMETERVALUEINRESPONSE.
     */
    private fun handleErrorJson (responseString: String) {
        try {
            val jsonObject = JSONObject(responseString)
            val error = jsonObject.optString("message","")
            val code = jsonObject.optInt("code", 0)

            val mcError = MobileConnectErrorDataImpl(code, error)

            _api.notifyConfirmationMobileConnect(_requestId,mcError,null)

        }
        catch (e : JSONException) {
            deliverError(LowLevelAuthenticationApiErrorData.BADPARAMETERVALUEINRESPONSE)
        }
        catch (e : UnsupportedEncodingException) {
            deliverError(LowLevelAuthenticationApiErrorData.BADPARAMETERVALUEINRESPONSE)
        }
    }

    fun deliverError (error: LowLevelAuthenticationApiErrorData) {
        _api.notifyConfirmationMobileConnect(_requestId, MobileConnectErrorDataImpl(-1, error.type),null)
    }

    override fun onResponse(response: JSONObject?) {
        try {
            // A null response becomes the text "null" through Kotlin's toString, and that fails
            // parsing inside handleErrorJson.
            handleErrorJson(response.toString())
        }
        catch (e : Exception) {
            deliverError(LowLevelAuthenticationApiErrorData.NETWORKERROR)
        }
    }

    override fun onErrorResponse(error: VolleyError?) {
        try {
            // This check runs first, so when LoginResponseListener.checkDateHeader returns
            // non-null for the headers, the phone time is reported as outdated whatever the status
            // code.
            if (error?.networkResponse?.headers?.let { LoginResponseListener.checkDateHeader(it) } != null) {
                deliverError(LowLevelAuthenticationApiErrorData.MAXIMUMPHONETIMEOFFSETOUTDATED)
                return
            }
            if(error?.networkResponse?.statusCode == HttpURLConnection.HTTP_NO_CONTENT) {
                _api.resumeConfirmationPolling()
                return
            }
            if(error?.networkResponse?.statusCode == HttpURLConnection.HTTP_OK) {
                _api.notifyConfirmationMobileConnect(_requestId,null,"ok")
                return
            }
            error?.networkResponse?.data?.let {
                handleErrorJson(String(it,Charset.forName("UTF-8")))
                return
            }
            deliverError(LowLevelAuthenticationApiErrorData.NOVALIDBACKENDRESPONSE)
        }
        catch (e : Exception) {
            deliverError(LowLevelAuthenticationApiErrorData.NETWORKERROR)
        }
    }
}
