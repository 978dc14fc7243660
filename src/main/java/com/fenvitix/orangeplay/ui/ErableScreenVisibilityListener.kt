/*
 * Copies each visibility change into Compose state, so any composable reading showErableScreen
 * recomposes with it.
 */
package com.fenvitix.orangeplay.ui

import androidx.compose.runtime.MutableState

class ErableScreenVisibilityListener(private val showErableScreen: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(visibility: Boolean) {
        showErableScreen.value = visibility
    }

}
