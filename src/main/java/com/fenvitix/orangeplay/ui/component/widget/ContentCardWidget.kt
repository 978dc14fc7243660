/*
 * Draws a content card: a tappable main image sized by its ratio, then a row with the game icon,
 * offer text, title and a call-to-action button. ContentCardWidget takes the nullable content-card
 * box from a widget query result and passes it to the stateless composable, which draws nothing
 * when that box is null. Tapping the banner or the button runs the same steps: select the Jeux
 * bottom-navigation screen, pass the call-to-action's page id, page type and url to the view
 * model's navigateWithAction, then send a "tapped" interaction event. The two paths differ only in
 * the label of that logged event.
 */
package com.fenvitix.orangeplay.ui.component.widget

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenvitix.orangeplay.WidgetQuery
import com.fenvitix.orangeplay.loggers.logs.DebugEvents
import com.fenvitix.orangeplay.ui.MainViewModel
import com.fenvitix.orangeplay.ui.component.ButtonPressedFeedback
import com.fenvitix.orangeplay.ui.component.RemoteImageWithType
import com.fenvitix.orangeplay.ui.component.RemoteImageWithTypeForIcon
import com.fenvitix.orangeplay.ui.model.EnumScreen
import com.fenvitix.orangeplay.utils.Utils

/**
 * Passes widget.onContentCardBox through unchanged, so a widget without a content-card box reaches
 * the stateless composable as null.
 */
@Composable
fun ContentCardWidget(
        viewModel: MainViewModel,
        widget: WidgetQuery.Widget,
) = ContentCardWidgetStateless(
        viewModel,
        widget.onContentCardBox,
)

/**
 * Reads everything from contentCard and changes state only through viewModel, so previews or tests
 * can pass a card directly without a full widget.
 */
@Composable
fun ContentCardWidgetStateless(
        viewModel: MainViewModel,
        contentCard: WidgetQuery.OnContentCardBox?,
) {
    // With a null card nothing is emitted, not even the 15dp padding, so the card takes no space
    // in its parent.
    contentCard?.let {
        // Padding comes before background in the chain, so the surface colour is drawn inside the
        // 15dp margin and not across it.
        Surface(
                modifier = Modifier
                        .padding(15.dp)
                        .background(MaterialTheme.colors.surface),
                elevation = 6.dp,
        ) {
            Column(
                    modifier = Modifier
                            .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
            ) {
                // Any of the three image values can be null when mainImage is missing; they are
                // handed to Utils as they are.
                val url = Utils.getCompleteUrlForImages(
                        contentCard.mainImage?.url,
                        contentCard.mainImage?.height,
                        contentCard.mainImage?.width
                )
                // Falls back to 2.0 when there is no image or no ratio. For example, a 360dp-wide
                // image is then 180dp tall.
                val ratio = contentCard.mainImage?.ratio ?: 2.0
                RemoteImageWithType(
                        imageUrl = url,
                        modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // The bottom-navigation screen is set before
                                    // navigateWithAction runs, so it is already Jeux when the
                                    // navigation call starts.
                                    viewModel.currentScreenBottomNavigation.value = EnumScreen.Jeux
                                    // Each of these is null if callToAction or its action is
                                    // missing. They are passed on to navigateWithAction without
                                    // any checks.
                                    val navigationLinkPageId = contentCard.callToAction?.action?.pageId
                                    val navigationLinkTypePageId = contentCard.callToAction?.action?.pageType
                                    val navigationLinkUrl = contentCard.callToAction?.action?.url
                                    viewModel.navigateWithAction(
                                            navigationLinkPageId,
                                            navigationLinkTypePageId,
                                            navigationLinkUrl
                                    )
                                    // The label is the game title and id. In a Kotlin string
                                    // template a null title becomes the literal text "null".
                                    DebugEvents.sendInteractionEvent(
                                            "${contentCard.game.contentInternal.title} ${contentCard.game.contentInternal.id}",
                                            "tapped"
                                    )
                                }
                                .aspectRatio(ratio.toFloat()),
                        contentDescription = "Image BannerProductWidgetStateless",
                        type = contentCard.mainImage?.type
                )
                // The height is the row width divided by 3.3. For example, a 330dp row is 100dp
                // tall, and that height limits both the icon and the text column.
                Row(
                        modifier = Modifier
                                .fillMaxWidth()
                                .padding(12.dp)
                                .aspectRatio(3.3f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                ) {
                    RemoteImageWithTypeForIcon(
                            content = contentCard.game.contentInternal,
                            modifier = Modifier.clip(MaterialTheme.shapes.medium),
                            contentDescription = "ImageCarouselCard",
                    )
                    // fillMaxHeight together with SpaceBetween puts the offer at the top and the
                    // button row at the bottom, with the title spread between them.
                    Column(
                            modifier = Modifier.fillMaxHeight(),
                            verticalArrangement = Arrangement.SpaceBetween,
                            horizontalAlignment = Alignment.Start
                    ) {
                        // A missing offer shows an empty string. The Text is still laid out, so
                        // the title and button stay in the same places.
                        Text(
                                text = contentCard.offerProposal ?: "",
                                modifier = Modifier
                                        .padding(start = 12.dp, top = 5.dp),
                                color = MaterialTheme.colors.primary,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.caption,
                        )

                        Text(
                                text = contentCard.game.contentInternal.title ?: "",
                                modifier = Modifier.padding(start = 12.dp),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.h5,
                        )

                        Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                        ) {

                            // The button takes 80% of the row width. Its click handler repeats the
                            // banner's steps, but the logged label is the call-to-action text,
                            // which becomes "null" when that text is missing.
                            ButtonPressedFeedback(
                                    modifier = Modifier
                                            .fillMaxWidth(0.8f)
                                            .padding(start = 12.dp),
                                    borderDefault = BorderStroke(2.dp, MaterialTheme.colors.primaryVariant),
                                    // set background color to onPrimary
                                    backgroundDefault = MaterialTheme.colors.onPrimary,
                                    // set ripple color to primary
                                    backgroundPressed = MaterialTheme.colors.primary,
                                    textPressed = MaterialTheme.colors.primaryVariant,
                                    // set text color to primaryVariant
                                    textDefault = MaterialTheme.colors.primaryVariant,
                                    buttonText = contentCard.callToAction?.text ?: "",
                                    onButtonClick = {
                                viewModel.currentScreenBottomNavigation.value = EnumScreen.Jeux
                                val navigationLinkPageId = contentCard.callToAction?.action?.pageId
                                val navigationLinkTypePageId = contentCard.callToAction?.action?.pageType
                                val navigationLinkUrl = contentCard.callToAction?.action?.url
                                viewModel.navigateWithAction(
                                        navigationLinkPageId,
                                        navigationLinkTypePageId,
                                        navigationLinkUrl
                                )
                                DebugEvents.sendInteractionEvent(
                                        "${contentCard.callToAction?.text} ${contentCard.game.contentInternal.id}",
                                        "tapped"
                                )
                            })
                        }

                    }
                }
            }
        }
    }
}
