/*
 * Renders an offer detail screen: an optional back arrow, a header whose button text follows the
 * app's install state, and a description block, with a dialog that suggests Wi-Fi before a large
 * download. The button label in textForButton is the shared state that drives everything else. It
 * is set on each ON_RESUME, overwritten while a finished download is installed, and compared
 * against localized strings in clickActionForOffer to pick the click action. The showSwitchToWifi
 * state is false until the dialog is requested, true while it shows, and null once it has been
 * closed. Downloads and installs are handled through MainViewModel's maps keyed by the content id.
 */
package com.fenvitix.orangeplay.ui.component.widget

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.fenvitix.orangeplay.R
import com.fenvitix.orangeplay.WidgetQuery
import com.fenvitix.orangeplay.dictionary.DictionaryRepository.stringResourceWithPlaceholder
import com.fenvitix.orangeplay.download.ApkInstallerState
import com.fenvitix.orangeplay.download.DownloadStatus
import com.fenvitix.orangeplay.loggers.logs.DebugEvents
import com.fenvitix.orangeplay.tracker.InstallStatus
import com.fenvitix.orangeplay.tracker.TrackerEvents
import com.fenvitix.orangeplay.type.PageType
import com.fenvitix.orangeplay.ui.MainViewModel
import com.fenvitix.orangeplay.ui.component.SwitchToWifiDialog
import com.fenvitix.orangeplay.ui.component.ZoomOfferDescription
import com.fenvitix.orangeplay.ui.model.EnumScreen
import com.fenvitix.orangeplay.utils.NetworkUtils
import com.fenvitix.orangeplay.utils.Utils
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first

/**
 * Entry point that takes a full widget and forwards its onOfferDetailBox fragment, which may be
 * null. When it is null the stateless version draws only the back arrow.
 */
@Composable
fun OfferDetailWidget(
    viewModel: MainViewModel,
    widget: WidgetQuery.Widget,
    backVisible: Boolean = true,
    autoPlay: Boolean = false,
    onBack: () -> Unit = {}
) {
    OfferDetailWidgetStateless(
        viewModel,
        widget.onOfferDetailBox,
        backVisible,
        autoPlay,
        onBack
    )
}

/**
 * Lays out the offer UI and wires the button to download, install and navigation logic. All
 * mutable UI state lives in remembered holders here and is passed to clickActionForOffer by value.
 */
@Composable
fun OfferDetailWidgetStateless(
    viewModel: MainViewModel,
    widget: WidgetQuery.OnOfferDetailBox?,
    backVisible: Boolean = true,
    autoPlay: Boolean = false,
    onBack: () -> Unit = {},
) {
    // Three states: false means the dialog was never requested, true shows it, and null means it
    // was closed. With null, the false check in clickActionForOffer no longer matches, so the next
    // tap navigates instead of asking again.
    val showSwitchToWifi = remember {
        mutableStateOf<Boolean?>(false)
    }
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // zIndex(1f) keeps the arrow drawn above the Column that shares this Box's top-start
        // corner.
        if (backVisible) {
            Image(
                painterResource(R.drawable.icon_arrow_back),
                contentDescription = "Back icon",
                modifier = Modifier
                    .zIndex(1f)
                    .align(Alignment.TopStart)
                    .scale(1f)
                    .padding(6.dp)
                    .clickable {
                        onBack.invoke()
                    }
                    .size(36.dp)
            )
        }
        if (widget != null) {
            // Starts empty, so the button has no label and autoplay waits until the first
            // ON_RESUME fills it in.
            val textForButton = remember { mutableStateOf("") }
            val context = LocalContext.current.applicationContext

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val lifecycleOwner = LocalLifecycleOwner.current

                // Keyed on the lifecycle owner, so a new owner removes the old observer in
                // onDispose before attaching a fresh one.
                DisposableEffect(lifecycleOwner) {
                    val observer = LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_RESUME) {
                            // Refresh the button text each time the screen resumes
                            textForButton.value =
                                if (widget.offer.contentInternal.onAndroidOffer?.appId != null && viewModel.isInstalledApp(
                                        widget.offer.contentInternal.onAndroidOffer.appId
                                    )
                                )
                                    stringResourceWithPlaceholder(context, R.string.native_play)
                                else
                                    stringResourceWithPlaceholder(context, R.string.native_download_text)
                        }
                    }

                    lifecycleOwner.lifecycle.addObserver(observer)

                    onDispose {
                        lifecycleOwner.lifecycle.removeObserver(observer)
                    }
                }
                // The constant key runs this once when the composable enters composition. It
                // waits until ON_RESUME has set textForButton before reading it.
                LaunchedEffect("autoplay") {
                    if (autoPlay) {
                        // first with a predicate suspends until the snapshot-backed text becomes
                        // non-empty. Without it, the click would compare an empty label and
                        // neither branch of clickActionForOffer would match usefully.
                        snapshotFlow { textForButton.value }.first { it.isNotEmpty() }
                        clickActionForOffer(
                            textForButton.value,
                            context = context,
                            showSwitchToWifi = showSwitchToWifi.value,
                            widget,
                            widget.offer.contentInternal.onAndroidApplication?.byteSize ?: 0,
                            viewModel
                        ) {
                            showSwitchToWifi.value = true
                        }
                    }
                }

                ZoomOfferMain(
                    onButtonClick = {
                        if (viewModel.downloadsMap[widget.offer.contentInternal.id]?.value is DownloadStatus.Progress) {
                            (viewModel.downloadsHttpClientMap[widget.offer.contentInternal.id])?.cancel()
                        } else {
                            clickActionForOffer(
                                textForButton.value,
                                context = context,
                                showSwitchToWifi = showSwitchToWifi.value,
                                widget,
                                widget.offer.contentInternal.onAndroidApplication?.byteSize ?: 0,
                                viewModel
                            ) {
                                showSwitchToWifi.value = true
                            }
                        }
                    },
                    title = widget.offer.contentInternal.title,
                    buttonText = textForButton.value,
                    shortDescription = widget.offer.contentInternal.shortDescription,
                    contentInternal = widget.offer.contentInternal,
                    downloadStatus = viewModel.downloadsMap[widget.offer.contentInternal.id]?.value
                )

                // Composes only while this content's download status is Success. The
                // LaunchedEffect is keyed on the content id, so it starts once per id while the
                // branch stays in composition.
                if (viewModel.downloadsMap[widget.offer.contentInternal.id]?.value is DownloadStatus.Success) {
                    LaunchedEffect(widget.offer.contentInternal.id) {
                        try {
                            textForButton.value =
                                stringResourceWithPlaceholder(context, R.string.native_installing)
                            // The cast repeats the check from the enclosing if. It can throw if
                            // the entry changed in between, which the catch turns into the
                            // download label.
                            val file =
                                (viewModel.downloadsMap[widget.offer.contentInternal.id]?.value as DownloadStatus.Success).file
                            viewModel.onInstallRequestLaunched(
                                file,
                                widget.offer.contentInternal.onAndroidApplication?.appId
                            ) {
                                // Maps each installer state to a label: Unknown keeps
                                // "installing", Success tracks an ok install and switches to play,
                                // and Failed tracks a ko install and falls back to download.
                                textForButton.value = when (it.state) {
                                    ApkInstallerState.Unknown -> {
                                        stringResourceWithPlaceholder(context, R.string.native_installing)
                                    }

                                    ApkInstallerState.Success -> {
                                        TrackerEvents.trackInstall(
                                            content = widget.offer.contentInternal,
                                            status = InstallStatus.ok,
                                            message = "",
                                            null,
                                            null,
                                            null
                                        )
                                        DebugEvents.sendDebugEvent("${widget.offer.contentInternal.id} installation Success")
                                        stringResourceWithPlaceholder(context, R.string.native_play)
                                    }

                                    ApkInstallerState.Failed -> {
                                        TrackerEvents.trackInstall(
                                            content = widget.offer.contentInternal,
                                            status = InstallStatus.ko,
                                            message = "",
                                            null,
                                            null,
                                            null
                                        )
                                        DebugEvents.sendDebugEvent("${widget.offer.contentInternal.id} installation Failed")
                                        stringResourceWithPlaceholder(context, R.string.native_download_text)
                                    }
                                }
                            }
                            // Clearing the status makes the Success condition false on later
                            // recompositions, so this branch leaves composition and the install
                            // request is not repeated for the same download.
                            viewModel.downloadsMap[widget.offer.contentInternal.id]?.value = null
                        } catch (e: Exception) {
                            e.printStackTrace()
                            textForButton.value = stringResourceWithPlaceholder(context, R.string.native_download_text)
                        }
                    }
                }

                // Runs on every recomposition, not inside an effect, and passes the same
                // screenshot list that ZoomOfferDescription receives below.
                viewModel.setCurrentContentInternalScreenshots(
                    widget.offer.contentInternal.onAndroidOffer?.gameImages?.gameImagesInternal?.screenshots
                )
                ZoomOfferDescription(
                    fileWeight = widget.offer.contentInternal.onAndroidOffer?.size,
                    age = widget.offer.contentInternal.onAndroidOffer?.pegi,
                    screenShots = widget.offer.contentInternal.onAndroidOffer?.gameImages?.gameImagesInternal?.screenshots,
                    description = widget.offer.contentInternal.description,
                    provider = (if (!widget.offer.contentInternal.onAndroidOffer?.editor.isNullOrBlank())
                        Utils.refactorStringWithWordsFirstLetterInUpperCase(widget.offer.contentInternal.onAndroidOffer?.editor)
                    else
                        Utils.refactorStringWithWordsFirstLetterInUpperCase(widget.offer.contentInternal.publisher))
                        ?: widget.offer.contentInternal.publisher,
                    showScreenshots = {
                        viewModel.navigateToScreenshotsGallery(it)
                        DebugEvents.sendInteractionEvent("screenshots ${widget.offer.contentInternal.id}", "tapped")
                    }
                )
            }

            // Only true opens the dialog. Both of its callbacks set null, so it closes and will
            // not be triggered again by clickActionForOffer.
            if (showSwitchToWifi.value == true) {
                // Confirming navigates with the Jeux bottom tab selected, whereas a normal click
                // in clickActionForOffer selects Offer.
                SwitchToWifiDialog(
                    onClick = {
                        showSwitchToWifi.value = null
                        viewModel.currentScreenBottomNavigation.value = EnumScreen.Jeux
                        viewModel.navigateWithAction(
                            pageId = widget.callToAction?.action?.pageId,
                            pageType = widget.callToAction?.action?.pageType,
                            url = widget.callToAction?.action?.url,
                            contentId = widget.offer.contentInternal.id,
                            appId = widget.offer.contentInternal.onAndroidOffer?.appId
                        )
                    },
                    onDismiss = {
                        showSwitchToWifi.value = null
                    })
            }
        }
    }

}

/**
 * Chooses what a button tap does from the current label and network conditions. It first checks
 * whether to ask for Wi-Fi, then navigates unless an install is running. It always reports the tap
 * as an interaction event, whichever branch ran.
 */
private fun clickActionForOffer(
    textForButton: String,
    context: Context,
    showSwitchToWifi: Boolean?,
    widget: WidgetQuery.OnOfferDetailBox,
    byteSize: Int,
    viewModel: MainViewModel,
    changeShowSwitchToWifi: () -> Unit
) {
    // on mobile data, a download over 100 MB asks to switch to Wi-Fi first
    if ((textForButton == stringResourceWithPlaceholder(context, R.string.native_download_text)) && showSwitchToWifi == false && NetworkUtils.isWifiDataEnabled(context) == false && widget.callToAction?.action?.pageType == PageType.ASK_DOWNLOAD && (widget.offer.contentInternal.onAndroidApplication?.byteSize != null && byteSize > 104857600)
    ) {
        // Only requests the dialog; no navigation happens on this tap.
        changeShowSwitchToWifi.invoke()
    } else if (textForButton != stringResourceWithPlaceholder(context, R.string.native_installing)) {
        viewModel.currentScreenBottomNavigation.value = EnumScreen.Offer
        viewModel.navigateWithAction(
            pageId = widget.callToAction?.action?.pageId,
            pageType = widget.callToAction?.action?.pageType,
            url = widget.callToAction?.action?.url,
            contentId = widget.offer.contentInternal.id,
            appId = widget.offer.contentInternal.onAndroidOffer?.appId
        )
    }
    // The event text includes the label at tap time, which can be empty if the tap comes before
    // the first ON_RESUME.
    DebugEvents.sendInteractionEvent("$textForButton ${widget.offer.contentInternal.id}", "tapped")
}
