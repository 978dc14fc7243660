/*
 * Turns Volley results for the availability check into calls on LowLevelAuthenticationUsingVolley
 * for the request id given at construction. A response holding displayMsisdnMC becomes
 * notifyMobileConnectAvailable with that value. Everything else becomes
 * notifyMobileConnectUnavailable. The methods are open, so a subclass can change how responses and
 * errors are reported.
 */
package com.orange.authentication.lowLevelApi.impl

import com.android.volley.Response
import com.android.volley.VolleyError
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

open class BaseResponseListener(_api: LowLevelAuthenticationUsingVolley, _requestId: String): Response.Listener<JSONObject>, Response.ErrorListener {

	private val api = _api
	private val requestId = _requestId

	open fun reportError(message: String) {
		api.notifyMobileConnectUnavailable(requestId,
		                                   MobileConnectErrorDataImpl(0,message))
	}

	// handles the json response to ANY request
	override fun onResponse(response: JSONObject?) {
		try {
			handleResponseObject(response)
		}
		catch (e : Exception) {
			reportError("response Parsing Exception")
		}
	}


	@Throws(JSONException::class)
	open fun handleResponseObject(response: JSONObject?) {
		when {
			(response == null) -> {
				// unexpected case
				reportError("no response")
			}
			(response.isNull("displayMsisdnMC")) -> {
				reportErrorJson(response)
			}
			else -> {
				val msisdn = response.getString("displayMsisdnMC")
				api.notifyMobileConnectAvailable(requestId,msisdn)
			}
		}
	}

	open fun reportErrorJson(response: JSONObject) {
		// Missing server fields default to an empty message, an empty location and code 0.
		var mess = "response error UnsupportedEncodingException"
		try {
			// server responded with json error: like {"message":"Error","code":-1}
			val message = response.optString("message", "")
			val location = response.optString("location","") ?: ""
			val code = response.optInt("code",0)
			api.notifyMobileConnectUnavailable(requestId,
			                                   MobileConnectErrorDataImpl(code, message,location))
			return
		}
		catch (e: JSONException) {
			mess = "response error JSONException"
		}
		catch (e: UnsupportedEncodingException) {
		}
		reportError(mess)
	}


	// notify NOT available for ANY error
	override fun onErrorResponse(error: VolleyError?) {
		try {
			val networkResponse = error?.networkResponse
			val headers = networkResponse?.headers
			if ((headers != null) && (LoginResponseListener.checkDateHeader(headers) != null)) {
				// headers signal system clock error
				reportError("date_issue")
			}
			else {
				val bytes = networkResponse?.data
				if (bytes != null) {
					val errorBody = String(bytes, Charset.forName("UTF-8"))
					// An error body that is not JSON makes the JSONObject constructor throw here,
					// outside reportErrorJson. It then ends in the "error Parsing Exception"
					// report below.
					reportErrorJson(JSONObject(errorBody))
				} else {
					reportError("no error to handle")
				}
			}
		}
		catch (e: Exception) {
			reportError("error Parsing Exception")
		}
	}
}
