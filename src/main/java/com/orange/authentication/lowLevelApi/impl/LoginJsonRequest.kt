/*
 * Sends the mobile connect login as a form-encoded POST to the URL held in MobileConnectParams and
 * delivers the parsed JSON to the listener. Volley reads the body and the headers separately, and
 * both rebuild the parameter string through buildBody: once plainly for the body and once with the
 * signature flag for the x-signature input, so both come from the same params. The JSON reply is
 * enriched with the location header, the given login and the long flag before delivery, and
 * caching is turned off for the request.
 */
package com.orange.authentication.lowLevelApi.impl

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.JsonObjectRequest
import com.orange.authentication.lowLevelApi.api.LowLevelEnforcementType
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

internal class LoginJsonRequest(
    private val params: MobileConnectParams,
    private val listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener
) : JsonObjectRequest(Request.Method.POST, params.platformUrl, null, listener, errorListener) {

    init {
        setShouldCache(false)
    }

    override fun getBody(): ByteArray? {
        // toByteArray uses UTF-8, which matches the charset declared in the content type.
        val str = buildBody(params, false)

        val out = str.toByteArray()
        return out
    }

    override fun getBodyContentType(): String {
        return "application/x-www-form-urlencoded; charset=UTF-8"
    }

    override fun getHeaders(): Map<String, String>? {
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/x-www-form-urlencoded; charset=UTF-8"
        headers["Accept"] = "application/json"
        // The timestamp is read once so that the x-timestamp header and the signed string carry
        // the same value; a null timestamp sends an empty header.
        val timestamp = HostResolver.getTimestamp()
        headers["x-timestamp"] = timestamp ?: ""
        headers["User-agent"] = params.userAgent
        headers["x-csso-deviceId"] = DeviceIdProvider.getDeviceId() ?: DeviceIdProvider.getNoDeviceIdMessage()
        // The signed input has the form "/v2/authenticate/mobileconnect,<signed
        // body>,x-timestamp=<timestamp>", and a null signature is sent as an empty header.
        headers["x-signature"] = HostResolver.computeSignature("/" + params.path + "," + buildBody(params, true) + ",x-timestamp=" + timestamp, params.platformUrl) ?: ""
        return headers
    }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<JSONObject?> {
        try {
            // A missing response or body becomes an empty string, which JSONObject rejects with a
            // JSONException that is returned as a ParseError.
            val jsonString = String(response?.data ?: ByteArray(0), Charset.forName("utf-8"))
            val resJson = JSONObject(jsonString)
            // A reply without a location header is stored with an empty string, so the key is
            // always present for the listener.
            val location = response?.headers?.get("location")?: ""
            resJson.put("location", location)
            resJson.put("givenLogin",params.givenLogin)
            resJson.put("long",params.isLong)
            return Response.success(resJson, HttpHeaderParser.parseCacheHeaders(response))

        } catch (e: UnsupportedEncodingException) {
            return Response.error(ParseError(e))
        } catch (je: JSONException) {
            return Response.error(ParseError(je))
        }

    }

    companion object {

        /**
         * Builds the form parameters in a fixed order and lets HostResolver turn them into the
         * query string, with or without the signature variant chosen by addSignature.
         */
        fun buildBody(pms: MobileConnectParams, addSignature: Boolean): String {
            val builder = ParamMap().apply {
                put("login", pms.requestLogin)
                put("loginType", pms.loginType)
                put("sessionType", pms.sizeMode)

                put("service", pms.serviceId)
                val infoFields = pms.extraParams
                // Extra parameters are appended to the base field list with commas, so fieldList
                // "a,b" with extras ["x","y"] gives "a,b,x,y"; a null or empty extras list leaves
                // fieldList unchanged.
                val infoParam = if (infoFields != null && infoFields.size > 0) {
                    val sb = StringBuffer(pms.fieldList)
                    for (s in infoFields) {
                        // Each extra entry is cast to String, so a non-String entry throws
                        // ClassCastException while the body is built.
                        sb.append(",").append(s as String)
                    }
                    sb.toString()
                } else {
                    pms.fieldList
                }
                put("info", infoParam)
                // openSession is sent only for enforcednocookie, which is also the only field list
                // that leaves out cooses.
                if (pms.enforcementType === LowLevelEnforcementType.enforcednocookie) {
                    put("openSession", "true")
                }
            }
            return HostResolver.buildQueryString(builder, null, addSignature)
        }
    }
}
