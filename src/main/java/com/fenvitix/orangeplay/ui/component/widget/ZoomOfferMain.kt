/*
 * Shows a full-screen promo card for one content item: a cover image at the top, a gradient that
 * fades into the theme's primaryVariant colour, and a column pinned to the bottom with an icon,
 * title, accent bar, short description and an action row. ConstraintLayout ties the layers to the
 * bottom edge of the mainLayout Box. The gradient ends there and the solid background begins
 * there, so the overlay runs straight into the fill below it. The action row depends on
 * downloadStatus: a Progress value shows a progress bar and a cancel icon, and any other value,
 * null included, shows the play button. Both controls call the same onButtonClick, so the caller
 * must read the current status to know which action was meant.
 */
package com.fenvitix.orangeplay.ui.component.widget

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Cancel
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.fenvitix.orangeplay.R
import com.fenvitix.orangeplay.dictionary.DictionaryRepository
import com.fenvitix.orangeplay.download.DownloadStatus
import com.fenvitix.orangeplay.fragment.ContentInternal
import com.fenvitix.orangeplay.ui.component.ButtonPressedFeedback
import com.fenvitix.orangeplay.ui.component.RemoteImageWithTypeForCover
import com.fenvitix.orangeplay.ui.component.RemoteImageWithTypeForIcon

/**
 * Null title and shortDescription show as empty text. The buttonText default is looked up through
 * DictionaryRepository every time the caller leaves it out.
 */
@Composable
fun ZoomOfferMain(
    onButtonClick: () -> Unit = {},
    title: String?,
    buttonText: String = DictionaryRepository.stringResourceWithPlaceholder(R.string.native_play),
    contentInternal: ContentInternal,
    shortDescription: String?,
    downloadStatus: DownloadStatus?
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        // The refs exist before any child is declared, so background can link to mainLayout.bottom
        // before the Box that owns mainLayout appears further down.
        val (image,mainLayout, background, gradient) = createRefs()
        // The cover is pinned to the top and both sides but has no bottom link, so its height
        // comes from the image composable itself.
        RemoteImageWithTypeForCover(contentInternal, Modifier.constrainAs(image) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }, "ImageCarouselCard")

        // fillToConstraints sets this height to the gap between the bottom of mainLayout and the
        // bottom of the parent. If mainLayout reaches the parent's bottom, the gap is zero and the
        // fill takes no space.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .constrainAs(background) {
                top.linkTo(mainLayout.bottom)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                height=Dimension.fillToConstraints
            }
            .background(MaterialTheme.colors.primaryVariant))
        // The gradient is declared after the cover and before mainLayout, so it draws over the
        // image and under the text. With full width and aspectRatio 0.5 its height is twice its
        // width: a 360dp-wide screen gives a 720dp-tall band, which grows upward from the bottom
        // of mainLayout.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .constrainAs(gradient) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(mainLayout.bottom)
            }
            .aspectRatio(0.5f)
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        Color.Transparent,
                        MaterialTheme.colors.primaryVariant.copy(alpha = 0.2f),
                        MaterialTheme.colors.primaryVariant.copy(alpha = 0.4f),
                        MaterialTheme.colors.primaryVariant.copy(alpha = 0.8f),
                        MaterialTheme.colors.primaryVariant ,
                        MaterialTheme.colors.primaryVariant
                    )
                )
            ))
        // The height is the screen height minus 112dp, so an 800dp-tall screen gives 688dp. Only
        // horizontal links are set for this Box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(LocalConfiguration.current.screenHeightDp.dp-112.dp)
                .constrainAs(mainLayout) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)

                },
            contentAlignment = Alignment.TopStart
        ) {
            // align(BottomCenter) overrides the Box's TopStart contentAlignment for this child.
            // The column therefore stacks its content against the bottom of the Box rather than
            // the top.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 9.dp)
                    .align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The icon is sized to 18% of the column width and clipped to the theme's medium
                // shape.
                RemoteImageWithTypeForIcon(contentInternal, Modifier
                    .padding(start = 15.dp, top = 15.dp, end = 15.dp, bottom = 10.dp)
                    .fillMaxWidth(0.18f)
                    .clip(MaterialTheme.shapes.medium), "image icon")
                // softWrap false keeps the title on one line unless it contains explicit line
                // breaks. Overflow is cut with an ellipsis.
                Text(
                    modifier = Modifier.padding(
                        start = 15.dp,
                        top = 0.dp,
                        end = 15.dp,
                        bottom = 0.dp
                    ),
                    text = title
                        ?: "",
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.h3,
                    overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 2
                )
                // This Row only holds the short accent bar and keeps it at the start edge under
                // the title.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 15.dp,
                            top = 4.dp,
                            end = 15.dp,
                            bottom = 0.dp
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The bar is 8% of the row width and 5dp tall, in the primary colour.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth(0.08f)
                            .background(MaterialTheme.colors.primary)
                            .height(5.dp)
                    )
                }
                // The same single-line ellipsis rules apply here. The 25dp bottom padding
                // separates the description from the space below it.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 15.dp,
                            top = 15.dp,
                            end = 15.dp,
                            bottom = 25.dp
                        ),
                    text =shortDescription ?: "",
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.subtitle1,
                    overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 4
                )
                // fillMaxHeight(0.52f) takes a fraction of the height the Column offers this
                // child, which pushes the action row further down. No width is set on this Spacer.
                Spacer(
                    modifier = Modifier
                        .fillMaxHeight(0.52f)
                        .background(MaterialTheme.colors.primary)
                )
                // The children of this Row are centred horizontally whichever branch below is
                // taken.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {

                    // The is-check smart-casts downloadStatus, so progress can be read directly.
                    // Null and every non-Progress status fall through to the button.
                    if(downloadStatus is DownloadStatus.Progress) {
                        // The indicator takes 80% of the row width and is 10dp tall, which leaves
                        // the rest of the row for the cancel icon.
                        LinearProgressIndicator(
                            progress = downloadStatus.progress,
                            modifier = Modifier
                                .fillMaxWidth(0.8f)
                                .padding(
                                    start = 15.dp,
                                    top = 12.dp,
                                    end = 15.dp,
                                    bottom = 15.dp
                                )
                                .height(10.dp)
                        )
                        // The cancel icon calls the same onButtonClick as the play button. Only
                        // the status passed in tells the two actions apart.
                        Icon(
                            imageVector = Icons.Outlined.Cancel,
                            contentDescription = "cancel button",
                            modifier = Modifier
                                .clickable { onButtonClick() }
                                .padding(
                                    start = 16.dp,
                                    top = 2.dp,
                                    end = 0.dp,
                                    bottom = 0.dp
                                ),
                            tint = MaterialTheme.colors.primary
                        )

                    }
                    else{
                        // Resting colours come from the theme's primary and onPrimary. When
                        // pressed, the background changes to primaryVariant.
                        ButtonPressedFeedback(
                            modifier = Modifier
                                .fillMaxWidth(0.8f)
                                .padding(
                                    start = 15.dp,
                                    top = 2.dp,
                                    end = 15.dp,
                                    bottom = 0.dp
                                ),
                            textDefault = MaterialTheme.colors.onPrimary,
                            backgroundDefault = MaterialTheme.colors.primary,
                            borderDefault = BorderStroke(2.dp, MaterialTheme.colors.primaryVariant),
                            backgroundPressed = MaterialTheme.colors.primaryVariant,
                            textPressed = MaterialTheme.colors.onPrimary,
                            buttonText = buttonText,
                            onButtonClick = onButtonClick
                        )
                    }

                }
            }
        }


    }
}
