/*
 * Reads the test-URL switch, builds the Erable request from it, resets the switch, fetches the
 * response, and then publishes it through Compose state.
 */
package com.fenvitix.orangeplay.ui

import androidx.compose.runtime.MutableState
import com.fenvitix.orangeplay.api.erable.ErableRepository
import com.fenvitix.orangeplay.api.erable.model.ErableResponse
import com.fenvitix.orangeplay.utils.PrefsDataStore
import kotlinx.coroutines.flow.firstOrNull

suspend fun loadErableResponse(activity: MainActivity, erableResponseInProgress: MutableState<Boolean>, erableResponse: MutableState<ErableResponse?>) {
    val context = activity.applicationContext
    // An empty preference flow falls back to false, so normal mode is the default.
    val isTestMode = PrefsDataStore.getTestErableUrlSwitch(context).firstOrNull() ?: false
    val builder = ErableRepository.getErableRequestBuilder(context, isTestMode)
    // The switch is cleared right after the builder has captured it, so test mode covers only this
    // one load.
    PrefsDataStore.switchtoTestErableUrl(context, false)
    val response = ErableRepository.getErable(context, builder)
    erableResponseInProgress.value = false
    erableResponse.value = response
}
