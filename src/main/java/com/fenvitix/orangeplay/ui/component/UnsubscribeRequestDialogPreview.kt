package com.fenvitix.orangeplay.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.fenvitix.orangeplay.ui.theme.MainTheme

/**
 * Renders the dialog in the IDE preview with a fixed next billing date and a no-op click.
 */
@Preview
@Composable
fun UnsubscribeRequestDialogWindowPreview() {
    MainTheme {
        UnsubscribeRequestDialog(
            nextBillingDate = "19/04/2022",
            onClick = {}
        )
    }
}
