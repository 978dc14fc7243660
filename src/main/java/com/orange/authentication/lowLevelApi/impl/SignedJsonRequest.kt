/*
 * Sends an uncached GET to a RequestSettings url, with headers that carry a timestamp, a device id
 * and a signature. The JSON reply becomes an object that also holds the location header. Failures
 * while parsing become ParseErrors that wrap the raw response.
 */
package com.orange.authentication.lowLevelApi.impl

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.JsonObjectRequest

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

import org.json.JSONException
import org.json.JSONObject

class SignedJsonRequest(pms : RequestSettings, _listener : Response.Listener<JSONObject?>, _errorListener: Response.ErrorListener)
    :
    JsonObjectRequest(Request.Method.GET, pms.url, null, _listener, _errorListener)
{

    private val params = pms

    private val listener = _listener

    init {
        // With caching off, each request goes to the network instead of being served from Volley's
        // cache.
        setShouldCache(false)
    }

    override fun deliverResponse(response : JSONObject?) {
        super.deliverResponse(response)
    }

    override fun deliverError(error : VolleyError?) {
        super.deliverError(error)
    }


    override fun getHeaders(): Map<String, String>? {
        val map = HashMap<String, String>()
        // Volley calls getHeaders when it sends the request, so the timestamp and signature are
        // computed fresh each time.
        map["Content-Type"] = "application/x-www-form-urlencoded; charset=UTF-8"
        map["Accept"] = "application/json"
        val timestamp = HostResolver.getTimestamp()
        map["x-timestamp"] = if (timestamp == null) "" else timestamp
        map["User-agent"] = params.userAgent
        val deviceId = DeviceIdProvider.getDeviceId()
        // Without a device id, the provider's placeholder message is sent, so the header is always
        // present.
        map["x-csso-deviceId"] =
            if (deviceId != null) deviceId else DeviceIdProvider.getNoDeviceIdMessage()
        // The signed input is "/" + path + ",x-timestamp=" + timestamp. For the path
        // "authnconfirmation/mobileconnect" and timestamp T, it reads
        // "/authnconfirmation/mobileconnect,x-timestamp=T", and it is signed together with the
        // full url.
        val signature = HostResolver.computeSignature("/" + params.path + ",x-timestamp=" + timestamp, params.url)

        map["x-signature"] = if (signature == null) "" else signature

        return map
    }

    override fun parseNetworkError(volleyError: VolleyError?): VolleyError {
        val error = super.parseNetworkError(volleyError)

        return error
    }


    override fun parseNetworkResponse(response: NetworkResponse?): Response<JSONObject?>? {
        try {

            val jsonString = String(response?.data ?: ByteArray(0), Charset.forName("utf-8"))
            val jsonResponse = JSONObject(jsonString)
            // A missing location header gives "", and any body key named "location" is
            // overwritten.
            val location = response?.headers?.get("location") ?: ""

            jsonResponse.put("location", location)
            return Response.success(
                jsonResponse, HttpHeaderParser.parseCacheHeaders(response))

        } catch (ex: UnsupportedEncodingException) {
            return Response.error(ParseError(response))
        } catch (ex: JSONException) {
            return Response.error(ParseError(response))
        } catch (ex: Exception) {
            // Any other exception also becomes a ParseError, so exceptions do not escape parsing
            // into Volley.
            return Response.error(ParseError(response))
        }
    }


    companion object {

    }


}
