package com.fenvitix.orangeplay.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration

/** An underlined link text. */
@Composable
fun GameCloudLink(text: String, style: TextStyle, onClick: () -> Unit) {
    Text(
        text = text,
        style = style.copy(color = MaterialTheme.colors.primary, textDecoration = TextDecoration.Underline),
        modifier = Modifier.clickable { onClick() }
    )
}
