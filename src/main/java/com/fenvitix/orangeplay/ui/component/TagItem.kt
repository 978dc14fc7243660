/*
 * Renders a tag as a pill-shaped outlined button that holds one line of text, and includes a
 * design-time preview of it.
 */
package com.fenvitix.orangeplay.ui.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * onClick defaults to a no-op, so a tag can be shown without handling taps. paddingValues is
 * applied as outer padding around the button.
 */
@Composable
fun TagItem(text: String?,
            paddingValues: PaddingValues,
            onClick: () -> Unit = {}) {
    // RoundedCornerShape(50) rounds each corner by half of the button's height, which gives it
    // fully round ends.
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier.padding(paddingValues),
        shape = RoundedCornerShape(50),
        border = BorderStroke(2.dp, MaterialTheme.colors.onBackground),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = MaterialTheme.colors.onPrimary,
            contentColor = MaterialTheme.colors.primary
        )
    ) {
        // A null text shows as an empty label. With TextOverflow.Visible and maxLines 1, long text
        // draws past the button's edge rather than being cut off with an ellipsis.
        Text(
            text = text ?: "",
            color = MaterialTheme.colors.onBackground,
            overflow = TextOverflow.Visible,
            maxLines = 1,
            style = MaterialTheme.typography.body1,
        )
    }
}

/**
 * The preview wraps the tag in MaterialTheme so that the theme colors and typography it reads are
 * available.
 */
@Preview(showBackground = true)
@Composable
fun TagElementsPreview() {
    MaterialTheme {
        TagItem(
            text = "TagItem",
            paddingValues = PaddingValues(4.dp),
        )
    }
}
