package com.fenvitix.orangeplay.ui.screen

import androidx.compose.runtime.Composable
import com.fenvitix.orangeplay.dictionary.DictionaryRepository
import com.fenvitix.orangeplay.ui.MainViewModel
import com.fenvitix.orangeplay.ui.component.widget.StaticName
import com.fenvitix.orangeplay.ui.model.EnumScreen

@Composable
fun LoginScreen(viewModel: MainViewModel, onBack: () -> Unit) {
  // The label comes from the dictionary lookup keyed by the enum entry, not a literal, unlike the
  // other screens' labels.
  val label = DictionaryRepository.stringResourceWithPlaceholder(EnumScreen.Login.label)
  StaticName(label, true, onBack)
}
