/*
 * Keeps one composable lambda that calls ErableCase4 with a single Italian sentence as its title.
 */
package com.fenvitix.orangeplay.ui.component

import androidx.compose.runtime.Composable

internal object ComposableSingletonsErableCase4Kt {
    /**
     * The title has no indentation, so trimIndent leaves it unchanged.
     */
    @JvmField
    var lambda1: @Composable() (() -> Unit) = {
        ErableCase4(
            title = "Condividiamo, inoltre, informazioni sul modo in cui viene utilizzato il nostro sito con i nostri partner che si occupano di analisi dei dati web e social media.".trimIndent()
        )
    }
}
