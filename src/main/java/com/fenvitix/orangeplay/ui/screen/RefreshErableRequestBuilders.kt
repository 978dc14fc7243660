/*
 * Refreshes three states from the repository: the request builder for the current test or
 * production switch, the URL that builder produces, and the production URL taken from a second
 * builder. As a suspend function it must be called from a coroutine.
 */
package com.fenvitix.orangeplay.ui.screen

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.fenvitix.orangeplay.api.erable.ErableRepository
import io.ktor.client.request.HttpRequestBuilder

suspend fun refreshErableRequestBuilders(
    context: Context,
    switchToTestErable: State<Boolean>,
    httpRequestBuilder: MutableState<HttpRequestBuilder?>,
    text: MutableState<String>,
    prodErableUrl: MutableState<String>
) {
    httpRequestBuilder.value = ErableRepository.getErableRequestBuilder(context, switchToTestErable.value)
    // Reads back the builder just assigned and builds it once only to take its URL as display
    // text.
    text.value = httpRequestBuilder.value!!.build().url.toString()
    // The production builder is kept separately, so httpRequestBuilder keeps the builder for the
    // current switch setting.
    val prodRequestBuilder = ErableRepository.getErableRequestBuilder(context, false)
    prodErableUrl.value = prodRequestBuilder.build().url.toString()
}
