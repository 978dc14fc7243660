// Stand-in for PermissionsRequired of older accompanist-permissions releases (the served 0.32 lacks it): shows the
// content once every permission is granted, else the not-granted content over the served MultiplePermissionsState.
package com.google.accompanist.permissions

import androidx.compose.runtime.Composable

@ExperimentalPermissionsApi
@Composable
fun PermissionsRequired(
    multiplePermissionsState: MultiplePermissionsState,
    permissionsNotGrantedContent: @Composable () -> Unit,
    permissionsNotAvailableContent: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    if (multiplePermissionsState.allPermissionsGranted) content() else permissionsNotGrantedContent()
}
