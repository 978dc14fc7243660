/*
 * Turns the JSON result of a confirmation-method request into one api.notifyConfirmationMethod
 * call for requestId. On success it passes a ConfirmationAuthMethodData, and on failure a
 * MobileConnectErrorDataImpl. A reply without "method" is read as a server error, and a null reply
 * is reported as "no response".
 */
package com.orange.authentication.lowLevelApi.impl

import java.io.UnsupportedEncodingException

import org.json.JSONException
import org.json.JSONObject

class AuthenticationResponseHandler (
    _api: LowLevelAuthenticationUsingVolley,
    _requestId: String)
    : BaseResponseListener(_api, _requestId)
{
    private val api = _api
    private val requestId = _requestId

    override fun reportError(message : String) {
        // Plain-text errors are sent with code 0 and no location.
        api.notifyConfirmationMethod(requestId, MobileConnectErrorDataImpl(0, message), null)
    }

    override fun reportErrorJson(jsonResponse : JSONObject) {
        var message = "response error UnsupportedEncodingException"
        try {
            // The opt getters fall back to "", "" and 0 instead of throwing, so an error JSON that
            // lacks any of these fields still gives one notification.
            val details = jsonResponse.optString("message", "")
            val location = jsonResponse.optString("location", "")
            val code = jsonResponse.optInt("code", 0)
            api.notifyConfirmationMethod(
                requestId,
                MobileConnectErrorDataImpl(code, details, location),
                null)
            return
        } catch (ex : JSONException) {
            message = "response error JSONException"
        } catch (ex: UnsupportedEncodingException) {

        }
        reportError(message)
    }

    override fun handleResponseObject(jsonResponse : JSONObject?) {

        if (jsonResponse != null) {
            // isNull is true both when "method" is absent and when it holds JSON null.
            if (jsonResponse.isNull("method")) {
                reportErrorJson(jsonResponse)
            } else {
                var method = jsonResponse.getString("method")
                // optString gives "" when displayMsisdnMC is absent.
                var displayMsisdnMC = jsonResponse.optString("displayMsisdnMC")
                val confirmationAuthMethod = ConfirmationAuthMethodData(method, displayMsisdnMC)
                api.notifyConfirmationMethod(requestId, null, confirmationAuthMethod)
            }
        } else {
            reportError("no response")
        }
    }

    companion object {

    }


}
