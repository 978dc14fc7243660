/*
 * Handles the reply to a Mobile Connect confirmation request. A JSON reply becomes
 * MobileConnectPollingData, which is passed to api.startConfirmationPolling. Every failure ends in
 * api.notifyConfirmationMobileConnect with a null payload. Error replies are checked first for a
 * date-header problem and then for a JSON body carrying code and message.
 */
package com.orange.authentication.lowLevelApi.impl

import com.android.volley.Response
import com.android.volley.VolleyError
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationApiErrorData

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

import org.json.JSONException
import org.json.JSONObject

class PollingResponseListener(
    _api : LowLevelAuthenticationUsingVolley,
    _params : RequestParams,
    _requestId : String)
    :
    Response.Listener<JSONObject?>, Response.ErrorListener {
    private val api = _api

    private val params = _params

    private val requestId = _requestId

    /**
     * Unlike notifyError, this keeps the server's own code (0 if missing) and message.
     */
    private fun parseErrorBody(errorBody : String) {
        try {
            val jsonResponse = JSONObject(errorBody)
            val details = jsonResponse.optString("message", "")
            val code = jsonResponse.optInt("code", 0)
            api.notifyConfirmationMobileConnect(
                requestId,
                MobileConnectErrorDataImpl(code, details),
                null)
        } catch (ex: JSONException) {
            notifyError(LowLevelAuthenticationApiErrorData.BADPARAMETERVALUEINRESPONSE)
        } catch (ex: UnsupportedEncodingException) {
            notifyError(LowLevelAuthenticationApiErrorData.BADPARAMETERVALUEINRESPONSE)
        }
    }

    private fun handlePollingResponse(response: JSONObject?) {
        if (response != null) {
            // When the server omits these fields, pollingDelay defaults to 8 and pollingPeriod to
            // 1.
            val delay = response.optInt("pollingDelay", 8)
            val period = response.optInt("pollingPeriod", 1)
            val location = response.optString("location", "")

            // For example, a location of "/v2/authentications/abc" gives "abc", and an empty
            // location stays empty.
            val confirmationUrl = location.replace("/v2/authentications/", "")
            val mcData = MobileConnectPollingData(delay, period, confirmationUrl, "", false)

            // contextId and cooses are copied from the request parameters, so the polling data
            // carries the same context as the first request.
            mcData.contextId = params.contextId

            mcData.cooses = params.cooses

            api.startConfirmationPolling(requestId, mcData)

        } else {
            notifyError(LowLevelAuthenticationApiErrorData.BADPARAMETERVALUEINRESPONSE)
        }
    }


    fun notifyError(error : LowLevelAuthenticationApiErrorData) {

        // Uses code -1 with the error type as message, and this class calls it from both parsing
        // and error paths.
        api.notifyConfirmationMobileConnect(requestId, MobileConnectErrorDataImpl(-1,error.type), null)
    }

    override fun onResponse(response: JSONObject?) {
        try {
            handlePollingResponse(response)
        } catch (e : Exception) {
            // Any exception while building the polling data is reported as NETWORKERROR.
            notifyError(LowLevelAuthenticationApiErrorData.NETWORKERROR)
        }
    }

    override fun onErrorResponse(error: VolleyError?) {
        try {
            var data = LowLevelAuthenticationApiErrorData.NOVALIDBACKENDRESPONSE
            if ((error != null)
                && (error.networkResponse != null)
                && (error.networkResponse.headers != null)
            ) {
                // A non-null result from checkDateHeader takes priority over the body and is
                // reported as MAXIMUMPHONETIMEOFFSETOUTDATED.
                if (LoginResponseListener.checkDateHeader(error.networkResponse.headers!!) != null) {
                    data = LowLevelAuthenticationApiErrorData.MAXIMUMPHONETIMEOFFSETOUTDATED
                    notifyError(data)
                    return
                }
            }
            val errorBody : ByteArray? = error?.networkResponse?.data
            if (errorBody != null) {
                parseErrorBody(String(errorBody, Charset.forName("UTF-8")))
                return
            }
            // With no response data at all, the default NOVALIDBACKENDRESPONSE is reported.
            notifyError(data)
        } catch (e: Exception) {
            notifyError(LowLevelAuthenticationApiErrorData.NETWORKERROR)
        }
    }

    companion object {

    }


}
