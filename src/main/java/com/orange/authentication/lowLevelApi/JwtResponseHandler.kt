/*
 * Takes the Volley result of one remote config request and reports it to api under requestId. A
 * JSON success is parsed into a self-validating Jwt and passed as setRemoteConfig(requestId, null,
 * jwt). An HTTP error with a body passes its code and message as setRemoteConfig(requestId, error,
 * null). A null reply, a failed parse or validation, or an error without a body goes to
 * handleError.
 */
package com.orange.authentication.lowLevelApi

import com.android.volley.Response
import com.android.volley.VolleyError
import com.orange.authentication.lowLevelApi.impl.LowLevelAuthenticationUsingVolley
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

internal class JwtResponseHandler(private val api: LowLevelAuthenticationUsingVolley, private val requestId: String) : Response.Listener<JSONObject>, Response.ErrorListener
{
    // These defaults equal the optInt and optString fallbacks, so missing fields in an error body
    // give the same values.
    data class RemoteCongigErrorData(private val code: Int=0, private val message: String="")

    companion object
    {
        private val charset: Charset = Charset.forName("UTF-8")
    }

    override fun onResponse(response: JSONObject?)
    {
        if (response == null)
        {
            handleError("no jwt response from sdk backend.")
        }
        else
        {
            try
            {
                val jwt = Jwt.parse(response)
                println("jwt: $jwt")
                api.setRemoteConfig(requestId, null, jwt)
            }
            catch (e: Exception)
            {
                handleError("wrong jwt response from sdk backend: ${e.message}")
            }
        }
    }

    fun handleErrorResponse(response: JSONObject)
    {
        try
        {
            val message = response.optString("message", "")
            val code = response.optInt("code", 0)
            val remoteConfigError = RemoteCongigErrorData(code, message)
            api.setRemoteConfig(requestId, remoteConfigError, null)
        }
        catch (e: JSONException)
        {
            handleError("response error JSONException")
        }
        catch (e: UnsupportedEncodingException)
        {
            handleError("response error UnsupportedEncodingException")
        }
    }

    override fun onErrorResponse(error: VolleyError?)
    {
        try
        {
            // Volley leaves networkResponse null when no HTTP reply arrived. The body is decoded
            // as UTF-8 whatever the headers say, and a body that is not JSON makes JSONObject
            // throw into the catch below.
            val response = error?.networkResponse
            if (response != null && response.data != null)
            {
                val responseData = String(response.data, charset)
                handleErrorResponse(JSONObject(responseData))
            }
            else
            {
                handleError("no json error to handle")
            }
        }
        catch (e: Exception)
        {
            handleError("json error response Parsing Exception")
        }
    }

    fun handleError(message: String)
    {

    }
}
