/*
 * Sends a Volley POST whose body is a URL-encoded form from the subclass's buildBodyString, and
 * expects a JSON object back. Volley calls getBody for the payload and getHeaders for the headers.
 * Both call buildBodyString: once with false for the bytes sent and once with true for the string
 * that gets signed.
 */
package com.orange.authentication.lowLevelApi.impl

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

//request builder for POST form based requests
abstract class AbstractFormRequest(listener: Response.Listener<JSONObject>,
	                              errorListener: Response.ErrorListener,
	                              private val urlRequest : String,
	                              private val path : String,
	                              private val cooses : String,
								  private val userAgent : String) : JsonObjectRequest(Request.Method.POST, urlRequest, null as JSONObject?, listener, errorListener) {

	init {
		// Responses are never read from or stored in Volley's cache, so each call reaches the
		// server.
		setShouldCache(false)
	}


	abstract fun buildBodyString(isEncoded : Boolean): String

	override fun getBody(): ByteArray {
		return buildBodyString(false).toByteArray(Charsets.UTF_8)
	}

	override fun getBodyContentType(): String {
		return "application/x-www-form-urlencoded; charset=UTF-8"
	}

	override fun getHeaders(): MutableMap<String, String> {

		val headers = HashMap<String, String>()
		headers["Content-Type"] = "application/x-www-form-urlencoded; charset=UTF-8"
		headers["Accept"] = "application/json"
		val timestamp = HostResolver.getTimestamp()
		headers["x-timestamp"] = timestamp ?: ""
		headers["User-agent"] = userAgent 
		val deviceId = DeviceIdProvider.getDeviceId()
		headers["x-csso-deviceId"] = deviceId ?: DeviceIdProvider.getNoDeviceIdMessage()
		headers["Cookie"] = "wassup=$cooses"
		// The signed string joins "/" plus the path, the form built with the flag true, and the
		// timestamp. This timestamp comes from the same getTimestamp call that fills the
		// x-timestamp header.
		val signedParams = "/$path,${buildBodyString(true)},x-timestamp=$timestamp"
		headers["x-signature"] = HostResolver.computeSignature(signedParams,urlRequest) ?: ""

		return headers
	}

	companion object {
		const val CONTENT_TYPE = "application/x-www-form-urlencoded; charset=UTF-8"

	}

}
