/*
 * Sends a form-encoded request built from a RequestParams. The url, path, cooses and user agent go
 * to AbstractFormRequest. The JSON reply becomes a JSONObject that also carries the reply's
 * location header. Reading and parsing failures turn into Volley ParseErrors.
 */
package com.orange.authentication.lowLevelApi.impl

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

import org.json.JSONException
import org.json.JSONObject

class AuthenticationRequest(
    _params : RequestParams,
    listener : Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener)
    :
    AbstractFormRequest(listener, errorListener,
        _params.url, _params.path, _params.cooses, _params.userAgent)
{
    private val params = _params

    override fun buildBodyString(encodeValues : Boolean): String {
        // The body is the query string of params.extras, and values are encoded only when
        // encodeValues is true.
        return (HostResolver.buildQueryString(params.extras, null, encodeValues))
    }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<JSONObject> {
        try {
            // A null response gives an empty string here, and JSONObject("") then throws
            // JSONException, so the result is a ParseError.
            val jsonString = String(response?.data ?: ByteArray(0), Charset.forName("utf-8"))
            val jsonResponse = JSONObject(jsonString)
            val location = response?.headers?.get("location") ?: ""
            // Missing location header gives "", and any "location" key already in the body is
            // overwritten.
            jsonResponse.put("location", location)
            return Response.success(
                jsonResponse,
                HttpHeaderParser.parseCacheHeaders(response)
            )
        } catch (e: UnsupportedEncodingException) {
            return Response.error(ParseError(e))
        } catch (e: JSONException) {
            return Response.error(ParseError(e))
        }
    }
}
