package com.fenvitix.orangeplay.ui.component

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.core.text.HtmlCompat

/** Shows an HTML text as plain styled text. */
@Composable
fun HtmlText(text: String) {
    Text(text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT).toString(), style = MaterialTheme.typography.body1)
}
