/*
 * Builds a switch callback that stores each new test-or-production choice in preferences on a
 * background coroutine, without waiting for the write.
 */
package com.fenvitix.orangeplay.ui.screen

import android.content.Context
import com.fenvitix.orangeplay.utils.PrefsDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun switchToTestErableChanged(context: Context): (Boolean) -> Unit {
    return {
        CoroutineScope(Dispatchers.Default).launch {
            PrefsDataStore.switchtoTestErableUrl(context, it)
        }
    }
}
