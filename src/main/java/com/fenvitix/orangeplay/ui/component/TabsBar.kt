/*
 * Draws a horizontally scrollable row of tabs, one for each page in the given list, and underlines
 * the tab at currentPosition in the primary color. This composable keeps no selection state of its
 * own. The caller passes currentPosition in, and each tap goes back through onClickOnTab with the
 * page and its index. After that callback, the tap is also recorded with the tracker and the debug
 * logger.
 */
package com.fenvitix.orangeplay.ui.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvitix.orangeplay.WidgetQuery
import com.fenvitix.orangeplay.loggers.logs.DebugEvents
import com.fenvitix.orangeplay.tracker.TrackerEvents

@Composable
fun TabsBar(tabs: List<WidgetQuery.Page?>?, currentPosition: Int, onClickOnTab: (WidgetQuery.Page?, Int) -> Unit) {
    ScrollableTabRow(
        modifier = Modifier.fillMaxWidth(),
        selectedTabIndex = currentPosition,
        backgroundColor = MaterialTheme.colors.surface,
        contentColor = MaterialTheme.colors.onSurface,
        edgePadding = 4.dp,
        indicator = { tabPositions ->
        if (tabPositions.isNotEmpty()) {
            // The indicator is drawn only when there are tab positions, so a null or empty tabs
            // list shows no underline. When tabs exist, currentPosition must be one of their
            // indices.
            TabRowDefaults.Indicator(
                modifier = Modifier.tabIndicatorOffset(tabPositions[currentPosition]),
                color = MaterialTheme.colors.primary,
            )
        }
    }) {
        // A null tabs list leaves the row empty.
        tabs?.forEachIndexed { index, tab ->
            val selected = currentPosition == index
            // The caller's callback runs before the tracking calls, so it sees each tap first. A
            // page with no title is shown and reported as an empty string.
            Tab(
                selected = selected,
                onClick = { onClickOnTab(tab, index)
                    TrackerEvents.trackMenuClick("sub_menu", tab!!.title ?: "")
                    DebugEvents.sendInteractionEvent("jeux page tab ${tab.title}", "tapped")
                          },
                selectedContentColor = MaterialTheme.colors.primary,
                unselectedContentColor = MaterialTheme.colors.primaryVariant,
            ) {
                Text(
                    text = tab!!.title ?: "",
                    modifier = Modifier.padding(14.dp),
                    maxLines = 1,
                    style = MaterialTheme.typography.button
                )
            }
        }
    }
}
