/*
 * Shows a StaticName header titled from the dictionary's Login label, with back enabled, while an
 * AuthOrange login runs in the background. The result it returns goes to Utils.onNumberRetrieved,
 * together with the ViewModel's user-state and prospect-flag callbacks.
 */
package com.fenvitix.orangeplay.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.fenvitix.orangeplay.dictionary.DictionaryRepository
import com.fenvitix.orangeplay.ui.MainViewModel
import com.fenvitix.orangeplay.ui.component.widget.StaticName
import com.fenvitix.orangeplay.ui.model.EnumScreen
import com.fenvitix.orangeplay.utils.AuthOrange
import com.fenvitix.orangeplay.utils.Utils

@Composable
fun LoginScreen(viewModel: MainViewModel, onBack: () -> Unit) {
  val label = DictionaryRepository.stringResourceWithPlaceholder(EnumScreen.Login.label)
  val context = LocalContext.current
  // The Orange login: the authentication library's sign-in screens, the MSISDN they hand back then logs in to Newton.
  LaunchedEffect("AuthOrange") {
    // The constant effect key starts the login once when the screen enters composition, and
    // recompositions do not restart it.
    val authOrange = AuthOrange(context)
    // Each retrieved user is reported with true as the second argument, and the AuthOrange
    // instance that ran the login is passed along too.
    authOrange.login { Utils.onNumberRetrieved(it, { user -> viewModel.onUserStateChange(user, true) }, authOrange, viewModel::setUserIsProspectOnPrefs) }
  }
  StaticName(label, true, onBack)
}
