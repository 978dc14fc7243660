/*
 * Composable cards for a horizontal row of content. The first shows an icon-style remote image
 * above up to two lines of caption. The second shows only a promo image and fills its parent's
 * height. The third is a shimmering placeholder with the same frame as the first. Each card passes
 * the item straight to an image composable and calls onClick on tap; none holds state.
 */
package com.fenvitix.orangeplay.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenvitix.orangeplay.fragment.ContentInternal
import com.fenvitix.orangeplay.ui.theme.MainTheme
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

/**
 * Wraps an empty MainTheme, so the preview draws no card.
 */
@Preview
@Composable
fun HorizontalWidgetShimmerPreview() {
    MainTheme {
    }
}

@Composable
fun HorizontalWidgetItem(
    item: ContentInternal,
    centralText:String?,
    onClick: () -> Unit = {},
) {
    // Height is width divided by 0.75, so a 120dp-wide card is 160dp tall. Clickable comes after
    // padding, so taps on the 6dp margin are ignored.
    Column(
        Modifier.fillMaxWidth().aspectRatio(0.75f).padding(6.dp).clickable { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RemoteImageWithTypeForIcon(
            item,
            Modifier.clip(MaterialTheme.shapes.medium),
            "ImageCarouselCard"
        )
        // A null caption becomes an empty string, so the 9dp top gap is still kept. Text longer
        // than two lines ends in an ellipsis.
        Text(
            centralText?:"",
            Modifier
                .fillMaxWidth()
                .padding(0.dp, 9.dp, 0.dp, 0.dp),
            MaterialTheme.colors.onBackground,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.body1
        )
    }
}

@Composable
fun HorizontalWidgetItem2(
    item: ContentInternal,
    onClick: () -> Unit = {},
) {
    // No aspect ratio is set here, so the height comes from the parent and the width from the
    // image.
    Column(
        Modifier
            .fillMaxHeight()
            .padding(6.dp)
            .clickable { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RemoteImageWithTypeForPromo(item, Modifier.clip(MaterialTheme.shapes.medium), "ImageCarouselCard")
    }
}

@Composable
fun HorizontalWidgetItemShimmer() {
    Column(
        Modifier.fillMaxWidth().aspectRatio(0.75f).padding(6.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A square shimmer block fills the image area.
        Spacer(
            Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(MaterialTheme.shapes.large)
                .placeholder(
                    visible = true,
                    highlight = PlaceholderHighlight.shimmer(),
                )
        )
        // A 4:1 ratio gives a 120dp-wide card a 30dp strip. The padding applies after sizing, so
        // the shimmer covers only the lower 21dp.
        Spacer(
            Modifier
                .fillMaxWidth()
                .aspectRatio(4f)
                .padding(0.dp, 9.dp, 0.dp, 0.dp)
                .placeholder(
                    visible = true,
                    highlight = PlaceholderHighlight.shimmer(),
                )
        )
    }
}
