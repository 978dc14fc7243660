/*
 * Builds a save callback that writes the current text as the erable URL on a detached background
 * coroutine.
 */
package com.fenvitix.orangeplay.ui.screen

import android.content.Context
import androidx.compose.runtime.MutableState
import com.fenvitix.orangeplay.utils.PrefsDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun saveErableUrl(context: Context, text: MutableState<String>): () -> Unit {
    return {
        CoroutineScope(Dispatchers.Default).launch {
            try {
                PrefsDataStore.setErableUrl(context, text.value)
            } catch (e: Exception) {
                // Any exception from the write replaces the edited URL in the field with this
                // message.
                text.value = "Erable Url not saved"
            }
        }
    }
}
