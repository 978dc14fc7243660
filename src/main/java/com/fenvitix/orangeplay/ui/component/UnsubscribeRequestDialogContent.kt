package com.fenvitix.orangeplay.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Asks to confirm the unsubscription, which ends at the next billing date. */
@Composable
fun UnsubscribeRequestDialogContent(nextBillingDate: String, onDismiss: () -> Unit, onClick: () -> Unit) {
    Column(Modifier.padding(16.dp)) {
        Text("Unsubscribe? Your subscription stays active until $nextBillingDate.", style = MaterialTheme.typography.body1)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onDismiss) { Text("Cancel") }
            TextButton(onClick = onClick) { Text("Unsubscribe") }
        }
    }
}

@Composable
fun UnsubscribeRequestDialogPreviewContent() {
    UnsubscribeRequestDialogContent(nextBillingDate = "19/04/2022", onDismiss = {}, onClick = {})
}
