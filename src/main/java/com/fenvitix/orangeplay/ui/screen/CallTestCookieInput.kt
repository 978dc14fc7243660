/*
 * Builds a change callback that writes each new string into the given state.
 */
package com.fenvitix.orangeplay.ui.screen

import androidx.compose.runtime.MutableState

fun callTestCookieInput(text: MutableState<String>): (String) -> Unit {
    return {
        text.value = it
    }
}
