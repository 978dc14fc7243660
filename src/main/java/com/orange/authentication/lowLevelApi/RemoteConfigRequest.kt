package com.orange.authentication.lowLevelApi

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

/** GET of the remote configuration (a JWT in JSON), sent with the library's user agent. */
internal class RemoteConfigRequest(private val remoteConfigUrl: RemoteConfigUrl,
                                   listener: Response.Listener<JSONObject>,
                                   errorListener: Response.ErrorListener)
    : JsonObjectRequest(Method.GET, remoteConfigUrl.url, null, listener, errorListener) {
    override fun getHeaders(): MutableMap<String, String> = hashMapOf("User-Agent" to remoteConfigUrl.userAgent)
}
