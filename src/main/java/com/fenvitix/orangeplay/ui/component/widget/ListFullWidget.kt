/*
 * Shows a widget's content items as a vertical scrolling list. Tapping an item selects the Jeux
 * bottom-navigation screen, navigates through the item's default action and logs the tap.
 * ListFullWidget passes the widget's onListFullBox part to the stateless version, which draws
 * nothing when that part is null.
 */
package com.fenvitix.orangeplay.ui.component.widget

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvitix.orangeplay.WidgetQuery
import com.fenvitix.orangeplay.loggers.logs.DebugEvents
import com.fenvitix.orangeplay.ui.MainViewModel
import com.fenvitix.orangeplay.ui.component.VerticalWidgetItem
import com.fenvitix.orangeplay.ui.model.EnumScreen

@Composable
fun ListFullWidget(
    viewModel: MainViewModel,
    widget: WidgetQuery.Widget,
) {
    ListFullWidgetStateless(viewModel, widget.onListFullBox)
}


@Composable
fun ListFullWidgetStateless(
    viewModel: MainViewModel,
    widget: WidgetQuery.OnListFullBox?,
) {
    // If contents is null or empty, no LazyColumn is emitted at all, so no padded blank space is
    // left.
    widget?.contents?.takeIf { it.isNotEmpty() }?.let { content ->
        LazyColumn(
            modifier = Modifier.padding(top = 9.dp, bottom = 9.dp, start = 3.dp, end = 3.dp)
        ) {
            items(content.size) { index ->
                content[index]?.contentInternal?.let {
                    VerticalWidgetItem(item = it) {
                        viewModel.currentScreenBottomNavigation.value = EnumScreen.Jeux
                        // Any of the three action fields may be null; they are passed on
                        // unchanged.
                        viewModel.navigateWithAction(
                            it.actionDefault?.pageId,
                            pageType = it.actionDefault?.pageType,
                            url = it.actionDefault?.url
                        )
                        // The label joins id and title with a space; for example, id 7 and title
                        // "Quiz" give "7 Quiz".
                        DebugEvents.sendInteractionEvent(
                            "${it.id} ${it.title}",
                            "tapped"
                        )
                    }
                }
            }
        }
    }
}
