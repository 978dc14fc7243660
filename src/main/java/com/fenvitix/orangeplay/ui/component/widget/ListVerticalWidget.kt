/*
 * Draws a vertical list widget: a one-line caption, a title row with a "show all" link, and a
 * column of item cards built from the box contents. ListVerticalWidget only unpacks the widget's
 * list box, title and id and passes them to the stateless composable. Nothing at all is drawn when
 * the box or its contents are null or empty. Every tap sets the bottom navigation to Jeux, then
 * navigates using an action's page id, page type and url, then sends a tracker event and a debug
 * interaction event.
 */
package com.fenvitix.orangeplay.ui.component.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenvitix.orangeplay.R
import com.fenvitix.orangeplay.WidgetQuery
import com.fenvitix.orangeplay.dictionary.DictionaryRepository
import com.fenvitix.orangeplay.loggers.logs.DebugEvents
import com.fenvitix.orangeplay.tracker.ProductClickType
import com.fenvitix.orangeplay.tracker.TrackerEvents
import com.fenvitix.orangeplay.ui.MainViewModel
import com.fenvitix.orangeplay.ui.component.VerticalWidgetItem
import com.fenvitix.orangeplay.ui.model.EnumScreen

@Composable
fun ListVerticalWidget(viewModel: MainViewModel, widget: WidgetQuery.Widget) {
    // The box comes from the widget's onListVerticalBox field and may be null, which the stateless
    // version handles by drawing nothing.
    ListVerticalWidgetStateless(viewModel, widget.onListVerticalBox, widget.title, widget.id)
}

@Composable
fun ListVerticalWidgetStateless(viewModel: MainViewModel, box: WidgetQuery.OnListVerticalBox?, title: String?, id:String) {

    val contents = box?.contents

    // Null and empty lists are treated alike, so a widget with no contents takes up no space on
    // screen.
    if (!contents.isNullOrEmpty()) {

        Row(modifier = Modifier.padding(start = 15.dp, top = 9.dp)) {
            // A missing caption still renders an empty one-line Text, keeping the title row's
            // spacing unchanged.
            Text(text = box?.caption ?: "", color = MaterialTheme.colors.primary, maxLines = 1, style = MaterialTheme.typography.caption)
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, top = 1.dp, end = 15.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(text = title ?: "", color = MaterialTheme.colors.onSurface, maxLines = 1, style = MaterialTheme.typography.subtitle1)
            // The label may come back null; it is shown as empty text, but the raw value goes to
            // the tracker and debug label unchanged.
            val showAll = DictionaryRepository.stringResourceWithPlaceholder(R.string.native_show_all)
            Text(
                text = showAll ?: "",
                modifier = Modifier
                    .clickable {
                        // The bottom navigation tab is switched before navigateWithAction runs,
                        // for both the link and the item taps.
                        viewModel.currentScreenBottomNavigation.value = EnumScreen.Jeux
                        val pageId = box?.callToAction?.action?.pageId
                        val pageType = box?.callToAction?.action?.pageType
                        val url = box?.callToAction?.action?.url
                        viewModel.navigateWithAction(pageId, pageType, url)
                        TrackerEvents.trackCategoryClick(ProductClickType.btn, showAll)
                        // If showAll is null, the string template writes the word "null" in front
                        // of the widget id.
                        DebugEvents.sendInteractionEvent("$showAll $id", "tapped")
                    },
                color = MaterialTheme.colors.primary,
                maxLines = 1,
                style = MaterialTheme.typography.caption
            )
        }

        Row {
            Column(
                modifier = Modifier.padding(3.dp)
            ) {
                // ind counts every entry, including null ones that are skipped, so for contents
                // [A, null, B] item B is tracked at position 2.
                contents.forEachIndexed { ind, content ->
                    content?.contentInternal?.let { contentInternal ->
                        VerticalWidgetItem(contentInternal, onClick = {
                            viewModel.currentScreenBottomNavigation.value = EnumScreen.Jeux
                            val pid = contentInternal.actionDefault?.pageId
                            val ptype = contentInternal.actionDefault?.pageType
                            val url = contentInternal.actionDefault?.url
                            viewModel.navigateWithAction(pid, ptype, url)
                            TrackerEvents.trackProductClick(
                                ProductClickType.btn,
                                "",
                                contentInternal,
                                contentInternal.__typename,
                                ind,
                                null
                            )
                            DebugEvents.sendInteractionEvent("${contentInternal.title} ${contentInternal.id}", "tapped")
                        })
                    }
                }
            }
        }
    }
}
