/*
 * Draws a game's zoom card in one of two layouts, chosen by whether the content's game images
 * carry a cover. ZoomGameMain looks the cover up once in a launched effect. Without a cover it
 * stacks a promo image above the shared icon-and-title row and adds a gray divider. With a cover
 * it layers the cover image, a footer fill and a gradient under a box sized from the screen
 * height, and pins the row to that box's bottom. IconAndTitleBox picks its text color from whether
 * a cover exists, and shows a progress bar with a cancel icon while a download is in progress;
 * both controls call the same onButtonClick.
 */
package com.fenvitix.orangeplay.ui.component.widget

import android.content.res.Resources
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.fenvitix.orangeplay.R
import com.fenvitix.orangeplay.dictionary.DictionaryRepository
import com.fenvitix.orangeplay.download.DownloadStatus
import com.fenvitix.orangeplay.fragment.ContentInternal
import com.fenvitix.orangeplay.fragment.GameImagesInternal
import com.fenvitix.orangeplay.type.FormatType
import com.fenvitix.orangeplay.ui.component.ButtonPressedFeedback
import com.fenvitix.orangeplay.ui.component.RemoteImageWithTypeForCover
import com.fenvitix.orangeplay.ui.component.RemoteImageWithTypeForIcon
import com.fenvitix.orangeplay.ui.component.RemoteImageWithTypeForPromo
import com.fenvitix.orangeplay.ui.theme.lineGrays

/**
 * onButtonClick serves as both the play action and the download cancel action. buttonText defaults
 * to the dictionary's play string.
 */
@Composable
fun ZoomGameMain(
    onButtonClick: () -> Unit = {},
    centralText: String?,
    buttonText: String = DictionaryRepository.stringResourceWithPlaceholder(R.string.native_play),
    contentInternal: ContentInternal,
    downloadStatus: DownloadStatus? = null
) {
    // Starts as null, so the first composition always draws the promo layout. If the effect then
    // finds a cover, writing the state recomposes into the cover layout.
    val coverImage = remember {
        mutableStateOf<GameImagesInternal.Cover?>(null)
    }

    // The key is a constant, so the effect runs once each time this composable enters composition.
    // A later change to contentInternal does not re-run it, and the cover stays the one found for
    // the first content.
    LaunchedEffect(key1 = "check zoom Image") {
        // Only the Android and HTML5 application formats are searched. Any other format, or a null
        // anywhere along the chain, leaves the cover null and keeps the promo layout.
        when (contentInternal.format) {
            FormatType.ANDROIDAPPLICATION -> coverImage.value = contentInternal.onAndroidApplication?.gameImages?.gameImagesInternal?.cover
            FormatType.HTML5APPLICATION -> coverImage.value = contentInternal.onHtml5Application?.gameImages?.gameImagesInternal?.cover
            else -> {}
        }
    }
    // Promo layout. The row receives a null cover, so its title uses onBackground.
    if (coverImage.value == null) {
        Column {
            RemoteImageWithTypeForPromo(
                content = contentInternal,
                modifier = Modifier.fillMaxWidth(), contentDescription = "ImageCarouselCard"
            )
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(height = 8.dp))
            IconAndTitleBox(
                contentInternal = contentInternal,
                coverImage = coverImage.value,
                centralText = centralText,
                downloadStatus = downloadStatus,
                onButtonClick = onButtonClick,
                buttonText = buttonText
            )
        }
        // The 1dp lineGrays divider is emitted after the Column as its sibling, so where it lands
        // depends on the parent that hosts ZoomGameMain.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .background(lineGrays)
                .height(height = 1.dp)
        )
    } else {
        // Cover layout, filling all available space so the children below can be positioned
        // against each other.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // mainLayout is linked by footer and gradient before its own constraints are declared,
            // which ConstraintLayout resolves at measure time.
            val (image, mainLayout, footer, gradient) = createRefs()
            RemoteImageWithTypeForCover(content = contentInternal,
                modifier = Modifier.constrainAs(image) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }, contentDescription = "ImageCarouselCard")
            // The footer stretches from the bottom of mainLayout to the bottom of the parent and
            // is filled with primaryVariant. Any space below the box then matches the gradient's
            // solid end color.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(footer) {
                        top.linkTo(mainLayout.bottom)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        height = Dimension.fillToConstraints
                    }
                    .background(color = MaterialTheme.colors.primaryVariant)
            )
            // The gradient's bottom lines up with mainLayout's bottom, and aspectRatio 0.9 makes
            // its height width / 0.9. Its five stops are evenly spaced, so it is clear for the top
            // half and blends to primaryVariant by three quarters. For example, at 360dp wide it
            // is 400dp tall: clear for the top 200dp, fading over the next 100dp, and solid for
            // the last 100dp.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(gradient) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(mainLayout.bottom)
                    }
                    .aspectRatio(0.9f)
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                Color.Transparent,
                                Color.Transparent,
                                Color.Transparent,
                                MaterialTheme.colors.primaryVariant,
                                MaterialTheme.colors.primaryVariant
                            )
                        )
                    )
            )
            // The height is the system screen height in dp minus 112dp; an 800dp screen gives
            // 688dp. Resources.getSystem() reads the system configuration, not the composition's
            // local one. The box has only horizontal links.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(Resources.getSystem().configuration.screenHeightDp.dp - 112.dp)
                    .constrainAs(mainLayout) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            ) {

                // Aligning to the bottom center places the row at the box's bottom edge, over the
                // solid part of the gradient.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)

                ) {
                    IconAndTitleBox(
                        contentInternal = contentInternal,
                        coverImage = coverImage.value,
                        centralText = centralText,
                        downloadStatus = downloadStatus,
                        onButtonClick = onButtonClick,
                        buttonText = buttonText
                    )
                }
            }
        }
    }
}


/**
 * The row fills the width, then padding takes 12dp off each side, and aspectRatio applies to what
 * is left. For example, a 360dp width leaves 336dp, and the row's height becomes about 101.8dp.
 */
@Composable
private fun IconAndTitleBox(
    contentInternal: ContentInternal,
    coverImage: GameImagesInternal.Cover?,
    centralText: String?,
    downloadStatus: DownloadStatus?,
    onButtonClick: () -> Unit,
    buttonText: String
) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 12.dp)
        .aspectRatio(3.3f)
) {
    // The icon takes the height left after its 4dp bottom padding and is clipped to the theme's
    // medium shape.
    RemoteImageWithTypeForIcon(
        content = contentInternal,
        modifier = Modifier
            .padding(bottom = 4.dp)
            .clip(MaterialTheme.shapes.medium),
        contentDescription = "image icon"
    )

    // SpaceBetween spreads the offer label, the title and the action row over the row's fixed
    // height.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // In the promo layout the text sits on a plain background; over the cover and gradient it
        // uses onPrimary instead.
        val textColor =
            if (coverImage == null) MaterialTheme.colors.onBackground else MaterialTheme.colors.onPrimary
        // A null centralText becomes an empty line, so the title slot still takes part in the
        // SpaceBetween arrangement.
        val centralTextTransformed = centralText ?: ""
        // The offer label comes from the dictionary and is always shown as a single
        // primary-colored line.
        Text(
            text = DictionaryRepository.stringResourceWithPlaceholder(R.string.native_game_zoom_offer),
            modifier = Modifier
                .padding(start = 16.dp, top = 2.dp, end = 0.dp, bottom = 2.dp),
            color = MaterialTheme.colors.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.body1
        )
        Text(
            text = centralTextTransformed,
            modifier = Modifier
                .padding(start = 16.dp, top = 2.dp, end = 0.dp, bottom = 2.dp),
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.h5
        )
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Only a Progress status shows the bar and cancel icon. Any other status, or null,
            // shows the button.
            if (downloadStatus is DownloadStatus.Progress) {
                // The bar takes 80% of the row's width and reads its fraction from the status. The
                // 16dp bottom padding keeps it clear of the row's edge.
                LinearProgressIndicator(
                    progress = downloadStatus.progress,
                    Modifier
                        .fillMaxWidth(0.8f)
                        .padding(start = 16.dp, top = 10.dp, end = 0.dp, bottom = 16.dp)
                        .height(10.dp)
                )
                // The icon calls onButtonClick too, so the caller has to decide from the current
                // download state whether a click means cancel or play.
                Icon(
                    imageVector = Icons.Outlined.Cancel,
                    contentDescription = "cancel button",
                    modifier = Modifier
                        .clickable(onClick = onButtonClick)
                        .padding(start = 16.dp, top = 2.dp, end = 0.dp, bottom = 0.dp),
                    tint = MaterialTheme.colors.primary
                )
            } else {
                // Pressing the button swaps its colors: the background goes from primaryVariant to
                // onPrimary, and the text goes from onPrimary to primary.
                ButtonPressedFeedback(
                    modifier = Modifier
                        .fillMaxWidth(0.8f)
                        .padding(start = 16.dp, top = 2.dp, end = 0.dp, bottom = 0.dp),
                    textDefault = MaterialTheme.colors.onPrimary,
                    textPressed = MaterialTheme.colors.primary,
                    borderDefault = BorderStroke(
                        2.dp,
                        MaterialTheme.colors.primaryVariant
                    ),
                    backgroundDefault = MaterialTheme.colors.primaryVariant,
                    backgroundPressed = MaterialTheme.colors.onPrimary,
                    buttonText = buttonText,
                    onButtonClick = onButtonClick
                )
            }
        }
    }
}
