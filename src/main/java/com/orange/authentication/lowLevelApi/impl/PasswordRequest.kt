/*
 * Form request for the password confirmation step: the body is built from the PasswordVerifyParams
 * map, and the reply is parsed into a JSON object for the listener.
 */
package com.orange.authentication.lowLevelApi.impl

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException

class PasswordRequest(private val _params: PasswordVerifyParams, listener: Response.Listener<JSONObject>, errorListener: Response.ErrorListener):
        AbstractFormRequest(listener, errorListener, _params.url, _params.path, _params.cooses, _params.userAgent) {

    override fun buildBodyString(isPrivateMessage: Boolean): String {
        return HostResolver.buildQueryString(_params.params,null,isPrivateMessage)
    }

    /**
     * Decodes the body as UTF-8. A missing response or body becomes empty text, which is not valid
     * JSON, so that case and every other failure return a Volley ParseError instead of throwing.
     */
    override fun parseNetworkResponse(response: NetworkResponse?): Response<JSONObject> {
        return try {
            val jsonString = String(response?.data ?: ByteArray(0), charset("utf-8"))
            Response.success<JSONObject>(JSONObject(jsonString),HttpHeaderParser.parseCacheHeaders(response))
        } catch (e: UnsupportedEncodingException) {
            Response.error(ParseError(response))
        } catch (e: JSONException) {
            Response.error(ParseError(response))
        } catch (e: Exception) {
            Response.error(ParseError(response))
        }
    }
}
