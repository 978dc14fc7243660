/*
 * Keeps one composable lambda that calls ErableCase3 with a two-line Italian title.
 */
package com.fenvitix.orangeplay.ui.component

import androidx.compose.runtime.Composable

internal object ComposableSingletonsErableCase3Kt {
    /**
     * The closing quotes sit on the last text line, so only the blank first line is dropped. The
     * shared indent is then removed from both lines.
     */
    @JvmField
    var lambda1: @Composable() (() -> Unit) = {
        ErableCase3(
            tvTitle = """
            Condividiamo, inoltre, informazioni sul modo in cui viene utilizzato il nostro sito con i nostri partner che si occupano di analisi dei dati web e social media.
            Condividiamo, inoltre, informazioni sul modo in cui viene utilizzato il nostro sito con i nostri partner che si occupano di analisi dei dati web e social media.""".trimIndent()
        )
    }
}
