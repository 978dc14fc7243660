package com.fenvitix.orangeplay.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.fenvitix.orangeplay.ui.theme.OrangePlayTheme

/**
 * Renders the dialog in the IDE preview with a fixed renewal date and a no-op action.
 */
@Preview
@Composable
fun UnsubscribeRequestDialogPreview() {
    OrangePlayTheme {
        UnsubscribeRequestDialog(
            dateRenew = "19/04/2022",
            action = {}
        )
    }
}
