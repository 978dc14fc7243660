/*
 * Shows a dialog whose padded, surface-coloured card holds SwitchToWifiDialogContent, which gets
 * onDismiss before onClick, so swapping the arguments would swap the two actions.
 */
package com.fenvitix.orangeplay.ui.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun SwitchToWifiDialog(
    onClick: () -> Unit,
    onDismiss: () -> Unit = {},
    properties: DialogProperties = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = true
    )
) {
    // By default both back press and an outside tap call onDismiss; callers can pass other
    // properties to turn these off.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = properties,
    ) {
        Card(
            modifier = Modifier.padding(12.dp),
            backgroundColor = MaterialTheme.colors.surface
        ) { SwitchToWifiDialogContent(onDismiss, onClick) }
    }
}
