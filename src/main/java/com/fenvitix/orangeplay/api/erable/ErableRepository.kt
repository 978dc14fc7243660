package com.fenvitix.orangeplay.api.erable

import android.content.Context
import com.fenvitix.orangeplay.BuildConfig
import com.fenvitix.orangeplay.api.erable.model.ErableResponse
import com.fenvitix.orangeplay.api.erable.service.ErableService
import com.fenvitix.orangeplay.utils.PrefsDataStore
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.url

object ErableRepository {

    /**
     * The request for this app version, to the production versioning service or, in test mode,
     * to the address stored in the debug settings when there is one.
     */
    suspend fun getErableRequestBuilder(context: Context, isTestMode: Boolean): HttpRequestBuilder {
        val testUrl = if (isTestMode) PrefsDataStore.getErableUrl(context) else null
        return HttpRequestBuilder().apply {
            url(testUrl ?: BuildConfig.erableUrl)
            parameter("version", BuildConfig.VERSION_NAME)
        }
    }

    suspend fun getErable(context: Context, builder: HttpRequestBuilder): ErableResponse? =
        ErableService.create().getErable(context, builder)
}
