package com.fenvitix.orangeplay.ui.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The call-to-action button: filled when primary, outlined otherwise. */
@Composable
fun OrangePlayCta(text: String, isPrimary: Boolean, onClick: () -> Unit) {
    if (isPrimary) {
        Button(onClick = onClick, modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primary)) {
            Text(text = text, style = MaterialTheme.typography.button)
        }
    } else {
        OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
            Text(text = text, style = MaterialTheme.typography.button)
        }
    }
}
