/*
 * Shows a popup chosen by the type code of an ErableResponse and runs the update flow, which
 * downloads the update and then installs it through MainViewModel. The download status lives in
 * viewModel.downloadsMap under the key "update". The popups read that status to show progress, and
 * their buttons start the download. When the status becomes Success, a one-shot effect hands the
 * file to the installer and then clears the entry. Private helpers turn a DownloadStatus into
 * progress and install callbacks, start a download or install from a click, and ask for storage
 * permission on older Android versions.
 */
package com.fenvitix.orangeplay.ui.screen

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.fenvitix.orangeplay.api.erable.model.ErableResponse
import com.fenvitix.orangeplay.download.ApkInstaller
import com.fenvitix.orangeplay.download.DownloadMimeType
import com.fenvitix.orangeplay.download.DownloadStatus
import com.fenvitix.orangeplay.loggers.logs.DebugEvents
import com.fenvitix.orangeplay.ui.MainViewModel
import com.fenvitix.orangeplay.ui.component.ErableCase1
import com.fenvitix.orangeplay.ui.component.ErableCase2
import com.fenvitix.orangeplay.ui.component.ErableCase3
import com.fenvitix.orangeplay.ui.component.ErableCase4
import com.fenvitix.orangeplay.ui.component.PermissionsComponent
import java.io.File

/**
 * Types "1" and "2" offer the update download, and "3" and "4" show a message with close actions.
 * Any other type, or a null response, hides the screen at once by calling
 * onShowErableScreenChanged(false) during composition.
 */
@Composable
fun ErableScreen(
    response: ErableResponse?,
    viewModel: MainViewModel,
    onShowErableScreenChanged: (Boolean) -> Unit,
    fixRotationForScreen: (Boolean) -> Unit = {},
    onClickBack: () -> Unit,
) {

    // The key is constant, so the rotation lock runs once when the screen enters composition and
    // not on every recomposition.
    LaunchedEffect(key1 = "splash") {
        fixRotationForScreen(true)
    }


    if (response != null) {
        when (response.type) {

            "1" -> {

                // The download uses the store link when it is present and the backup link
                // otherwise, and the current status is passed so the popup can reflect progress.
                ErableCase1(
                    message = response.content,
                    downloadStatus =  viewModel.downloadsMap["update"]?.value,
                    onButtonClick = {
                        viewModel.performDownloadUpdate(response.store ?: response.backup ?: "")
                        DebugEvents.sendDebugEvent("orange app update clicked on download button")
                        Log.d("DownloadStatus", "orange app update clicked on download button}")

                    }
                )

                // Once the update has been downloaded, launch the install request
                if(viewModel.downloadsMap["update"]?.value is DownloadStatus.Success){
                    // This effect is composed only while the entry is Success. Setting the entry
                    // to null afterwards removes the effect from composition, so a later Success
                    // starts it again fresh.
                    LaunchedEffect(key1 = "update", block = {
                        try {
                            // The trailing lambda receives the installer result, and only the name
                            // of its state is reported.
                            viewModel.onInstallRequestLaunched(
                                (viewModel.downloadsMap["update"]?.value as DownloadStatus.Success).file
                            ) {
                                DebugEvents.sendDebugEvent("orange app update ApkInstallerResult is ${it.state.name}")
                                Log.d("ApkInstallerResult", " ${it.state.name}")
                            }
                            // Clearing the entry after the hand-off stops the same file from being
                            // sent to the installer again.
                            viewModel.downloadsMap["update"]?.value = null
                        }catch (ex: Exception){
                            ex.printStackTrace()
                            DebugEvents.sendDebugEvent("orange app update ApkInstallerResult failed with error ${ex.message}")
                            Log.d("ApkInstallerResult", " failed with error ${ex.message}")
                        }
                    })
                }


            }

            "2" -> {
                // Same download path as type "1". The Later button only hides the screen, while
                // dismissing goes back.
                ErableCase2(
                    message = response.content,
                    downloadStatus = viewModel.downloadsMap["update"]?.value,
                    onButtonClick = {
                        viewModel.performDownloadUpdate(response.store ?: response.backup ?: "")
                    },
                    onLaterButtonClick = {
                        onShowErableScreenChanged(false)
                    },
                    onDismiss = {
                       onClickBack()
                    },
                )


                // Same install hand-off as type "1"; only the log messages differ.
                if(viewModel.downloadsMap["update"]?.value is DownloadStatus.Success){
                    LaunchedEffect(key1 = "update", block = {
                        try {
                            viewModel.onInstallRequestLaunched(
                                (viewModel.downloadsMap["update"]?.value as DownloadStatus.Success).file
                            ) {
                                DebugEvents.sendDebugEvent("orange app update DownloadStatus is ${it.state.name}")
                                Log.d("DownloadStatus", " ${it.state.name}")
                            }
                            viewModel.downloadsMap["update"]?.value = null
                        }catch (ex: Exception){
                            ex.printStackTrace()
                            DebugEvents.sendDebugEvent("orange app update DownloadStatus failed with error ${ex.message}")
                            Log.d("DownloadStatus", " failed with error ${ex.message}")
                        }
                    })
                }
            }

            "3" -> {
                // Type "3" can only be closed; the click goes back and records an interaction
                // event.
                ErableCase3(message = response.content, onButtonClick = {
                    onClickBack()
                    DebugEvents.sendInteractionEvent("App dismissed popup ","close")

                })
            }

            "4" -> {
                // The main button of type "4" hides the screen, while dismissing goes back and
                // records a tap.
                ErableCase4(
                    message = response.content,
                    onButtonClick = {
                        onShowErableScreenChanged(false)
                    },
                    onDismiss = {
                        onClickBack()
                        DebugEvents.sendInteractionEvent("Erable popup 4 info ","tapped")

                    },
                 )
            }

            else -> onShowErableScreenChanged(false)
        }
    } else {
        onShowErableScreenChanged(false)
    }

}

/**
 * Success clears the progress with null, passes the downloaded file to function1 and installs the
 * file parameter. Error logs the message and clears the progress. Progress forwards its fraction,
 * and any other status does nothing.
 */
@Composable
private fun CheckDownloadStatus(
    status: DownloadStatus,
    function: (progress: Float?) -> Unit,
    file: File?,
    function1: (File?) -> Unit,
    context: Context
) {
    if (status is DownloadStatus.Success) {
        function(null)
        function1(status.file)
        try {
            // The cast requires the context to be a ComponentActivity; a failed cast or install is
            // caught below and only printed.
            ApkInstaller(context as ComponentActivity) {
                Log.d("update", "${it.state}")
            }.install(file!!)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    } else if (status is DownloadStatus.Error) {
        Log.d("DownloadStatus", "Error : ${status.message}")
        function(null)
    } else if (status is DownloadStatus.Progress) {
        function(status.progress)
    }
}

/**
 * With no file yet, the click starts an APK download keyed "update" and resets the progress to 0;
 * once a file exists, the same click installs it. The response must be non-null when the file is
 * null.
 */
private fun onDownloadClick(
    file: File?,
    viewModel: MainViewModel,
    response: ErableResponse?,
    onStatusChange: (DownloadStatus) -> Unit,
    onDownloadProgressChange: (Float) -> Unit,
    context: Context,
) {
    if (file == null) {
        viewModel.performDownload(
            "update",
            response!!.store ?: response.backup ?: "",
            DownloadMimeType.Apk
        )
        onDownloadProgressChange(0f)
    } else {
        ApkInstaller(context as ComponentActivity) {
            Log.d("update", "${it.state}")
        }.install(file)
    }

}

@Composable
private fun RequestExternalStoragePermission(
    context: Context,
    packageName: String,
) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        // The permission is requested only below Android Q (API 29), and nothing is composed on
        // later versions. The settings action opens this app's details page in a new task so the
        // user can grant the permission there.
        PermissionsComponent(
            listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            navigateToSettingsScreen = {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                val uri = Uri.fromParts("package", packageName, null);
                intent.setData(uri);
                context.startActivity(intent)
            }
        )
    }
}
