/*
 * Singleton callable that returns a new state starting at true on each call.
 */
package com.fenvitix.orangeplay.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object UserAndSnowplowInitInProgress : () -> MutableState<Boolean> {
    override fun invoke() = mutableStateOf(true)
}
