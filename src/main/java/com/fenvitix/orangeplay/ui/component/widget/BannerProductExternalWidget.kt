/*
 * Renders a tappable card for a banner-product widget: a caption, a title, a top image, a subtitle
 * and a bottom image, stacked vertically. The public entry point takes the widget fragment out of
 * the query result and hands it to the stateless composable, which draws the card. Tapping
 * anywhere on the column does three things in order: it switches the bottom-navigation tab on the
 * view model, navigates with the fragment's action, and sends a debug interaction event. Both
 * images get their URLs from Utils and are sized by an aspect ratio taken from the data, with a
 * fixed fallback.
 */
package com.fenvitix.orangeplay.ui.component.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvitix.orangeplay.WidgetQuery
import com.fenvitix.orangeplay.loggers.logs.DebugEvents
import com.fenvitix.orangeplay.ui.MainViewModel
import com.fenvitix.orangeplay.ui.component.RemoteImageWithType
import com.fenvitix.orangeplay.ui.model.EnumScreen
import com.fenvitix.orangeplay.utils.Utils

/**
 * Thin wrapper that pulls the banner-product fragment out of the widget, so the stateless
 * composable below only deals with that fragment.
 */
@Composable
fun BannerProductExternalWidget(
    viewModel: MainViewModel,
    widget: WidgetQuery.Widget,
) {
    BannerProductExternalWidgetStateless(
        viewModel,
        widget.onBannerProductExternalBox
    )
}

@Composable
fun BannerProductExternalWidgetStateless(
    viewModel: MainViewModel,
    onBannerProductExternalBox: WidgetQuery.OnBannerProductExternalBox?,
) {

    // When the fragment is null, nothing is emitted, so a widget of a different kind takes up no
    // space at all.
    onBannerProductExternalBox?.let {

        Surface(
            modifier =
            Modifier
                .padding(15.dp)
                .background(MaterialTheme.colors.surface),
            elevation = 6.dp
        ) {
            Column(
                modifier = Modifier.clickable {
                    // The Jeux tab is set before navigation runs, so the bottom bar shows that tab
                    // whatever page the action opens.
                    viewModel.currentScreenBottomNavigation.value = EnumScreen.Jeux
                    // The action and each of its fields may be null; they are forwarded as-is, and
                    // navigateWithAction decides what to do with missing values.
                    viewModel.navigateWithAction(
                        onBannerProductExternalBox.action?.pageId,
                        onBannerProductExternalBox.action?.pageType,
                        onBannerProductExternalBox.action?.url
                    )
                    // The event label is the id and the title joined by a space; if either is
                    // null, Kotlin's string template writes the text null in its place.
                    DebugEvents.sendInteractionEvent(
                        "${onBannerProductExternalBox.id} ${onBannerProductExternalBox.title}",
                        "tapped"
                    )
                }
                    .fillMaxWidth()
                    .padding(6.dp)

            ) {
                Row(
                    modifier = Modifier.padding(
                        start = 6.dp,
                        top = 9.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    ), verticalAlignment = Alignment.Top
                ) {
                    // A null caption becomes an empty string, so the row is still laid out with
                    // its padding and the column keeps its spacing; text is cut to one line.
                    Text(
                        text = onBannerProductExternalBox.caption ?: "",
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
                    ), verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = onBannerProductExternalBox.title ?: "",
                        color = MaterialTheme.colors.onSurface,
                        maxLines = 1,
                        style = MaterialTheme.typography.subtitle1
                    )
                }
                // The top image's URL, height and width are combined into the full image address,
                // and any of them may be null.
                val imageurl = Utils.getCompleteUrlForImages(
                    onBannerProductExternalBox.topImage?.url,
                    onBannerProductExternalBox.topImage?.height,
                    onBannerProductExternalBox.topImage?.width
                )
                // If the ratio is missing it defaults to 2, so the image is twice as wide as it is
                // tall; for example, a 300dp width gives a 150dp height.
                val ratio = onBannerProductExternalBox.topImage?.ratio ?: 2
                RemoteImageWithType(
                    imageurl,
                    Modifier
                        .fillMaxWidth()
                        .padding(6.dp)
                        .aspectRatio(ratio.toFloat()),
                    "ImageTop BannerProductExternalWidgetStateless",
                    type = onBannerProductExternalBox.topImage?.type,
                )
                Row(
                    modifier = Modifier.padding(
                        start = 6.dp,
                        top = 3.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    ), verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = onBannerProductExternalBox.subtitle ?: "",
                        color = MaterialTheme.colors.onSurface,
                        maxLines = 1,
                        style = MaterialTheme.typography.subtitle1
                    )
                }
                // The bottom image falls back to a 4.25 ratio, so a 340dp width gives an 80dp high
                // strip.
                RemoteImageWithType(
                    Utils.getCompleteUrlForImages(
                        onBannerProductExternalBox.bottomImage?.url,
                        onBannerProductExternalBox.bottomImage?.height,
                        onBannerProductExternalBox.bottomImage?.width
                    ),
                    Modifier
                        .fillMaxWidth()
                        .padding(6.dp)
                        .aspectRatio(onBannerProductExternalBox.bottomImage?.ratio?.toFloat() ?: 4.25f),
                    "ImageBottom BannerProductExternalWidgetStateless",
                    type = onBannerProductExternalBox.bottomImage?.type,
                )
            }
        }
    }

}
