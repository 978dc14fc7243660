/*
 * Turns Volley results for the authentication request into calls on
 * LowLevelAuthenticationUsingVolley, tagged with the request id given at construction. A success
 * becomes notifyMobileConnectAuthentStart with polling data. Every failure becomes
 * notifyMobileConnectAuthentError. Errors found by this class carry code 0 and a short reason
 * text, while a JSON error body from the server passes on its own code and message.
 */
package com.orange.authentication.lowLevelApi.impl

import com.android.volley.Response
import com.android.volley.VolleyError
import com.orange.authentication.lowLevelApi.api.LowLevelEnforcementType
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

/**
 * Class that handles the login response and retrieves the response data : pollingData parameters
 */
class AuthenticationResponseListener(_api: LowLevelAuthenticationUsingVolley, _requestId : String, _isEnforcement: LowLevelEnforcementType): Response.Listener<JSONObject>, Response.ErrorListener {

	companion object {
		/**
		 * These values are used when the success JSON lacks pollingDelay, pollingPeriod or long,
		 * respectively.
		 */
		const val DEFAULT_POLLING_DELAY = 8
		const val DEFAULT_POLLING_PERIOD = 1
		const val DEFAULT_LONG = true
	}

	private val api = _api
	private val requestId = _requestId
	private val enforcementType = _isEnforcement

	private fun reportError(reason : String) {
		api.notifyMobileConnectAuthentError(requestId,
		                                    MobileConnectErrorDataImpl(0,reason))
	}

	/**
	 * A body that parses as JSON is reported with its message and code, which default to "" and 0.
	 * Text that is not JSON falls through to a report with "response error JSONException".
	 */
	private fun handleErrorBody(errorBody : String) {
		var mess = "response error UnsupportedEncodingException"
		try {
			// server responded with json error: like {"message":"Error","code":-1}
			val jObject = JSONObject(errorBody)
			val message = jObject.optString("message", "")
			val code = jObject.optInt("code",0)
			api.notifyMobileConnectAuthentError(requestId,
			                                    MobileConnectErrorDataImpl(code, message))
			return
		}
		catch (e: JSONException) {
			mess = "response error JSONException"
		}
		catch (e: UnsupportedEncodingException) {
		}
		reportError(mess)
	}

	private fun handleResponse(response: JSONObject?) {
		if (response != null) {
			// nominal case: a JSONObject
			val pollingDelay = response.optInt("pollingDelay",DEFAULT_POLLING_DELAY)
			val pollingPeriod = response.optInt("pollingPeriod",DEFAULT_POLLING_PERIOD)
			val pollingData: MobileConnectPollingData
			val location = response.optString("location","")
			val givenLogin = response.optString("givenLogin","")
			val pol_long = response.optBoolean("long",DEFAULT_LONG)
			// removeRange(0,1) drops the first character, so "/poll/1" becomes "poll/1". An empty
			// location makes it throw, and onResponse then reports the parsing error instead of
			// starting polling.
			pollingData = MobileConnectPollingData(pollingDelay, pollingPeriod, location.removeRange(0,1).toString(), givenLogin, pol_long) // remove / at the start of the location
			api.notifyMobileConnectAuthentStart(requestId,pollingData,enforcementType)
		}
		else {
			// unexpected case
			reportError("no response")
		}
	}

	// handles the json response to ANY request
	override fun onResponse(response: JSONObject?) {
		try {
			handleResponse(response)
		} catch (e : Exception) {
			reportError("response error Parsing Exception")
		}
	}

	// notify authentication error for ANY error
	override fun onErrorResponse(error: VolleyError?) {
		try {
			val networkResponse = error?.networkResponse
			val headers = networkResponse?.headers
			// A non-null result from checkDateHeader takes precedence, so in that case the error
			// body is never read.
			if ((headers != null) && (LoginResponseListener.checkDateHeader(headers) != null)) {
				// headers signal system clock error
				reportError("date_issue")
			} else {
				val bytes = networkResponse?.data
				if (bytes != null) {
					val errorBody = String(bytes, Charset.forName("UTF-8"))
					handleErrorBody(errorBody)
				} else {
					reportError("no error to handle")
				}
			}
		} catch (e: Exception) {
			reportError("error Parsing Exception")
		}
	}
}
