/*
 * Shows one page of widgets, choosing the UI from a ScreenEvent state that the view model sets
 * through callbacks. On first composition, and whenever the page id changes, an effect enables
 * rotation fixing and sends OnStartEvent to the view model. Every call to the view model gets the
 * same widget list plus callbacks that write the current event and page back into this screen's
 * state. WaitingEvent shows the widgets, and events from WidgetContainer go back through the same
 * call. Start and loading events show a loader, and a network error offers retry or leaving.
 */
package com.fenvitix.orangeplay.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenvitix.orangeplay.PageQuery
import com.fenvitix.orangeplay.WidgetQuery
import com.fenvitix.orangeplay.loggers.logs.DebugEvents
import com.fenvitix.orangeplay.ui.MainViewModel
import com.fenvitix.orangeplay.ui.component.Loader
import com.fenvitix.orangeplay.ui.component.NoNetworkDialog
import com.fenvitix.orangeplay.ui.component.WidgetContainer
import com.fenvitix.orangeplay.ui.event.ScreenEvent
import com.fenvitix.orangeplay.ui.model.EnumScreen

@Composable
fun PageWithWidgetsScreen(
    viewModel: MainViewModel,
    enumScreen: EnumScreen,
    pageId: String?,
    fixRotationForScreen: (Boolean) -> Unit = { },
    onClickBack: () -> Unit = {
        viewModel.navigateUp()
        DebugEvents.sendInteractionEvent(
            "${enumScreen.name} $pageId",
            "close"
        )
    },
    backVisible: Boolean = false,
    autoPlay: Boolean = false
) {
    // Null until the view model reports a page through onScreenPage; passed as currentScreen on
    // every later call.
    var screenPage: PageQuery.Page? by remember {
        mutableStateOf(null)
    }

    // The same list instance goes to every view model call and to WidgetContainer, so edits made
    // anywhere recompose this screen.
    val widgetList = remember { mutableStateListOf<WidgetQuery.Widget>() }
    // Starts as WaitingEvent, so the widget container shows its current list until the effect
    // posts another event.
    var currentScreenEvent: ScreenEvent by remember { mutableStateOf((ScreenEvent.WaitingEvent)) }
    // The key is the page id as text, so a null id becomes "null". The remembered state above has
    // no key and carries over when the id changes.
    LaunchedEffect(key1 = pageId.toString()) {
        fixRotationForScreen(true)

        viewModel.onScreenTriggerEvent(
            event = ScreenEvent.OnStartEvent,
            pageId = pageId,
            currentScreen = screenPage,
            widgetList = widgetList,
            onScreenEvent = { event -> currentScreenEvent = event },
            onScreenPage = { page -> screenPage = page },
        )
    }
    // Any other event falls into the empty else branch and draws nothing.
    when (currentScreenEvent) {
        ScreenEvent.WaitingEvent -> {
            Column(modifier = Modifier.fillMaxWidth()) {
                WidgetContainer(
                    viewModel = viewModel,
                    currentScreen = enumScreen,
                    widgetsList = widgetList,
                    triggerScreenEvent = { event ->
                        viewModel.onScreenTriggerEvent(
                            event = event,
                            pageId = pageId,
                            currentScreen = screenPage,
                            widgetList = widgetList,
                            onScreenEvent = { newEvent -> currentScreenEvent = newEvent },
                            onScreenPage = { newScreenPage -> screenPage = newScreenPage }
                        )
                    },
                    backVisible = backVisible,
                    autoPlay = autoPlay
                )
            }
        }
        // Start and loading look the same: a 30 dp gap above the loader.
        ScreenEvent.OnStartEvent -> {
            Spacer(modifier = Modifier.height(30.dp))
            Loader()
        }
        ScreenEvent.OnLoadingEvent -> {
            Spacer(modifier = Modifier.height(30.dp))
            Loader()
        }
        ScreenEvent.OnNetworkErrorEvent -> {

            // Retry sends OnStartEvent again with the current page and list. Dismiss runs
            // onClickBack, whose default navigates up and logs a close interaction.
            NoNetworkDialog(
                onClick = {
                    viewModel.onScreenTriggerEvent(
                        event = ScreenEvent.OnStartEvent,
                        pageId = pageId,
                        currentScreen = screenPage,
                        widgetList = widgetList,
                        onScreenEvent = { event -> currentScreenEvent = event },
                        onScreenPage = { page -> screenPage = page },
                    )
                },
                onDismiss = { onClickBack() }
            )
        }
        else -> {}
    }
}
