/*
 * Fetches a terms list through the view model and picks one of three views from the result. A
 * loader shows until the call returns, a retry-or-back dialog shows if it returned null, and
 * otherwise a scrollable settings column is drawn. That column may hold a switch bound to a stored
 * preference, shown only when AppsOrange.getInstalled returns true. It also has an accessibility
 * entry and one row per term content item. Two snapshot states, responseReceived and state, choose
 * the view, and every fetch sets responseReceived before state.
 */
package com.fenvitix.orangeplay.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.fenvitix.orangeplay.R
import com.fenvitix.orangeplay.api.terms.model.TermsListResponse
import com.fenvitix.orangeplay.dictionary.DictionaryRepository
import com.fenvitix.orangeplay.loggers.logs.DebugEvents
import com.fenvitix.orangeplay.ui.MainViewModel
import com.fenvitix.orangeplay.ui.component.Loader
import com.fenvitix.orangeplay.ui.component.NoNetworkDialog
import com.fenvitix.orangeplay.ui.component.OthersListElement
import com.fenvitix.orangeplay.ui.model.EnumScreen
import com.fenvitix.orangeplay.ui.theme.lineGrays
import com.fenvitix.orangeplay.utils.AppsOrange
import com.fenvitix.orangeplay.utils.GameCloud
import com.fenvitix.orangeplay.utils.PrefsDataStore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun AccountLoggedParametersScreen(viewModel: MainViewModel) {
    // Holds the last fetch result; on its own a null cannot tell a pending request from a failed
    // one, so it is read only after responseReceived is true.
    var state by remember { mutableStateOf<TermsListResponse?>(null) }
    // Separates "still loading" from "loaded"; once true, a null state means the fetch failed
    // rather than that it has not finished yet.
    var responseReceived by remember { mutableStateOf(false) }

    // The key is a constant, so the fetch runs once when the screen enters composition and not on
    // each recomposition; it runs again only if the screen leaves and re-enters composition.
    LaunchedEffect(key1 = "performGetTermsList") {
        viewModel
            .performGetTermsList()
            .also {
                // Both writes are snapshot state changes, so the screen recomposes into the result
                // branch once the call returns.
                responseReceived = true
                state = it
            }
    }
    if (!responseReceived) {
        Loader()
    } else {
        // A null result is treated as having no network: the dialog either retries the same fetch
        // or navigates back.
        if (state == null) {
            NoNetworkDialog(
                onClick = {
                    CoroutineScope(Dispatchers.Default).launch {
                        // Resetting the flag brings the Loader back while the retry runs; the
                        // scope is created per click and is not tied to this composable's
                        // lifetime.
                        responseReceived = false
                        viewModel
                            .performGetTermsList()
                            .also {
                                responseReceived = true
                                state = it
                            }
                    }
                },
                onDismiss = {
                    viewModel.navigateUp()
                },
            )
        } else {
            // The application context is used both for the preference flow and for the
            // installation check below.
            val context = LocalContext.current.applicationContext
            // collectAsState starts at false, so the switch renders off until the data store emits
            // its first stored value.
            val isChecked: Boolean by PrefsDataStore.isGameCloudSDKAccepted(context).collectAsState(initial = false)
            // This plain call runs again whenever this branch recomposes; its result alone decides
            // whether the recommendations toggle and its description are drawn.
            var isInstalled: Boolean = AppsOrange.getInstalled(context)

            Column(
                Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
            ) {
                Spacer(modifier = Modifier.height(30.dp))
                // When the check is false, the column goes straight from the top spacer to the
                // first divider.
                if (isInstalled) {
                     Row(
                         modifier = Modifier
                             .fillMaxWidth()
                             .padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 4.dp),
                         horizontalArrangement = Arrangement.SpaceBetween,
                         verticalAlignment = Alignment.CenterVertically,
                     ) {
                         Text(
                             text = DictionaryRepository.stringResourceWithPlaceholder(R.string.native_account_logged_parameters_apps_recommendations),
                             color = MaterialTheme.colors.onBackground,
                             style = MaterialTheme.typography.body2,
                             modifier = Modifier.padding(
                                 start = 10.dp,
                                 top = 0.dp,
                                 end = 10.dp,
                                 bottom = 0.dp
                             ),
                         )
                         // The switch keeps no state of its own: checked comes from the stored
                         // preference, so a tap shows up only after the new value is written and
                         // the flow emits it.
                         Switch(
                             checked = isChecked,
                             onCheckedChange = {
                                 CoroutineScope(Dispatchers.IO).launch {
                                     // Activation runs before the preference write, both on one IO
                                     // coroutine, so the two happen in this order.
                                     GameCloud.activation(context, it)
                                     PrefsDataStore.setGameCloudSDKAccepted(context, it)
                                 }
                             },
                             modifier = Modifier
                                 .scale(0.9f)
                                 .padding(
                                     start = 10.dp,
                                     top = 0.dp,
                                     end = 10.dp,
                                     bottom = 0.dp
                                 ),
                             colors = SwitchDefaults.colors(
                                 checkedThumbColor = MaterialTheme.colors.primary,
                             ),
                         )
                     }
                     Text(
                         text =DictionaryRepository.stringResourceWithPlaceholder(id = R.string.native_account_logged_parameters_apps_recommendations_description),
                         color = MaterialTheme.colors.onSurface.copy(ContentAlpha.disabled),
                         style = MaterialTheme.typography.body2,
                         modifier = Modifier.padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 10.dp)
                     )
                 }
                // A 1 dp grey divider, drawn as a full-width spacer with a background inside a
                // padded row; the same pattern repeats below.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 0.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(lineGrays)
                            .height(1.dp),
                    )
                }
                Text(
                    text = DictionaryRepository.stringResourceWithPlaceholder(R.string.native_account_logged_parameters_accessibility_report),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.h6,
                    modifier =
                    Modifier
                        .clickable {
                            // Navigation is requested first and the interaction event is logged
                            // afterwards, on the same tap.
                            viewModel.navigateToPage(EnumScreen.AccessibilityStatement)
                            DebugEvents.sendInteractionEvent(
                                "AccessibilityStatement",
                                "tapped",
                            )
                        }
                        .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 16.dp),
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 0.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(lineGrays)
                            .height(1.dp),
                    )
                }
                Surface(
                    color = MaterialTheme.colors.background,
                ) {
                    Column(modifier = Modifier.padding(0.dp)) {
                        // One OthersListElement is drawn per content entry; if content is null or
                        // empty, nothing is drawn here. A null label is passed to navigateToTerms
                        // as an empty string, but the string template in the debug event prints it
                        // as the text "null".
                        state?.content?.forEach {
                            OthersListElement(
                                name = it.label,
                                onClick = {
                                    viewModel.navigateToTerms(it.contentId, it.label ?: "")
                                    DebugEvents.sendInteractionEvent(
                                        "${it.label} ${it.contentId}",
                                        "tapped",
                                    )
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}
