/*
 * Form request for the confirmation verify step: the body carries the contextId from VerifyParams
 * with no key masked, and the reply is parsed into a JSON object.
 */
package com.orange.authentication.lowLevelApi.impl

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException

class VerifyRequest(private val _params: VerifyParams, listener: Response.Listener<JSONObject>, errorListener: Response.ErrorListener):
        AbstractFormRequest(listener, errorListener, _params.url, _params.verifyPath, _params.cooses,_params.userAgent ) {


    override fun buildBodyString(isPrivateMessage: Boolean): String {
        return HostResolver.buildQueryString(_params.params, null, isPrivateMessage)
    }


    /**
     * A null response or body is read as empty text, which fails JSON parsing. That failure and
     * any other exception map to a Volley ParseError, so this method returns an error result
     * rather than throwing.
     */
    override fun parseNetworkResponse(response: NetworkResponse?): Response<JSONObject> {
        return try {
            val bytes = response?.data ?: ByteArray(0)
            val jsonString = String(bytes, charset("utf-8"))
            Response.success<JSONObject>(JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response))
        } catch (e: UnsupportedEncodingException) {
            Response.error(ParseError(response))
        } catch (je: JSONException) {
            Response.error(ParseError(response))
        } catch (e: Exception){
            Response.error(ParseError(response))
        }
    }

}
