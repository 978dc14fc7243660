/*
 * Keeps one reusable composable lambda that calls ErableCase1 with a fixed Italian sentence
 * repeated four times as its first argument and null as its second. Nothing else in the object
 * reads or changes it.
 */
package com.fenvitix.orangeplay.ui.component

import androidx.compose.runtime.Composable

internal object ComposableSingletonsErableCase1Kt {
    /**
     * Because it is a mutable JVM field, assigning a new lambda changes what every later reader
     * gets. trimIndent removes the common indentation and drops the blank first and last lines of
     * the raw string.
     */
    @JvmField
    var lambda1: @Composable() (() -> Unit) = {
        ErableCase1(
        """
            Condividiamo, inoltre, informazioni sul modo in cui viene utilizzato il nostro sito con i nostri partner che si occupano di analisi dei dati web e social media.
            Condividiamo, inoltre, informazioni sul modo in cui viene utilizzato il nostro sito con i nostri partner che si occupano di analisi dei dati web e social media.
            Condividiamo, inoltre, informazioni sul modo in cui viene utilizzato il nostro sito con i nostri partner che si occupano di analisi dei dati web e social media.
            Condividiamo, inoltre, informazioni sul modo in cui viene utilizzato il nostro sito con i nostri partner che si occupano di analisi dei dati web e social media.
          """.trimIndent(),
            null
        )
    }
}
