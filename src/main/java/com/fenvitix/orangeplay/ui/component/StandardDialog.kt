/*
 * Shows a modal dialog with a message and an optional confirm button, inside a padded
 * surface-coloured card. StandardDialog owns the window and its dismiss request, which calls
 * onDismiss and then logs a close event, while StandardDialogContent lays out the body. The
 * caller's DialogProperties flow into both: they configure the window and decide whether a close
 * icon appears. Button clicks go through ButtonClickCallback, so they are logged as well.
 */
package com.fenvitix.orangeplay.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.fenvitix.orangeplay.loggers.logs.DebugEvents

@Composable
@Preview(showBackground = true)
fun StandardDialogPreview() {
    StandardDialog(text = "title", buttonText = "OK")
}

@Composable
fun StandardDialog(
    text: String,
    buttonText: String? = null,
    onClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
    properties: DialogProperties = DialogProperties()
) {
    Dialog(
        onDismissRequest = {
            onDismiss()
            DebugEvents.sendInteractionEvent("Standard Dialog", "close")
        }, properties = properties
    ) {
        Card(
            modifier = Modifier.padding(8.dp),
            backgroundColor = MaterialTheme.colors.surface
        ) {
            StandardDialogContent(properties, buttonText, onDismiss, text, onClick)
        }
    }
}

@Composable
private fun StandardDialogContent(
    properties: DialogProperties,
    buttonText: String?,
    onDismiss: () -> Unit,
    text: String,
    onClick: () -> Unit
) {
    Column {
        // The close icon appears only when outside clicks can dismiss, so
        // DialogProperties(dismissOnClickOutside = false) hides it.
        if (properties.dismissOnClickOutside) {
            // Unlike the window's dismiss request, this icon calls onDismiss without logging a
            // close event.
            IconButton(
                onClick = { onDismiss() },
                modifier = Modifier.align(Alignment.End)
            ) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
        Text(text = text)
        // The button is only shown when a label was given
        if (buttonText != null) {
            // The wrapped callback runs onClick and then logs, but nothing here closes the dialog,
            // so closing is left to the caller's onClick.
            Button(
                onClick = ButtonClickCallback(onClick, buttonText),
                modifier = Modifier.semantics(properties = ButtonDialogSemantics)
            ) {
                ButtonLabel(buttonText)
            }
        }
    }
}
