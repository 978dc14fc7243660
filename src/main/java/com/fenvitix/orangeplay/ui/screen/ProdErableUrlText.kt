/*
 * Shows the current value of a string state as padded body text. Because the value is read inside
 * the composable, any assignment to the state recomposes this text.
 */
package com.fenvitix.orangeplay.ui.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ProdErableUrlText(prodErableUrl: MutableState<String>) {
    Text(
        text = prodErableUrl.value,
        modifier = Modifier
            .padding(10.dp),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.body1
    )
}
