/*
 * Renders a tappable card for one content item, with an image at the top and three lines of text
 * below it. The outer Column sets the card's shape and handles taps. The inner Column spreads the
 * text lines over the height that is left.
 */
package com.fenvitix.orangeplay.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.fenvitix.orangeplay.fragment.ContentInternal

/**
 * Each null text is shown as an empty string, so the three text rows are always laid out.
 */
@Composable
fun HorizontalWidgetMoreInfoItem(item: ContentInternal, onClick: () -> Unit = {}, topText: String?, centralText:String?, bottomText:String?
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(.6f)
            .clickable(onClick = { onClick() })
            .padding(6.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
            RemoteImageWithTypeForIcon(item, Modifier.clip(MaterialTheme.shapes.medium), "ImageCarouselCard")
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(0.dp, top = 9.dp, 0.dp, 0.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = topText?:"",
                color = com.fenvitix.orangeplay.ui.theme.funcionalGrays,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.caption
            )
            Text(
                text = centralText?:"",
                color = MaterialTheme.colors.onBackground,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.body1
            )
            // Only this line may wrap to two lines before it is cut with an ellipsis.
            Text(
                text = bottomText?:"",
                color = com.fenvitix.orangeplay.ui.theme.funcionalGrays,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.caption
            )
        }
    }
}
