/*
 * Renders a scrollable debug screen with a back header and a card that toggles dictionary-key
 * display. It also shows a local-login or logout entry, chosen by whether a user is present, and
 * switches for the prospect flag and WebView debugging. The dictionary-key and WebView switches
 * take their position from PrefsDataStore flows collected into Compose state with an initial value
 * of false, so they read off until the stored value is emitted. Toggling either switch writes back
 * to the store on a detached background coroutine instead of flipping local state. The prospect
 * switch goes through the view model instead, and logout hands the resulting user to the caller
 * through onUserChange.
 */
package com.fenvitix.orangeplay.ui.screen

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.fenvitix.orangeplay.dictionary.DictionaryRepository
import com.fenvitix.orangeplay.ui.MainViewModel
import com.fenvitix.orangeplay.ui.component.OthersListElement
import com.fenvitix.orangeplay.ui.component.widget.StaticName
import com.fenvitix.orangeplay.ui.model.EnumScreen
import com.fenvitix.orangeplay.utils.AuthOrange
import com.fenvitix.orangeplay.utils.PrefsDataStore
import com.fenvitix.user.UserLibrary
import com.fenvitix.user.user.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun DebugScreen(
    viewModel: MainViewModel,
    user: User?,
    onUserChange: (User?) -> Unit,
    onBack: () -> Unit
) {

    val context = LocalContext.current

    // The application context is used for the preference reads and writes, because the coroutines
    // launched below are not tied to this composition and can keep running after it leaves.
    val applicationContext = context.applicationContext

    // Starts at false, so the switch shows unchecked until the stored flag is emitted, then
    // follows the store.
    val isDebugDictionaryKeyVisible: Boolean by PrefsDataStore.isDebugDictionaryKeyVisible(
        applicationContext
    ).collectAsState(
        initial = false
    )

    // Everything is laid out eagerly in one Column, so verticalScroll is what keeps the lower rows
    // reachable on short screens.
    Column(
        modifier = Modifier
            .padding(10.dp)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        StaticName(
            title = DictionaryRepository.stringResourceWithPlaceholder(EnumScreen.Debug.label),
            backVisible = true,
            onBack = {
                onBack()
            }
        )

        Card(
            modifier = Modifier
                .background(MaterialTheme.colors.background)
                .fillMaxWidth()
        ) {
            Row(
                modifier = Modifier.padding(10.dp, 0.dp, 10.dp, 0.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Limited to 80% of the row width so that the long label wraps and leaves room for
                // the switch beside it.
                Text(
                    text = "switch and show all dictionary key text replacing where they are used with them value",
                    modifier = Modifier
                        .fillMaxWidth(0.8F)
                        .padding(10.dp, 10.dp, 20.dp, 10.dp),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.body2
                )
                // The checked value comes only from the collected preference, so the visual state
                // changes once the stored flag flows back, not directly on tap.
                Switch(
                    checked = isDebugDictionaryKeyVisible,
                    onCheckedChange = {
                        CoroutineScope(Dispatchers.IO).launch {
                            // This write is launched on IO and not awaited, so the view model call
                            // below receives the new value right away, possibly before the
                            // preference is stored.
                            PrefsDataStore.setDebugDictionaryKey(applicationContext, it)
                        }
                        viewModel.updateDictionary(it)
                    },
                    modifier = Modifier
                        .scale(0.9f)
                        .padding(20.dp, 10.dp, 10.dp, 10.dp),
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = MaterialTheme.colors.primary,
                    )
                )
            }
        }

        // Re-evaluated on every recomposition from the user parameter: with no user the entry
        // navigates to the local login page, otherwise it offers logout.
        if (user == null) {
            OthersListElement(
                name = "local login",
                onClick = {
                    viewModel.navigateToPage(EnumScreen.DebugLocalLogin)
                }
            )
        } else {
            // Shadows the outer context with LocalContext.current itself rather than the
            // application context, and this is the one passed to the auth helper.
            val context = LocalContext.current
            OthersListElement(
                name = "Logout",
                onClick = {
                    UserLibrary.userLogout {
                        onUserChange(it)
                    }
                    AuthOrange(context).logout {
                        Log.d("AuthOrange", "Logout: $it")
                    }
                }
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp, 0.dp, 10.dp, 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                "userIsProspect",
                modifier = Modifier.padding(10.dp, 0.dp, 10.dp, 0.dp),
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.body1

            )
            // Unlike the other two switches, this one reads and writes the prospect flag through
            // the view model instead of collecting a preference flow here.
            Switch(
                checked = viewModel.userIsProspect,
                onCheckedChange = { viewModel.setUserIsProspectOnPrefs(it) },
                modifier = Modifier
                    .scale(0.9f)
                    .padding(10.dp, 0.dp, 10.dp, 0.dp),
                colors = SwitchDefaults.colors(
                    checkedThumbColor = MaterialTheme.colors.primary,
                )
            )
        }

        // Declared inside the Column, after the earlier rows, and like the dictionary flag it
        // starts at false until the store emits.
        val isDebugWvGameActive: Boolean by PrefsDataStore.isDebugWvGameActive(
            applicationContext
        ).collectAsState(
            initial = false
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp, 0.dp, 10.dp, 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                "WebView Debuggable",
                modifier = Modifier.padding(10.dp, 0.dp, 10.dp, 0.dp),
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.body1
            )
            Switch(
                checked = isDebugWvGameActive,
                onCheckedChange = {
                    CoroutineScope(Dispatchers.Default).launch {
                        PrefsDataStore.setDebugWvGame(applicationContext, it)
                    }
                },
                modifier = Modifier
                    .scale(0.9f)
                    .padding(10.dp, 0.dp, 10.dp, 0.dp),
                colors = SwitchDefaults.colors(
                    checkedThumbColor = MaterialTheme.colors.primary,
                )
            )
        }

    }
}
