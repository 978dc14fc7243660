package com.fenvitix.orangeplay.ui.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/** Tells the result of an unsubscription with the server's message. */
@Composable
fun UnsubscribeResultDialog(isSuccess: Boolean, message: String) {
    Dialog(onDismissRequest = {}) {
        Card(Modifier.padding(12.dp), backgroundColor = MaterialTheme.colors.surface) {
            Text(
                text = message.ifEmpty { if (isSuccess) "Unsubscribed" else "Unsubscription failed" },
                color = if (isSuccess) MaterialTheme.colors.onSurface else MaterialTheme.colors.error,
                modifier = Modifier.padding(16.dp)
            )
        }
    }
}
