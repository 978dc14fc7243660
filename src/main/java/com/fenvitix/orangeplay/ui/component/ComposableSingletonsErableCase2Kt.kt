/*
 * Keeps one reusable composable lambda that calls ErableCase2 with the same four-sentence Italian
 * text passed by name as tvTitle, followed by a positional null.
 */
package com.fenvitix.orangeplay.ui.component

import androidx.compose.runtime.Composable

internal object ComposableSingletonsErableCase2Kt {
    /**
     * Is a mutable JVM field, so reassigning it affects later readers. trimIndent strips the
     * shared indentation and removes the blank first and last lines, leaving four clean lines.
     */
    @JvmField
    var lambda1: @Composable() (() -> Unit) = {
        ErableCase2(
            tvTitle = """
            Condividiamo, inoltre, informazioni sul modo in cui viene utilizzato il nostro sito con i nostri partner che si occupano di analisi dei dati web e social media.
            Condividiamo, inoltre, informazioni sul modo in cui viene utilizzato il nostro sito con i nostri partner che si occupano di analisi dei dati web e social media.
            Condividiamo, inoltre, informazioni sul modo in cui viene utilizzato il nostro sito con i nostri partner che si occupano di analisi dei dati web e social media.
            Condividiamo, inoltre, informazioni sul modo in cui viene utilizzato il nostro sito con i nostri partner che si occupano di analisi dei dati web e social media.
          """.trimIndent(),
            null
        )
    }
}
