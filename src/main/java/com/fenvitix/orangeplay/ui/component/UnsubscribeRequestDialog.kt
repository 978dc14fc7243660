/*
 * Shows a Compose Dialog holding either a loader or a padded, surface-colored card with the
 * content composable; showLoader picks which, and the billing date and callbacks pass straight
 * through to the content.
 */
package com.fenvitix.orangeplay.ui.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.fenvitix.orangeplay.ui.theme.MainTheme

@Preview
@Composable
fun UnsubscribeRequestDialogPreview() {
    MainTheme {
        UnsubscribeRequestDialogPreviewContent()
    }
}

/**
 * With the default properties, back presses and outside taps never reach onDismissRequest, so
 * onDismiss then fires only if the content calls it.
 */
@Composable
fun UnsubscribeRequestDialog(
    nextBillingDate: String,
    showLoader: Boolean = false,
    onClick: () -> Unit,
    onDismiss: () -> Unit = {},
    properties: DialogProperties = DialogProperties(
        dismissOnBackPress = false,
        dismissOnClickOutside = false
    )
) {
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = properties
    ) {
        if (showLoader) {
            Loader()
        } else {
            Card(
                modifier = Modifier.padding(12.dp),
                backgroundColor = MaterialTheme.colors.surface
            ) {
                // onDismiss and onClick are passed by position, so their order must match the
                // content's parameter list.
                UnsubscribeRequestDialogContent(
                    nextBillingDate = nextBillingDate,
                    onDismiss,
                    onClick
                )
            }
        }
    }
}
