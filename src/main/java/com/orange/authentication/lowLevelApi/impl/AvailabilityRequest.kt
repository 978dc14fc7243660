/*
 * Builds the signed GET for the availability check, with the login data in the query string, and
 * hands Volley's listener a JSON object. buildQuery runs twice: with false for the URL at
 * construction, and with true inside getHeaders for the signed string. Both runs therefore carry
 * the same three parameters.
 */
package com.orange.authentication.lowLevelApi.impl

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

//availability request builder
class AvailabilityRequest(_params : AvailabilityParams,
                          listener: Response.Listener<JSONObject>,
                          errorListener: Response.ErrorListener) : JsonObjectRequest(
	Request.Method.GET,
	"${_params.availabilityUrl}?${buildQuery(_params, false)}",
	null as JSONObject?,
	listener,
	errorListener) {

	private val params = _params

	init {
		setShouldCache(false)
	}

	override fun getHeaders(): MutableMap<String, String> {
		val headers = HashMap<String, String>()
		headers["Content-Type"] = "application/json"
		val timestamp = HostResolver.getTimestamp()
		headers["x-timestamp"] = timestamp ?: ""
		headers["User-agent"] = params.userAgent
		val deviceId = DeviceIdProvider.getDeviceId()
		headers["x-csso-deviceId"] = deviceId ?: DeviceIdProvider.getNoDeviceIdMessage()
		val signedParams = "/${params.availabilityPath},${buildQuery(params, true)},x-timestamp=$timestamp"
		headers["x-signature"] = HostResolver.computeSignature(signedParams, params.availabilityUrl) ?: ""
		return headers
	}


	// convert server away Json answer (string in the form '[ {...} ]' => JSONObject
	override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
		val stringResp = TextNetworkResponse(response.data,response.headers)
		var json =  JSONObject()
		try {
			if (stringResp.text != null) {
				val array = JSONArray(stringResp.text)
				// The body is expected as an array, and only its first element is kept. For
				// example, "[{"a":1},{"b":2}]" yields {"a":1}, and "[]" leaves the empty object.
				if (array.length()>=1) {
					json = (array.get(0) as JSONObject)
				}
			}
		}
		catch (e : JSONException) {
			try {
				// Text that is not an array, such as {"code":-1}, is retried as a plain object.
				// Text that is neither ends as an empty object, which is still returned as a
				// success.
				json = if (stringResp.text != null) JSONObject(stringResp.text) else JSONObject() // if not well parsed => empty json
			}
			catch (e2 : Exception) {
				// json is already empty
				json = JSONObject()
			}
		}


		// The result is always wrapped with Response.success, so a parsed body reaches the
		// listener rather than the error listener.
		return Response.success(json,HttpHeaderParser.parseCacheHeaders(response))
	}

	companion object {
		/**
		 * Sends authnMeanType fixed to mobileConnect alongside the login and its type from the
		 * params.
		 */
		fun buildQuery(params : AvailabilityParams, isForSignature: Boolean): String {
			val parameters = ParamMap()
			parameters["authnMeanType"] = "mobileConnect"
			parameters["login"] = params.login
			parameters["loginType"] = params.loginType
			return HostResolver.buildQueryString(parameters,null,isForSignature)
		}
	}


}
