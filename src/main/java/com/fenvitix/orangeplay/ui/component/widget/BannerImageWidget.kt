/*
 * Renders a tappable banner image for a widget inside a padded, shadowed surface.
 * BannerImageWidget supplies the tap handler. On each tap it sets the bottom navigation screen to
 * Offer, navigates with the banner box's action fields and logs the tap. BannerImageWidgetBody
 * only draws and takes its click behavior as a parameter.
 */
package com.fenvitix.orangeplay.ui.component.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

import com.fenvitix.orangeplay.WidgetQuery
import com.fenvitix.orangeplay.loggers.logs.DebugEvents
import com.fenvitix.orangeplay.ui.MainViewModel
import com.fenvitix.orangeplay.ui.component.LabelOrange
import com.fenvitix.orangeplay.ui.component.RemoteImageWithType
import com.fenvitix.orangeplay.ui.model.EnumScreen
import com.fenvitix.orangeplay.utils.Utils

@Composable
fun BannerImageWidget(viewModel: MainViewModel, widget: WidgetQuery.Widget) {
    BannerImageWidgetBody(
        widget.id,
        widget.onBannerImageBox
    ) {
        viewModel.currentScreenBottomNavigation.value = EnumScreen.Offer
        viewModel.navigateWithAction(
            widget.onBannerImageBox?.action?.pageId,
            widget.onBannerImageBox?.action?.pageType,
            widget.onBannerImageBox?.action?.url
        )
        // The event label joins id and title with a space, so id "w1" and title "Promo" give "w1
        // Promo".
        DebugEvents.sendInteractionEvent((widget.id + " " + widget.title), "tapped")
    }
}

@Composable
fun BannerImageWidgetBody(id:String,box: WidgetQuery.OnBannerImageBox?, onClick: () -> Unit) {
    // A null box draws nothing at all, not even the surface.
    box?.let { bannerImageBox ->
        Surface(
            modifier = Modifier
                .padding(15.dp)
                .shadow(6.dp)
                .fillMaxWidth(), shape = MaterialTheme.shapes.medium
        ) {
            // The aspect ratio falls back to 2 when the image or its ratio is null, giving a
            // banner twice as wide as tall; the click is attached to the image, not the surface.
            RemoteImageWithType(
                imageUrl = Utils.getCompleteUrlForImages(
                    bannerImageBox.mainImage?.url,
                    bannerImageBox.mainImage?.height,
                    bannerImageBox.mainImage?.width
                ),
                modifier = Modifier
                    .aspectRatio((bannerImageBox.mainImage?.ratio ?: 2).toFloat())
                    .clickable { onClick() },
                contentDescription = "image Banner $id",
                type = bannerImageBox.mainImage?.type
            )
            // The orange label is drawn only when the box has no template.
            if(bannerImageBox.template==null){
                LabelOrange()
            }
        }
    }
}
