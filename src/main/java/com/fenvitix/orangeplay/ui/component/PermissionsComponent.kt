/*
 * Shows a dialog that cannot be dismissed until every permission in the list is granted. While the
 * app can still ask, the dialog requests the permissions in place. Once they can no longer be
 * requested, it points the user to the settings screen through the callback. When all are granted,
 * nothing is drawn.
 */
package com.fenvitix.orangeplay.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionsRequired
import com.google.accompanist.permissions.rememberMultiplePermissionsState

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PermissionsComponent(permissions: List<String>, navigateToSettingsScreen: () -> Unit = {}) {


    // The state is remembered across recompositions, so a request launched from the dialog button
    // updates it and the dialog switches.
    val permissionsState = rememberMultiplePermissionsState(permissions)

    // Shows the first dialog while a request can still be launched, and the second after a denial
    // where the system no longer lets the app ask.
    PermissionsRequired(
        multiplePermissionsState = permissionsState,
        permissionsNotGrantedContent = {

            StandardDialog(
                text = "The permissions are important for this app. Please grant the permissions.",
                buttonText = "Request permissions",
                onClick = { permissionsState.launchMultiplePermissionRequest() },
                properties = DialogProperties(
                    dismissOnBackPress = false,
                    dismissOnClickOutside = false
                )
            )
        },
        permissionsNotAvailableContent = {
            StandardDialog(
                text = "Permissions denied. See this FAQ with information about why we need this permission. Please, grant us access on the Settings screen.",
                buttonText = "Open Settings",
                onClick = { navigateToSettingsScreen() },
                properties = DialogProperties(
                    dismissOnBackPress = false,
                    dismissOnClickOutside = false
                )
            )
        }
    ) {

    }
}
