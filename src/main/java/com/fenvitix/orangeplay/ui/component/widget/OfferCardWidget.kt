/*
 * Renders an offer card from a widget query result. The outer composable takes the widget's
 * offer-card fragment and passes it to a stateless composable, which draws nothing when that
 * fragment is null. The card stacks a caption, a title, a main image and a row that puts a logo
 * image beside the caption and subtitle. A tap anywhere on the card sets the view model's
 * bottom-navigation screen to Offer, navigates with the widget's action and then sends a tracking
 * event and a debug interaction event.
 */
package com.fenvitix.orangeplay.ui.component.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.fenvitix.orangeplay.WidgetQuery
import com.fenvitix.orangeplay.loggers.logs.DebugEvents
import com.fenvitix.orangeplay.tracker.ProductClickType
import com.fenvitix.orangeplay.tracker.TrackerEvents
import com.fenvitix.orangeplay.ui.MainViewModel
import com.fenvitix.orangeplay.ui.component.RemoteImageWithType
import com.fenvitix.orangeplay.ui.model.EnumScreen
import com.fenvitix.orangeplay.utils.Utils

@Composable
fun OfferCardWidget(viewModel: MainViewModel, widget: WidgetQuery.Widget) {
    // The fragment is nullable and is passed on unchecked; the stateless variant handles the null
    // case.
    OfferCardWidgetStateless(viewModel, widget.onOfferCardBox)
}

@Composable
fun OfferCardWidgetStateless(viewModel: MainViewModel, widget: WidgetQuery.OnOfferCardBox?) {
    // When the fragment is null, nothing is emitted, so the widget takes no space.
    if (widget != null) {
        Surface(
            modifier = Modifier.padding(15.dp)
                .background(MaterialTheme.colors.surface),
            elevation = 6.dp,
        ) {
            // The screen is set before navigation runs. Each action field is passed through a safe
            // call, so a missing action still calls navigateWithAction, with null arguments.
            // Tracking sends only the widget's type name, with the other fields empty or null. The
            // debug label puts title and id in a string template, so a null title appears as the
            // text "null".
            Column(modifier = Modifier.clickable(onClick = {
                viewModel.currentScreenBottomNavigation.value = EnumScreen.Offer
                viewModel.navigateWithAction(widget.action?.pageId, widget.action?.pageType, widget.action?.url)
                TrackerEvents.trackProductClick(
                    ProductClickType.img,
                    "",
                    null,
                    widget.__typename,
                    null,
                    null
                )
                DebugEvents.sendInteractionEvent(
                    "${widget.title} ${widget.id}",
                    "tapped"
                )
            })
                .fillMaxWidth()
                .padding(0.dp)) {
                // A missing caption or title renders as an empty one-line text instead of being
                // skipped, so the layout keeps its spacing.
                Text(
                    text = widget.caption ?: "",
                    modifier = Modifier.padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 0.dp),
                    color = MaterialTheme.colors.primary,
                    maxLines = 1,
                    style = MaterialTheme.typography.caption
                )
                Text(
                    text = widget.title ?: "",
                    modifier = Modifier.padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 8.dp),
                    color = MaterialTheme.colors.onSurface,
                    maxLines = 1,
                    style = MaterialTheme.typography.subtitle1
                )
                // The aspect ratio falls back to 2 when the image or its ratio is missing. For
                // example, a 300dp-wide image is then 150dp tall.
                RemoteImageWithType(
                    Utils.getCompleteUrlForImages(
                        widget.mainImage?.url,
                        widget.mainImage?.height,
                        widget.mainImage?.width
                    ),
                    modifier = Modifier
                        .padding(start = 15.dp, top = 9.dp, end = 15.dp, bottom = 0.dp)
                        .fillMaxWidth()
                        .aspectRatio((widget.mainImage?.ratio ?: 2).toFloat()),
                    contentDescription = "ImageTop BannerProductExternalWidgetStateless",
                    type = widget.mainImage?.type,
                )
                // The row's height comes from its width: with a ratio of 4.5, a row 360dp wide is
                // 80dp high. The logo and text column size themselves to that height.
                Row(modifier = Modifier
                    .padding(start = 6.dp, top = 12.dp, end = 6.dp, bottom = 18.dp)
                    .fillMaxWidth()
                    .aspectRatio(4.5f)) {
                    // The logo fills the row height, and its width is that height times its ratio,
                    // which defaults to 1 and gives a square. It is clipped to the theme's medium
                    // shape after sizing.
                    RemoteImageWithType(
                        Utils.getCompleteUrlForImages(
                            widget.logoImage?.url,
                            widget.logoImage?.height,
                            widget.logoImage?.width
                        ),
                        Modifier
                            .fillMaxHeight()
                            .padding(6.dp)
                            .aspectRatio((widget.logoImage?.ratio ?: 1).toFloat())
                            .clip(MaterialTheme.shapes.medium),
                        contentDescription = "ImageBottom BannerProductExternalWidgetStateless",
                        type = widget.logoImage?.type
                    )
                    // The caption is shown a second time here, beside the logo, in button style.
                    Column(modifier = Modifier.fillMaxHeight().padding(7.dp)) {
                        Text(
                            text = widget.caption ?: "",
                            color = MaterialTheme.colors.onSurface,
                            maxLines = 1,
                            style = MaterialTheme.typography.button
                        )
                        // The subtitle is the only text allowed two lines; every other text is
                        // capped at one.
                        Text(
                            text = widget.subtitle ?: "",
                            modifier = Modifier.padding(top = 2.dp),
                            color = MaterialTheme.colors.onBackground,
                            maxLines = 2,
                            style = MaterialTheme.typography.caption
                        )
                    }
                }
            }
        }
    }
}
