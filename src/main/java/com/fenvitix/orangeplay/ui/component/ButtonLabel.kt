/*
 * Renders button text upper-cased in the theme's button style; the RowScope receiver limits calls
 * to row content like Button.
 */
package com.fenvitix.orangeplay.ui.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.ButtonLabel(buttonText: String) {
    val button = MaterialTheme.typography.button
    Text(text = buttonText.uppercase(), style = button)
}
