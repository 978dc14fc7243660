/*
 * Defines how an ErableResponse is fetched. The companion factory builds ErableServiceImpl on the
 * shared ApiUtils.apiHttpClient.
 */
package com.fenvitix.orangeplay.api.erable.service

import android.content.Context
import com.fenvitix.orangeplay.api.ApiUtils
import com.fenvitix.orangeplay.api.erable.model.ErableResponse
import io.ktor.client.request.HttpRequestBuilder

interface ErableService {

    companion object {
        fun create(): ErableService = ErableServiceImpl(ApiUtils.apiHttpClient)
    }

    /**
     * Returns null when the fetch fails.
     */
    suspend fun getErable(applicationContext: Context, httpRequestBuilder: HttpRequestBuilder): ErableResponse?

}
