package com.fenvitix.orangeplay.ui.screen

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.fenvitix.orangeplay.api.erable.ErableRepository
import io.ktor.client.request.HttpRequestBuilder

/**
 * text gets the URL for the current switch setting, and prodErableUrl always gets the production
 * one.
 */
suspend fun refreshErableRequestBuilders(
    context: Context,
    switchToTestErable: State<Boolean>,
    httpRequestBuilder: MutableState<HttpRequestBuilder?>,
    text: MutableState<String>,
    prodErableUrl: MutableState<String>
) {
    httpRequestBuilder.value = ErableRepository.getErableRequestBuilder(context, switchToTestErable.value)
    text.value = httpRequestBuilder.value!!.build().url.toString()
    // This replaces the builder from the first call, so httpRequestBuilder ends up holding the
    // production builder.
    httpRequestBuilder.value = ErableRepository.getErableRequestBuilder(context, false)
    prodErableUrl.value = httpRequestBuilder.value!!.build().url.toString()
}
