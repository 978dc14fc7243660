package com.fenvitix.orangeplay.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.DialogProperties

import com.fenvitix.orangeplay.R
import com.fenvitix.orangeplay.dictionary.DictionaryRepository

@Preview
@Composable
fun NoNetworkDialogPreview() {
    NoNetworkDialog()
}

@Composable
fun NoNetworkDialog(
    onClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    StandardDialog(
        message = DictionaryRepository.stringResourceWithPlaceholder(id = R.string.native_no_network_connection),
        confirmText = DictionaryRepository.stringResourceWithPlaceholder(id = R.string.native_retry),
        onConfirmClick = onClick,
        onDismissClick = onDismiss,
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = false)
    )
}
