/*
 * Draws a widget as a titled, horizontally scrolling row of content cards, and draws nothing when
 * the widget has no contents. The public entry point checks the contents and passes the
 * horizontal-box data and the widget's title to a private body. The body stacks a caption line and
 * a title line above a lazy row, and the box's template decides which card composable and row
 * proportions are used. Tapping a card selects the Jeux bottom-navigation tab on the shared
 * MainViewModel, navigates with the card's default action, and reports the tap and its list
 * position to tracking and debug logging.
 */
package com.fenvitix.orangeplay.ui.component.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenvitix.orangeplay.WidgetQuery
import com.fenvitix.orangeplay.loggers.logs.DebugEvents
import com.fenvitix.orangeplay.tracker.ProductClickType
import com.fenvitix.orangeplay.tracker.TrackerEvents
import com.fenvitix.orangeplay.type.TemplateType
import com.fenvitix.orangeplay.ui.MainViewModel
import com.fenvitix.orangeplay.ui.component.HorizontalWidgetItem
import com.fenvitix.orangeplay.ui.component.HorizontalWidgetItem2
import com.fenvitix.orangeplay.ui.model.EnumScreen

/**
 * A null box, null contents or an empty list all make the safe-call chain yield null or false, so
 * the check fails and nothing is composed.
 */
@Composable
fun ListHorizontalWidget(viewModel: MainViewModel, widget: WidgetQuery.Widget) {
    if (widget.onListHorizontalBox?.contents?.isNotEmpty() == true) {
         ListHorizontalWidgetBody(viewModel,
            widget.onListHorizontalBox,widget.title)
    }
}
/**
 * The title is passed separately because it comes from the enclosing widget, not from the
 * horizontal box.
 */
@Composable
private fun ListHorizontalWidgetBody(model: MainViewModel, widgetBody: WidgetQuery.OnListHorizontalBox?,title : String?) {
    widgetBody?.let {
        // When backgroundEvidence is true, the block is raised on the surface color with 6dp
        // elevation. When it is false or null, the block sits flat on the background color.
        Surface(
            color = if (it.backgroundEvidence == true)
                MaterialTheme.colors.surface
            else
                MaterialTheme.colors.background,
            elevation = if (it.backgroundEvidence == true)
                6.dp
            else
                0.dp,
            modifier = Modifier.padding(
                top = 15.dp,
                bottom = 15.dp,
                start = 0.dp,
                end = 0.dp
            ),
        ){
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.padding(
                        top = 9.dp,
                        bottom = 0.dp,
                        start = 15.dp,
                        end = 0.dp
                    ),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // A null offerProposal becomes an empty string, so this row still takes up one
                    // line of height and the title below stays in the same place.
                    Text(
                        it.offerProposal ?:"",
                        color = MaterialTheme.colors.primary,
                        maxLines = 1,
                        style = MaterialTheme.typography.caption
                    )
                }
                Row(
                    modifier = Modifier.padding(
                        top = 1.dp,
                        bottom = 0.dp,
                        start = 15.dp,
                        end = 1.dp
                    ),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The widget title uses the same empty-string fallback as the caption above.
                    androidx.compose.material.Text(title?:"", color =MaterialTheme.colors.onSurface, maxLines = 1, style = MaterialTheme.typography.subtitle1)
                }
            // Only TYPE2 uses HorizontalWidgetItem2 with an aspect ratio of 3.3. Every other
            // template, including null, uses HorizontalWidgetItem with 2.4. The ratio sets the row
            // height from its width: a 360dp-wide row is about 109dp tall at 3.3 and 150dp tall at
            // 2.4.
            if (it.template == TemplateType.TYPE2) {
                    LazyRow(
                        modifier = Modifier
                            .padding(bottom = 6.dp)
                            .aspectRatio(3.3f),
                        contentPadding = PaddingValues(9.dp),
                    ) {
                        // The entry point has already checked that contents is non-empty, which is
                        // why the non-null assertion holds here. The index counts every entry in
                        // the list, so an entry with null contentInternal draws nothing but still
                        // uses up a position.
                        itemsIndexed(it.contents!!){
                            index,contentItem ->
                            contentItem?.contentInternal?.let {
                                contentInternal ->
                                HorizontalWidgetItem2(item = contentInternal){
                                    // Every tap selects the Jeux tab, whatever page the action
                                    // opens, and this happens before navigation starts.
                                    model.currentScreenBottomNavigation.value =  EnumScreen.Jeux
                                    // If the card has no default action, pageId, pageType and url
                                    // are all passed as null.
                                    model.navigateWithAction(
                                        contentInternal.actionDefault?.pageId,
                                        contentInternal.actionDefault?.pageType,
                                        contentInternal.actionDefault?.url,
                                    )
                                    // The reported productPosition is the raw list index described
                                    // above, so any skipped null entries before this card are
                                    // counted in it.
                                    TrackerEvents.trackProductClick(
                                        type = ProductClickType.img,
                                        value = "",
                                        content = contentInternal,
                                        typename = contentInternal.__typename,
                                        productPosition= index,
                                        rubricType = null,
                                    )
                                    // The debug label joins the id and title with a single space.
                                    DebugEvents.sendInteractionEvent(
                                        item =  contentInternal.id + " " + contentInternal.title,
                                        action = "tapped",
                                    )
                                }
                            }
                        }
                    }
                }else {
            // This branch works like the TYPE2 branch but uses the shorter 2.4 ratio, which gives
            // taller cards.
            LazyRow(
                modifier = Modifier
                    .padding(bottom = 6.dp)
                    .aspectRatio(2.4f),
                contentPadding = PaddingValues(9.dp),
            ) {
                itemsIndexed(it.contents!!){
                    index,contentItem ->
                    contentItem?.contentInternal?.let {
                        contentInternal ->
                    HorizontalWidgetItem(item = contentInternal,centralText = contentInternal.title){
                        model.currentScreenBottomNavigation.value =  EnumScreen.Jeux
                        model.navigateWithAction(
                            contentInternal.actionDefault?.pageId,
                            contentInternal.actionDefault?.pageType,
                            contentInternal.actionDefault?.url,
                        )
                        TrackerEvents.trackProductClick(
                            type = ProductClickType.img,
                            value = "",
                            content = contentInternal,
                            typename = contentInternal.__typename,
                            productPosition= index,
                            rubricType = null,
                        )
                        DebugEvents.sendInteractionEvent(
                            item =  contentInternal.id + " " + contentInternal.title,
                            action = "tapped",
                        )
                    }
                }
                }
            }
        }
            }
        }
    }
}
