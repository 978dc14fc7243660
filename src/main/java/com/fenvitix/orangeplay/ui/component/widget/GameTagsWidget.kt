/*
 * Renders a game-tags box from a widget query result as an optional one-line title above a
 * staggered grid of tappable tags. Tapping a tag sets the bottom navigation to the Jeux screen,
 * navigates with the tag's action and sends an interaction event.
 */
package com.fenvitix.orangeplay.ui.component.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.fenvitix.orangeplay.WidgetQuery
import com.fenvitix.orangeplay.loggers.logs.DebugEvents
import com.fenvitix.orangeplay.ui.MainViewModel
import com.fenvitix.orangeplay.ui.component.StaggeredGridCustom
import com.fenvitix.orangeplay.ui.component.TagItem
import com.fenvitix.orangeplay.ui.model.EnumScreen

@Composable
fun GameTagsWidget(viewModel: MainViewModel, widget: WidgetQuery.Widget) {
    // If onGameTagsBox or its tags is null, nothing is drawn. An empty list still draws the title
    // and an empty grid.
    val tags = widget.onGameTagsBox?.tags
    if (tags != null) {
        Column(
            modifier = Modifier, verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null or blank title is skipped, so the grid then sits at the top of the column.
            widget.onGameTagsBox.title?.let {
                if (it.isNotBlank()) {
                    Text(
                        modifier = Modifier.padding(12.dp),
                        color = MaterialTheme.colors.onBackground,
                        text = it,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.h5
                    )
                }
            }
            StaggeredGridCustom(
                modifier = Modifier
                    .padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 20.dp)
                    .fillMaxWidth()
            ) {
                // Null entries still produce a TagItem, with null text and null page id, page type
                // and url passed on.
                tags.forEach { tag ->
                    TagItem(
                        text = tag?.text,
                        paddingValues = PaddingValues(top = 6.dp, start = 6.dp, end = 6.dp, bottom = 6.dp)
                    ) {
                        // The bottom navigation is set before navigating, so the destination opens
                        // with Jeux as the current tab.
                        viewModel.currentScreenBottomNavigation.value = EnumScreen.Jeux
                        viewModel.navigateWithAction(
                            pageId = tag?.action?.pageId,
                            pageType = tag?.action?.pageType,
                            url = tag?.action?.url
                        )
                        // The label comes from the tag text: "Action" gives "tag Action", and a
                        // missing text gives "tag null".
                        DebugEvents.sendInteractionEvent("tag ${tag?.text}", "tapped")
                    }
                }
            }
        }
    }
}
