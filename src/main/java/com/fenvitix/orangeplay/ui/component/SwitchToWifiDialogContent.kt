package com.fenvitix.orangeplay.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/** The switch-to-wifi prompt: back and cancel dismiss, continue goes on over mobile data. */
@Composable
fun SwitchToWifiDialogContent(onDismiss: () -> Unit, onClick: () -> Unit) {
    Column(Modifier.padding(16.dp).semantics(properties = switchToWifiDialogSemantics)) {
        Icon(Icons.Filled.ArrowBack, contentDescription = null,
            modifier = Modifier.semantics(properties = switchToWifiBackSemantics).clickable(onClick = switchToWifiCancelClick(onDismiss)))
        Text("This download is large. Switch to Wi-Fi to avoid using your mobile data.",
            style = MaterialTheme.typography.body1, modifier = Modifier.padding(vertical = 12.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = switchToWifiCancelClick(onDismiss)) { Text("Cancel") }
            TextButton(onClick = switchToWifiContinueClick(onClick)) { Text("Continue") }
        }
    }
}
