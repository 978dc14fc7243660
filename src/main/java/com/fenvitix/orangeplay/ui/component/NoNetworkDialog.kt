/*
 * Shows a no-connection message with a retry button, using texts looked up through
 * DictionaryRepository; the preview renders it with do-nothing callbacks.
 */
package com.fenvitix.orangeplay.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.DialogProperties

import com.fenvitix.orangeplay.R
import com.fenvitix.orangeplay.dictionary.DictionaryRepository

@Preview
@Composable
fun NoNetworkDialogPreview() {
    // Both callbacks default to empty lambdas, so buttons in the preview do nothing.
    NoNetworkDialog()
}

@Composable
fun NoNetworkDialog(
    onClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // The back press is allowed to dismiss the dialog, but a tap outside it is not.
    StandardDialog(
        text = DictionaryRepository.stringResourceWithPlaceholder(id = R.string.native_no_network_connection),
        buttonText = DictionaryRepository.stringResourceWithPlaceholder(id = R.string.native_retry),
        onClick = onClick,
        onDismiss = onDismiss,
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = false)
    )
}
