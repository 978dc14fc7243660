/*
 * Shows the News screen as a StaticName with only the title "News" given, so every other
 * StaticName setting stays at its default.
 */
package com.fenvitix.orangeplay.ui.screen

import androidx.compose.runtime.Composable
import com.fenvitix.orangeplay.ui.MainViewModel
import com.fenvitix.orangeplay.ui.component.widget.StaticName

@Composable
fun NewsScreen(viewModel: MainViewModel) {
  StaticName(title = "News")
}
