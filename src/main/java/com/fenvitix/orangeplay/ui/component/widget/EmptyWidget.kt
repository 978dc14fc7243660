/*
 * Provides a fixed 12dp blank gap for widgets that have nothing to draw, plus a preview that shows
 * that gap inside MainTheme.
 */
package com.fenvitix.orangeplay.ui.component.widget

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.fenvitix.orangeplay.ui.theme.MainTheme

@Composable
fun EmptyWidget() {
    Spacer(
        modifier = Modifier.height(12.dp)
    )
}

@Composable
@Preview
fun EmptyWidgetPreview() {
    MainTheme {
        EmptyWidget()
    }
}
