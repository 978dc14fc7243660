/*
 * Renders a tab bar over the screen of the selected tab, built from a widget's list of pages. The
 * selected screen and tab position are kept with rememberSaveable, so they survive recreation,
 * while the clicked page object is kept only with remember. A tab click maps its page to an
 * EnumScreen, and the when block turns that screen into a composable: most cases show
 * PageWithWidgetsScreen with a page id, and the parameters case shows
 * AccountLoggedParametersScreen.
 */
package com.fenvitix.orangeplay.ui.component.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenvitix.orangeplay.WidgetQuery
import com.fenvitix.orangeplay.ui.MainViewModel
import com.fenvitix.orangeplay.ui.component.TabsBar
import com.fenvitix.orangeplay.ui.model.EnumScreen
import com.fenvitix.orangeplay.ui.screen.AccountLoggedParametersScreen
import com.fenvitix.orangeplay.ui.screen.PageWithWidgetsScreen

@Composable
fun TabsPagerWidget(
    viewModel: MainViewModel,
    widget: WidgetQuery.Widget,
) {
    // When the widget has no onPagesBox, nothing is drawn.
    widget.onPagesBox?.let {
        TabsPagerWidgetStateless(viewModel, it.pages)
    }
}

@Composable
fun TabsPagerWidgetStateless(
    viewModel: MainViewModel,
    pages: List<WidgetQuery.Page?>?
) {

    // A null or empty page list draws nothing; the check also makes pages[0] a valid index on the
    // next line.
    if (pages?.isNotEmpty() == true) {
        // The first screen comes from the first page, so before any click it matches tab position
        // 0.
        var currentInternalScreen by rememberSaveable { mutableStateOf(EnumScreen.fromPage(pages[0]!!)) }
        var currentTab: WidgetQuery.Page? by remember { mutableStateOf(null) }
        var currentTabPosition: Int by rememberSaveable { mutableStateOf(0) }

        Column(
            Modifier
                .fillMaxWidth(),
            Arrangement.Top,
            Alignment.Start
        ) {
            // A null page maps to EnumScreen.Empty, which falls through to the empty else branch
            // and shows nothing below the bar; the position is stored in any case so the bar
            // highlights the clicked tab.
            TabsBar(pages, currentTabPosition, onClickOnTab = { page, position ->
                currentInternalScreen = if (page != null) EnumScreen.fromPage(page) else EnumScreen.Empty
                currentTabPosition = position
                currentTab = page
            })
            // Only the listed screens show content; any other EnumScreen value leaves the area
            // under the tab bar blank.
            when (currentInternalScreen) {
                EnumScreen.JeuxExplore -> {
                    // This pageId is never reassigned, so it always holds the apiId of the
                    // branch's own screen.
                    var pageId by rememberSaveable { mutableStateOf(EnumScreen.JeuxExplore.apiId) }
                    PageWithWidgetsScreen(
                        viewModel = viewModel,
                        enumScreen = EnumScreen.JeuxExplore,
                        pageId = pageId
                    )
                }

                EnumScreen.JeuxCatalog -> {
                    var pageId by rememberSaveable { mutableStateOf(EnumScreen.JeuxCatalog.apiId) }
                    PageWithWidgetsScreen(
                        viewModel = viewModel,
                        enumScreen = EnumScreen.JeuxCatalog,
                        pageId = pageId
                    )
                }

                EnumScreen.JeuxTopChart -> {
                    var pageId by rememberSaveable { mutableStateOf(EnumScreen.JeuxTopChart.apiId) }
                    PageWithWidgetsScreen(
                        viewModel = viewModel,
                        enumScreen = EnumScreen.JeuxTopChart,
                        pageId = pageId
                    )
                }

                EnumScreen.List -> {
                    // currentTab is held with remember, not rememberSaveable, so it is null until a
                    // tab is clicked and after recreation; the initializer then takes the page at
                    // currentTabPosition. It runs only when no pageId was saved.
                    var pageId by rememberSaveable { mutableStateOf((currentTab ?: pages[currentTabPosition])!!.id) }
                    // A clicked page replaces the saved id on each recomposition, so moving
                    // between two List tabs switches the content. For example, clicking the List
                    // tab at position 2 sets currentTab to pages[2], and pageId becomes
                    // pages[2].id.
                    currentTab?.let {
                        pageId = it.id
                    }
                    PageWithWidgetsScreen(viewModel = viewModel, enumScreen = EnumScreen.List, pageId = pageId)
                }

                EnumScreen.AccountLoggedHistory -> {
                    var pageId by rememberSaveable { mutableStateOf(EnumScreen.AccountLoggedHistory.apiId) }
                    PageWithWidgetsScreen(
                        viewModel = viewModel,
                        enumScreen = EnumScreen.AccountLoggedHistory,
                        pageId = pageId
                    )
                }

                EnumScreen.AccountLoggedSubscriptions -> {
                    var pageId by rememberSaveable { mutableStateOf(EnumScreen.AccountLoggedSubscriptions.apiId) }
                    PageWithWidgetsScreen(
                        viewModel = viewModel,
                        enumScreen = EnumScreen.AccountLoggedSubscriptions,
                        pageId = pageId
                    )
                }

                // This screen takes no page id and reads what it needs from the view model.
                EnumScreen.AccountLoggedParameters -> {
                    AccountLoggedParametersScreen(viewModel = viewModel)
                }

                else -> {
                }
            }
        }
    }
}
