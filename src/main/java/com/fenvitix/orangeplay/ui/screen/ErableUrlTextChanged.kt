/*
 * Builds a change callback that stores each edited URL string into the given state.
 */
package com.fenvitix.orangeplay.ui.screen

import androidx.compose.runtime.MutableState

fun erableUrlTextChanged(text: MutableState<String>): (String) -> Unit{
    return {
        text.value = it
    }
}
