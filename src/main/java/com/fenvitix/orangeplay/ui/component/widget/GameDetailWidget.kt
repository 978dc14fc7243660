/*
 * Renders a game detail page: an optional back arrow, a main block with a call-to-action button, a
 * description block with screenshots, and a Wi-Fi prompt dialog. GameDetailWidget takes the
 * game-detail fragment out of the query widget and hands it to GameDetailWidgetStateless, which
 * branches on the content format. The button label lives in the textForButton state. HTML5 games
 * set it straight from the call to action. Other formats derive it on each ON_RESUME from whether
 * the package is installed, and Android games then also update it from install callbacks. Taps,
 * and an optional autoplay on entry, go through navigateForHtmlApp or clickActionForAndroidApp,
 * which select the games tab and call the view model's navigateWithAction.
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
import com.fenvitix.orangeplay.dictionary.DictionaryRepository
import com.fenvitix.orangeplay.download.ApkInstallerState
import com.fenvitix.orangeplay.download.DownloadStatus
import com.fenvitix.orangeplay.fragment.ContentInternal
import com.fenvitix.orangeplay.loggers.logs.DebugEvents
import com.fenvitix.orangeplay.tracker.InstallStatus
import com.fenvitix.orangeplay.tracker.TrackerEvents
import com.fenvitix.orangeplay.type.FormatType
import com.fenvitix.orangeplay.type.PageType
import com.fenvitix.orangeplay.ui.MainViewModel
import com.fenvitix.orangeplay.ui.component.SwitchToWifiDialog
import com.fenvitix.orangeplay.ui.component.ZoomGameDescription
import com.fenvitix.orangeplay.ui.model.EnumScreen
import com.fenvitix.orangeplay.utils.NetworkUtils
import com.fenvitix.orangeplay.utils.Utils
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first

/**
 * Passes only the game-detail fragment of the query widget; when that fragment is null the
 * stateless version draws at most the back arrow.
 */
@Composable
fun GameDetailWidget(viewModel: MainViewModel, widget: WidgetQuery.Widget, backVisible: Boolean = true, autoPlay: Boolean = false, onBack: () -> Unit = {}) {
    GameDetailWidgetStateless(viewModel, widget.onGameDetailBox, backVisible, autoPlay, onBack)
}

/**
 * Composes the page from the fragment. The widget may be null, autoPlay triggers the primary
 * action once when the page enters composition, and onBack runs only from the back arrow.
 */
@Composable
fun GameDetailWidgetStateless(viewModel: MainViewModel, widget: WidgetQuery.OnGameDetailBox?, backVisible: Boolean = true, autoPlay: Boolean = false, onBack: () -> Unit = {}) {

    // Three states: false means the Wi-Fi prompt has not been shown, true shows
    // SwitchToWifiDialog, and null means the user has answered it, after which
    // clickActionForAndroidApp no longer runs the Wi-Fi check.
    val showSwitchToWifi = remember { mutableStateOf<Boolean?>(false) }
    Box(contentAlignment = Alignment.TopStart) {
        // The arrow gets zIndex 1 so it draws above the column below, which also starts at the
        // top-left of the Box.
        if (backVisible)
            Image(
                painter = painterResource(id = R.drawable.icon_arrow_back),
                contentDescription = "Back icon",
                modifier = Modifier
                    .zIndex(1f)
                    .align(Alignment.TopStart)
                    .scale(1f)
                    .padding(6.dp)
                    .clickable { onBack() }
                    .size(36.dp)
            )

        // textForButton starts empty, and an empty label is what the autoplay effect treats as not
        // yet known.
        widget?.let { widget ->
            val textForButton = remember { mutableStateOf("") }
            // The application context is captured by the effects and click lambdas below for
            // dictionary strings and the network check.
            val context = LocalContext.current.applicationContext
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val lifecycleOwner = LocalLifecycleOwner.current
                // HTML5 games have nothing to install, so the label is the call-to-action text, or
                // the dictionary play string when there is none, recomputed on each composition.
                if (widget.game.contentInternal.format == FormatType.HTML5APPLICATION)
                    textForButton.value = widget.callToAction?.text ?: DictionaryRepository.stringResourceWithPlaceholder(R.string.native_play)
                else DisposableEffect(lifecycleOwner) {
                    val observer = LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_RESUME) {
                            // Rechecked on every resume, so a package installed or removed while
                            // the screen was away changes the label when it comes back; a null
                            // appId always gives the download text.
                            val packageName = widget.game.contentInternal.onAndroidApplication?.appId
                            textForButton.value =
                                if (packageName != null && viewModel.isInstalledApp(packageName))
                                    DictionaryRepository.stringResourceWithPlaceholder(context, R.string.native_play)
                                else
                                    DictionaryRepository.stringResourceWithPlaceholder(context, R.string.native_download_text)
                        }
                    }
                    // Adding an observer to an already resumed lifecycle replays the events up to
                    // the current state, so ON_RESUME also fires right away on first composition.
                    lifecycleOwner.lifecycle.addObserver(observer)
                    onDispose {
                        lifecycleOwner.lifecycle.removeObserver(observer)
                    }
                }

                // The constant key runs the autoplay action once per entry into the composition,
                // not on recomposition. For native games it waits until ON_RESUME has set
                // textForButton before reading it.
                LaunchedEffect(key1 = "autoplay") {
                    // Without autoPlay the effect ends at once; formats other than HTML5 and
                    // Android application have no automatic action.
                    if (autoPlay)
                        when (widget.game.contentInternal.format) {
                            FormatType.HTML5APPLICATION -> {
                                navigateForHtmlApp(viewModel, widget, widget.game.contentInternal)
                                // For HTML5 the label was already set during composition, which
                                // runs before effects start, so the log carries the real button
                                // text.
                                DebugEvents.sendInteractionEvent(
                                    "${textForButton.value} ${widget.game.contentInternal.id}",
                                    "tapped"
                                )
                            }

                            FormatType.ANDROIDAPPLICATION -> {
                                snapshotFlow { textForButton.value }.first { it.isNotEmpty() }
                                // showSwitchToWifi is read once here, so a first autoplay sees
                                // false and may open the Wi-Fi prompt through the callback.
                                clickActionForAndroidApp(
                                    textForButton.value,
                                    context,
                                    showSwitchToWifi.value,
                                    widget,
                                    widget.game.contentInternal.onAndroidApplication?.byteSize ?: 0,
                                    viewModel
                                ) { showSwitchToWifi.value = true }
                            }

                            else -> Unit
                        }
                }

                // Only the HTML5 and Android application formats render a main block and
                // description; any other format shows just the back arrow.
                when (widget.game.contentInternal.format) {
                    FormatType.HTML5APPLICATION -> {
                        ZoomGameMain(
                            {
                                navigateForHtmlApp(viewModel, widget, widget.game.contentInternal)
                                DebugEvents.sendInteractionEvent(
                                    "${textForButton.value} ${widget.game.contentInternal.id}",
                                    "tapped"
                                )
                            },
                            widget.game.contentInternal.title,
                            textForButton.value,
                            widget.game.contentInternal
                        )
                        // Runs on every composition of this branch and stores the HTML5 screenshot
                        // list on the view model; the gallery callback below passes only an index.
                        viewModel.setCurrentContentInternalScreenshots(widget.game.contentInternal.onHtml5Application?.gameImages?.gameImagesInternal?.screenshots)
                        // The leading true selects the HTML5 variant with no file size. Provider
                        // uses the Android editor when it is non-blank, otherwise the publisher; a
                        // null onAndroidApplication gives a null editor and so the publisher.
                        ZoomGameDescription(
                            true,
                            fileWeight = null,
                            age = widget.game.contentInternal.onHtml5Application?.pegi,
                            screenshots = widget.game.contentInternal.onHtml5Application?.gameImages?.gameImagesInternal?.screenshots,
                            description = widget.game.contentInternal.description,
                            provider = if (widget.game.contentInternal.onAndroidApplication?.editor.isNullOrBlank())
                                Utils.refactorStringWithWordsFirstLetterInUpperCase(widget.game.contentInternal.publisher)
                            else
                                Utils.refactorStringWithWordsFirstLetterInUpperCase(widget.game.contentInternal.onAndroidApplication?.editor)
                        ) { index ->
                            viewModel.navigateToScreenshotsGallery(index)
                            DebugEvents.sendInteractionEvent(
                                "screenshots ${widget.game.contentInternal.id}",
                                "tapped"
                            )
                        }
                    }

                    FormatType.ANDROIDAPPLICATION -> {
                        val context = LocalContext.current.applicationContext
                        ZoomGameMain(
                            {
                                // The same button toggles: while this id's download status is
                                // Progress a tap cancels the stored HTTP client for that id,
                                // otherwise it runs the normal download, play or navigation logic.
                                if (viewModel.downloadsMap[widget.game.contentInternal.id]?.value is DownloadStatus.Progress) {
                                    viewModel.downloadsHttpClientMap[widget.game.contentInternal.id]?.cancel()
                                } else clickActionForAndroidApp(
                                    textForButton.value,
                                    context,
                                    showSwitchToWifi.value,
                                    widget,
                                    widget.game.contentInternal.onAndroidApplication?.byteSize
                                        ?: 0,
                                    viewModel
                                ) { showSwitchToWifi.value = true }
                            },
                            widget.game.contentInternal.title,
                            textForButton.value,
                            widget.game.contentInternal,
                            viewModel.downloadsMap[widget.game.contentInternal.id]?.value
                        )
                        // A Success status carries the downloaded file; the effect keyed by
                        // content id hands it to the installer and does not restart on
                        // recomposition while the status stays Success.
                        when (viewModel.downloadsMap[widget.game.contentInternal.id]?.value) {
                            is DownloadStatus.Success -> LaunchedEffect(widget.game.contentInternal.id) {
                                try {
                                    // Setting the installing label first also makes
                                    // clickActionForAndroidApp ignore taps until an installer
                                    // callback replaces it.
                                    textForButton.value = DictionaryRepository.stringResourceWithPlaceholder(context, R.string.native_installing)
                                    viewModel.onInstallRequestLaunched(
                                        (viewModel.downloadsMap[widget.game.contentInternal.id]?.value as DownloadStatus.Success).file,
                                        widget.game.contentInternal.onAndroidApplication?.appId
                                    ) {
                                        // Each installer state maps to a label: Success tracks an
                                        // ok install and shows play, Unknown keeps installing, and
                                        // Failed tracks ko and returns to the download text so the
                                        // user can retry.
                                        textForButton.value = when (it.state) {
                                            ApkInstallerState.Success -> {
                                                TrackerEvents.trackInstall(widget.game.contentInternal, InstallStatus.ok, "", null, null, null)
                                                DebugEvents.sendDebugEvent("${widget.game.contentInternal.id} installation Success")
                                                DictionaryRepository.stringResourceWithPlaceholder(context, R.string.native_play)
                                            }
                                            ApkInstallerState.Unknown -> DictionaryRepository.stringResourceWithPlaceholder(context, R.string.native_installing)
                                            ApkInstallerState.Failed -> {
                                                TrackerEvents.trackInstall(widget.game.contentInternal, InstallStatus.ko, "", null, null, null)
                                                DebugEvents.sendDebugEvent("${widget.game.contentInternal.id} installation Failed")
                                                DictionaryRepository.stringResourceWithPlaceholder(context, R.string.native_download_text)
                                            }
                                        }
                                    }
                                    // Clearing the status takes this branch out of the Success
                                    // case, so a later composition of the page does not launch the
                                    // same file's install again.
                                    viewModel.downloadsMap[widget.game.contentInternal.id]?.value =
                                        null
                                } catch (e: Exception) {
                                    // Any exception from the install request resets the label to
                                    // the download text.
                                    e.printStackTrace()
                                    textForButton.value =
                                        DictionaryRepository.stringResourceWithPlaceholder(context, R.string.native_download_text)
                                }
                            }
                            else -> {}
                        }
                        // Same hand-off as the HTML5 branch, with the Android screenshot list.
                        viewModel.setCurrentContentInternalScreenshots(widget.game.contentInternal.onAndroidApplication?.gameImages?.gameImagesInternal?.screenshots)
                        // false selects the Android variant, which also shows the file size from
                        // onAndroidApplication.size.
                        ZoomGameDescription(
                            false,
                            fileWeight = widget.game.contentInternal.onAndroidApplication?.size,
                            age = widget.game.contentInternal.onAndroidApplication?.pegi,
                            screenshots = widget.game.contentInternal.onAndroidApplication?.gameImages?.gameImagesInternal?.screenshots,
                            description = widget.game.contentInternal.description,
                            provider = if (widget.game.contentInternal.onAndroidApplication?.editor.isNullOrBlank())
                                Utils.refactorStringWithWordsFirstLetterInUpperCase(widget.game.contentInternal.publisher)
                            else
                                Utils.refactorStringWithWordsFirstLetterInUpperCase(widget.game.contentInternal.onAndroidApplication?.editor)
                        ) { index ->
                            viewModel.navigateToScreenshotsGallery(index)
                            DebugEvents.sendInteractionEvent(
                                "screenshots ${widget.game.contentInternal.id}",
                                "tapped"
                            )
                        }
                    }

                    else -> Unit
                }

            }
            // Only true shows the dialog; both buttons set the flag to null, not false, so the
            // dialog closes and later taps skip the Wi-Fi check in clickActionForAndroidApp.
            if (showSwitchToWifi.value == true) {
                SwitchToWifiDialog(
                    {
                        // Confirming continues to the call-to-action target with content id and
                        // appId, as a normal download tap does, but without passing the content
                        // object.
                        showSwitchToWifi.value = null
                        viewModel.currentScreenBottomNavigation.value = EnumScreen.Jeux
                        viewModel.navigateWithAction(
                            pageId = widget.callToAction?.action?.pageId,
                            pageType = widget.callToAction?.action?.pageType,
                            url = widget.callToAction?.action?.url,
                            widget.game.contentInternal.id,
                            widget.game.contentInternal.onAndroidApplication?.appId
                        )
                    },
                    {
                        // Dismissing also uses null, so the next download tap navigates without
                        // asking again.
                        showSwitchToWifi.value = null
                    }
                )
            }
        }


    }
}

/**
 * Selects the games tab and navigates to the call-to-action page, page type or URL with the
 * content attached; any missing part of the action is passed as null.
 */
private fun navigateForHtmlApp(viewModel: MainViewModel, widget: WidgetQuery.OnGameDetailBox, contentInternal: ContentInternal) {
    viewModel.currentScreenBottomNavigation.value = EnumScreen.Jeux
    viewModel.navigateWithAction(
        pageId = widget.callToAction?.action?.pageId,
        pageType = widget.callToAction?.action?.pageType,
        url = widget.callToAction?.action?.url,
        contentInternal = contentInternal
    )
}

/**
 * Decides what a tap on an Android game's button does from the current label, the Wi-Fi prompt
 * state and the network. Callers pass byteSize with null mapped to 0, and changeShowSwitchToWifi
 * opens the prompt.
 */
private fun clickActionForAndroidApp(textForButton: String, context: Context, showSwitchToWifi: Boolean?, widget: WidgetQuery.OnGameDetailBox, byteSize: Int, viewModel: MainViewModel, changeShowSwitchToWifi: () -> Unit) {
    // The Wi-Fi branch applies only to a download tap, before the prompt has been answered, and
    // when NetworkUtils reports Wi-Fi data as not enabled.
    if (textForButton == DictionaryRepository.stringResourceWithPlaceholder(context, R.string.native_download_text) && showSwitchToWifi == false && NetworkUtils.isWifiDataEnabled(context) == false) {
        // The prompt opens only for an ASK_DOWNLOAD action with a known size above 100 * 1024 *
        // 1024 = 104,857,600 bytes. Example: ASK_DOWNLOAD with byteSize 157,286,400 opens it; a
        // null byteSize or any other page type navigates instead.
        if (widget.callToAction?.action?.pageType != PageType.ASK_DOWNLOAD || (widget.game.contentInternal.onAndroidApplication?.byteSize == null || byteSize <= 100 /* Mo */ * 1024 * 1024)) {
            if (textForButton != DictionaryRepository.stringResourceWithPlaceholder(context, R.string.native_installing)) {
                viewModel.currentScreenBottomNavigation.value = EnumScreen.Jeux
                viewModel.navigateWithAction(
                    pageId = widget.callToAction?.action?.pageId,
                    pageType = widget.callToAction?.action?.pageType,
                    url = widget.callToAction?.action?.url,
                    widget.game.contentInternal.id,
                    widget.game.contentInternal.onAndroidApplication?.appId, widget.game.contentInternal
                )
            }
        } else {
            // Only sets the flag to true; navigation waits for the user to confirm in
            // SwitchToWifiDialog.
            changeShowSwitchToWifi()
        }
    } else if (textForButton != DictionaryRepository.stringResourceWithPlaceholder(context, R.string.native_installing)) {
        // Reached on Wi-Fi, after the prompt was answered, or when the label is play; a tap while
        // the label reads installing does nothing but log.
        viewModel.currentScreenBottomNavigation.value = EnumScreen.Jeux
        viewModel.navigateWithAction(
            pageId = widget.callToAction?.action?.pageId,
            pageType = widget.callToAction?.action?.pageType,
            url = widget.callToAction?.action?.url,
            widget.game.contentInternal.id,
            widget.game.contentInternal.onAndroidApplication?.appId, widget.game.contentInternal
        )
    }
    // Every tap is logged with the label it was made with, including taps ignored during
    // installation.
    DebugEvents.sendInteractionEvent(
        "$textForButton ${widget.game.contentInternal.id}",
        "tapped"
    )
}
