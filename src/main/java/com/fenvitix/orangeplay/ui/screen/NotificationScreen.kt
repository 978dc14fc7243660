/*
 * Shows the Notification screen as a StaticName titled "Notification", with backVisible set and
 * the caller's onBack passed straight through.
 */
package com.fenvitix.orangeplay.ui.screen

import androidx.compose.runtime.Composable
import com.fenvitix.orangeplay.ui.MainViewModel
import com.fenvitix.orangeplay.ui.component.widget.StaticName

@Composable
fun NotificationScreen(viewModel: MainViewModel, onBack: () -> Unit) {
  StaticName(title = "Notification", backVisible = true, onBack = onBack)
}
