/*
 * Renders a promotional banner card from a widget query result: a caption, a title, a top image, a
 * subtitle and a horizontally scrolling row of content thumbnails. BannerProductWidget wraps the
 * stateless composable and supplies the click handler for the top image. The stateless composable
 * builds a separate handler for each thumbnail from the view model. Every handler first sets the
 * bottom-navigation screen to Jeux and then calls navigateWithAction. A thumbnail click also
 * records a product click and a debug interaction event.
 */
package com.fenvitix.orangeplay.ui.component.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.fenvitix.orangeplay.WidgetQuery
import com.fenvitix.orangeplay.fragment.ContentInternal
import com.fenvitix.orangeplay.loggers.logs.DebugEvents
import com.fenvitix.orangeplay.tracker.ProductClickType
import com.fenvitix.orangeplay.tracker.TrackerEvents
import com.fenvitix.orangeplay.ui.MainViewModel
import com.fenvitix.orangeplay.ui.component.RemoteImageWithType
import com.fenvitix.orangeplay.ui.component.RemoteImageWithTypeForIcon
import com.fenvitix.orangeplay.ui.model.EnumScreen
import com.fenvitix.orangeplay.utils.Utils

/**
 * The banner handler reads the page id, page type and url from onBannerProductBox's action, so
 * each value is null when the box or its action is absent, and navigateWithAction receives those
 * nulls.
 */
@Composable
fun BannerProductWidget(viewModel: MainViewModel, widget: WidgetQuery.Widget) {
    BannerProductWidgetStateless(viewModel, widget.onBannerProductBox, onClick = {
        viewModel.currentScreenBottomNavigation.value = EnumScreen.Jeux
        val action = widget.onBannerProductBox?.action
        viewModel.navigateWithAction(action?.pageId, action?.pageType, action?.url)
    })
}

/**
 * Draws nothing when box is null. The default onClick does nothing, so an image tap then only
 * navigates if the caller passes a handler; thumbnails always get handlers built here.
 */
@Composable
fun BannerProductWidgetStateless(viewModel: MainViewModel,
                                 box: WidgetQuery.OnBannerProductBox?,
                                 onClick: () -> Unit = {}) {
    if (box != null) {
        Surface(
            modifier = Modifier
                .padding(15.dp)
                .background(MaterialTheme.colors.surface),
            elevation = 6.dp,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(6.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.padding(
                        start = 6.dp,
                        top = 9.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // A null caption is shown as empty text, so the row still takes its padding.
                    // maxLines 1 keeps a long caption to a single line.
                    Text(
                        text = box.caption ?: "",
                        color = MaterialTheme.colors.primary,
                        maxLines = 1,
                        style = MaterialTheme.typography.caption
                    )
                }

                Row(
                    modifier = Modifier.padding(
                        start = 6.dp,
                        top = 0.dp,
                        end = 6.dp,
                        bottom = 0.dp
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = box.title ?: "",
                        color = MaterialTheme.colors.onSurface,
                        maxLines = 1,
                        style = MaterialTheme.typography.subtitle1
                    )
                }

                // Width, height and url are passed separately to Utils.getCompleteUrlForImages,
                // and any of them may be null when topImage is missing.
                val url = Utils.getCompleteUrlForImages(
                    box.topImage?.url, box.topImage?.height, box.topImage?.width
                )
                // The ratio falls back to 2 when the image or its ratio is missing. Padding is
                // applied before aspectRatio, so a 312dp-wide card slot gives 300dp of image width
                // and a 150dp height.
                val ratio = box.topImage?.ratio ?: 2

                // Only this image uses the banner onClick. clickable comes before padding, so the
                // 6dp border around the image also reacts to taps.
                RemoteImageWithType(
                    url,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onClick)
                        .padding(6.dp)
                        .aspectRatio(ratio.toFloat()),
                    contentDescription = "Image BannerProductWidgetStateless",
                    type = box.topImage?.type,
                )

                Row(
                    modifier =
                        Modifier.padding(
                            start = 6.dp,
                            top = 3.dp,
                            end = 0.dp,
                            bottom = 2.dp
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = box.subtitle ?: "",
                        color = MaterialTheme.colors.onSurface,
                        maxLines = 1,
                        style = MaterialTheme.typography.subtitle1
                    )
                }

                // aspectRatio(4.0F) ties the row's height to its width, so a 320dp-wide row is
                // 80dp tall whatever the thumbnails measure.
                LazyRow(
                    modifier = Modifier.aspectRatio(4.0F)
                ) {
                    // index is the entry's position in box.contents and is reported to
                    // trackProductClick. A null entry still uses up an index, but
                    // BannerProductWidgetFooterElement draws nothing for it.
                    itemsIndexed(box.contents) { index, content ->
                        BannerProductWidgetFooterElement(content?.contentInternal, onClick = {
                            val contentInternal = content?.contentInternal
                            viewModel.currentScreenBottomNavigation.value = EnumScreen.Jeux
                            val action = contentInternal?.actionDefault
                            viewModel.navigateWithAction(action?.pageId, action?.pageType, action?.url)
                            TrackerEvents.trackProductClick(
                                ProductClickType.img,
                                "",
                                contentInternal,
                                contentInternal?.__typename,
                                index,
                                null
                            )
                            DebugEvents.sendInteractionEvent("${contentInternal?.id} ${contentInternal?.title}", "tapped")
                        })
                    }
                }
            }
        }
    }
}

@Composable
fun BannerProductWidgetFooterElement(content: ContentInternal?, onClick: () -> Unit = {}) {
    // For null content this returns before any layout, so that list slot shows nothing and has no
    // click target.
    if (content === null) return;
    Column(
        modifier = Modifier.clickable(onClick = onClick).padding(4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Clips the icon to the theme's medium shape. The whole column, including its 4dp padding,
        // is the tap area for onClick.
        RemoteImageWithTypeForIcon(
            content,
            modifier = Modifier.clip(MaterialTheme.shapes.medium),
            contentDescription = "ImageCarouselCard",
        )
    }
}
