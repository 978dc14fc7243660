/*
 * Builds a Volley POST to params.platformUrl that sends authentication parameters as a UTF-8 form
 * body. The raw response bytes and headers come back wrapped in TextNetworkResponse. The
 * companion's buildQueryString turns AuthParams into the parameter string: getBody calls it with
 * both flags false, and getHeaders calls it with both flags true to form the string signed into
 * x-signature together with the path and timestamp. Caching is turned off when the request is
 * built.
 */
package com.orange.authentication.lowLevelApi.impl

import android.util.Base64
import android.util.Log
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.orange.authentication.lowLevelApi.api.LowLevelEnforcementType
import java.nio.charset.Charset

internal class WtApiRequest(private val params: AuthParams,
                            private val listener: Response.Listener<TextNetworkResponse>,
                            errorListener: Response.ErrorListener) : Request<TextNetworkResponse>(Request.Method.POST, params.platformUrl, errorListener) {
    /**
     * Passes the parsed response straight to the listener given at construction.
     */
    override fun deliverResponse(response: TextNetworkResponse) {
        listener.onResponse(response)
    }

    override fun getBody(): ByteArray {
        val body = buildQueryString(params, false, false)
        return body.toByteArray(Charsets.UTF_8)
    }


    override fun getBodyContentType(): String {
        return "application/x-www-form-urlencoded; charset=UTF-8"
    }

    override fun getHeaders(): MutableMap<String, String> {
        val headers: MutableMap<String, String> = HashMap()
        headers["Content-Type"] = "application/x-www-form-urlencoded; charset=UTF-8"
        headers["Accept"] = "application/xml"
        val service = HostResolver
        // The timestamp is read once and used both in the x-timestamp header and in the signed
        // string, so the two stay consistent.
        val timeStamp = service.getTimestamp()
        headers["x-timestamp"] = if (timeStamp != null) timeStamp else ""
        headers["User-agent"] = params.userAgent
        val deviceIdProvider = DeviceIdProvider
        val id = deviceIdProvider.getDeviceId()
        // If no device id is available, the provider's no-device-id message is sent in its place.
        headers["x-csso-deviceId"] = if (id != null) id else deviceIdProvider.getNoDeviceIdMessage()
        // The signed string has the form "/<path>,<query>,x-timestamp=<timestamp>", built with
        // hasCookie and isHeaderSignature both true.
        val tomack = "/" + params.path + "," + com.orange.authentication.lowLevelApi.impl.WtApiRequest.Companion.buildQueryString(params, true, true) + ",x-timestamp=" + timeStamp
        val challenge = service.computeSignature(tomack, params.platformUrl)
        headers["x-signature"] = if (challenge != null) challenge else ""
        val callback = params.callbackUrl
        // A Cookie header is added only when callbackUrl is non-null.
        if (callback != null) headers["Cookie"] = callback
        return headers
    }

    /**
     * The body is kept as unparsed bytes. Cache headers are still derived, but
     * setShouldCache(false) keeps Volley from storing the entry.
     */
    override fun parseNetworkResponse(response: NetworkResponse): Response<TextNetworkResponse> {
        val data: ByteArray = response.data
        val headers = response.headers
        return Response.success(
                TextNetworkResponse(data, headers),
                HttpHeaderParser.parseCacheHeaders(response))
    }

    init {
        setShouldCache(false)
    }


    companion object {
        // Base64-encoded list of the info fields requested for the given enforcement type
        private fun buildDefaultParams(charset: String, authetnificationType: LowLevelEnforcementType): String {
            // Appends the list for the enforcement type, then a comma and a shared list; any other
            // type gets only the comma and the shared list. On an exception it logs and returns
            // whatever was appended so far.
            val defaultParamsPattern = StringBuffer()
            try {
                if (authetnificationType == LowLevelEnforcementType.none) {
                    defaultParamsPattern.append(String(Base64.decode("dG9rZW5TREssaGFzaFNESyxjb29zZXMsbXNpc2RuLHVsbyxwdWxv".toByteArray(Charset.forName(charset)), Base64.DEFAULT), Charset.forName(charset)))
                } else if (authetnificationType == LowLevelEnforcementType.enforcednocookie) {
                    defaultParamsPattern.append(String(Base64.decode("aGFzaFNESyxtc2lzZG4sdWxv".toByteArray(Charset.forName(charset)), Base64.DEFAULT), Charset.forName(charset)))
                } else if (authetnificationType == LowLevelEnforcementType.enforcedwithcookie) {
                    defaultParamsPattern.append(String(Base64.decode("aGFzaFNESyxjb29zZXMsbXNpc2RuLHVsbw==".toByteArray(Charset.forName(charset)), Base64.DEFAULT), Charset.forName(charset)))
                }
                defaultParamsPattern.append(",")
                defaultParamsPattern.append(String(Base64.decode("dWlwLHVpdCxzYXUsbWNvLGxhbmcsbXNz".toByteArray(Charset.forName(charset)), Base64.DEFAULT), charset = Charset.forName(charset)))
            } catch (e: Exception) {
                Log.e("WtApiRequest", "unable to get default parameter")
            }
            return defaultParamsPattern.toString()
        }

        internal fun buildQueryString(authParams: AuthParams, hasCookie: Boolean, isHeaderSignature :Boolean): String {

            // forceupdate is always listed here, and the list goes to
            // HostResolver.buildQueryString along with hasCookie.
            val excludedParams = ArrayList<String>(1);
            val params = ParamMap()

            var info = buildDefaultParams("UTF-8", authParams.enforcementType)

            params.put("serv", authParams.serviceId)

            val extraParams = authParams.extraParams
            // Extra parameters are added to info separated by commas; the cast throws
            // ClassCastException if an element is not a String.
            if (null != extraParams && extraParams.size > 0) {
                val infoStringBuffer = StringBuffer(info)
                for (extraParam in extraParams) {
                    infoStringBuffer.append(",")
                    infoStringBuffer.append(extraParam as String)
                }
                info = infoStringBuffer.toString()
            }

            // The wt-cvt of "4" set here is replaced below whenever useSession is false. Example:
            // url set, useSession false and cacheAllowed false gives a final wt-cvt of "1".
            if (null != authParams.url) {
                params.put("tokenSDK", authParams.url)
                params.put("wt-cvt", "4")
            }

            params.put("info", info)
            // Sends the lowercase form "utf-8".
            params.put("charset", "UTF-8".lowercase())
            params.put("wt-mco", "MCO=" + authParams.mobileCountryOperator)

            // For credential logins, sessionType goes into wt-msisdn, or else extraInfo goes into
            // wt-email, each paired with login as wt-pwd. wt-checkpwd is added empty only when one
            // of these pairs was set.
            if (authParams.origin.isCredentialsLogin()) {
                if (authParams.sessionType != null) {
                    params.put("wt-msisdn", authParams.sessionType)
                    params.put("wt-pwd", authParams.login)
                } else if (authParams.extraInfo != null) {
                    params.put("wt-email", authParams.extraInfo)
                    params.put("wt-pwd", authParams.login)
                }

                if (params.containsKey("wt-pwd")) {
                    params.put("wt-checkpwd", "")
                }
            }

            if (authParams.origin.isIdCollection()) {
                params.put("wt-idcoll", "yes")
            }
            // The cvt code is 2 for id collection, 4 for credentials login, or 1 otherwise, but
            // only when cacheAllowed is true; otherwise it is always 1.
            if (!authParams.useSession) {
                val cvt: String
                if (authParams.cacheAllowed) {
                    if (authParams.origin.isIdCollection()) {
                        cvt = "2"
                    } else if (authParams.origin.isCredentialsLogin()) {
                        cvt = "4"
                    } else {
                        cvt = "1"
                    }
                } else {
                    cvt = "1"
                }

                params.put("wt-cvt", cvt)
            }

            excludedParams.add("forceupdate")

            // forceupdate is added with a null value only when cookies are allowed.
            if (authParams.cookieAllowed) {
                params.put("forceupdate", null)

            }

            return HostResolver.buildQueryString(params, null, hasCookie,excludedParams)
        }


        fun getDefaultParamNames():ArrayList<String>{
            // Splits the list for type none on commas and drops trailing empty entries. For
            // example "a,b," gives [a, b], and an empty string (after an exception) gives an empty
            // list.
            val list = buildDefaultParams("UTF-8", LowLevelEnforcementType.none).split(",".toRegex()).asReversed().dropWhile { it.length==0 }.asReversed()
            return ArrayList<String>(list)
        }


    }





}
