/*
 * Builds a save callback that stores the current text as the call-test cookie and interceptor URL
 * on a detached background coroutine.
 */
package com.fenvitix.orangeplay.ui.screen

import android.content.Context
import androidx.compose.runtime.MutableState
import com.fenvitix.orangeplay.utils.PrefsDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun saveCallTestCookie(context: Context, text: MutableState<String>): () -> Unit {
    return {
        CoroutineScope(Dispatchers.Default).launch {
            try {
                PrefsDataStore.setCallTestCookieAndInterceptorUrl(context, text.value)
            } catch (e: Exception) {
                // Any exception from the write replaces the field's text with this message.
                text.value = "Error version code not saved"
            }
        }
    }
}
