/*
 * Draws a game's icon, cover or promo image for a content item and shares one renderer between
 * them. Each of the three variant composables starts with remembered null state. A LaunchedEffect
 * keyed on content.id fills that state from the format-specific branch of the content that matches
 * content.format, and nothing is drawn while the state stays null. The renderer builds a Coil
 * request for the completed image URL and adds an SVG decoder only when the image type is SVG. The
 * on-screen size comes from an aspectRatio modifier, taken from the image's ratio or from its
 * width and height.
 */
package com.fenvitix.orangeplay.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.fenvitix.orangeplay.fragment.ContentInternal
import com.fenvitix.orangeplay.fragment.GameImagesInternal
import com.fenvitix.orangeplay.type.FormatType
import com.fenvitix.orangeplay.type.ImageType
import com.fenvitix.orangeplay.utils.Utils

/**
 * Shows the icon variant of the content's game images, sized by the icon's own ratio.
 */
@Composable
fun RemoteImageWithTypeForIcon(
    content: ContentInternal,
    modifier: Modifier = Modifier,
    contentDescription: String = "Image",
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null,
) {
    // Holds the icon picked by the effect below; remember keeps it across recompositions, and
    // setting it triggers a recomposition that draws the image.
    val image = remember {
        mutableStateOf<GameImagesInternal.Icon?>(null)
    }

    // The effect reruns only when content.id changes, so a new content object with the same id
    // keeps the earlier image.
    LaunchedEffect(content.id) {
        // A format outside these three leaves the state as it was, which is null on first
        // composition, so nothing is drawn.
        when (content.format) {
            FormatType.ANDROIDAPPLICATION -> {
                image.value =
                    content.onAndroidApplication?.gameImages?.gameImagesInternal?.icon
            }

            FormatType.HTML5APPLICATION -> {
                image.value =
                    content.onHtml5Application?.gameImages?.gameImagesInternal?.icon
            }

            FormatType.ANDROIDOFFER -> {
                image.value =
                    content.onAndroidOffer?.gameImages?.gameImagesInternal?.icon
            }

            else -> {}
        }
    }
    // The first composition runs before the effect has set a value, so that frame draws no image.
    val icon = image.value
    if (icon != null) {
        // The icon must carry a ratio, because a null value throws here. Compose's aspectRatio
        // also requires a value above zero.
        val ratio = icon.ratio!!
        RemoteImageWithType(
            imageUrl = Utils.getCompleteUrlForImages(icon.url, icon.height, icon.width),
            modifier = modifier.aspectRatio(ratio.toFloat()),
            contentDescription = contentDescription,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter,
            type = icon.type
        )
    }
}

/**
 * Shows the cover variant. Unlike the icon and promo variants, it derives its ratio from width and
 * height.
 */
@Composable
fun RemoteImageWithTypeForCover(
    content: ContentInternal,
    modifier: Modifier = Modifier,
    contentDescription: String = "Image",
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null,
) {
    val image = remember {
        mutableStateOf<GameImagesInternal.Cover?>(null)
    }

    // This effect is the same format dispatch as in the icon variant, reading the cover field
    // instead.
    LaunchedEffect(content.id) {
        when (content.format) {
            FormatType.ANDROIDAPPLICATION -> {
                image.value =
                    content.onAndroidApplication?.gameImages?.gameImagesInternal?.cover
            }

            FormatType.HTML5APPLICATION -> {
                image.value =
                    content.onHtml5Application?.gameImages?.gameImagesInternal?.cover
            }

            FormatType.ANDROIDOFFER -> {
                image.value =
                    content.onAndroidOffer?.gameImages?.gameImagesInternal?.cover
            }

            else -> {}
        }
    }
    val cover = image.value
    if (cover != null) {
        // A cover missing either dimension is skipped rather than drawn without a ratio.
        if (cover.height != null && cover.width != null) {
            // The height is converted to Float so the division is floating point. For example, a
            // width of 1280 and a height of 720 give a ratio of about 1.78.
            RemoteImageWithType(
                imageUrl = Utils.getCompleteUrlForImages(cover.url, cover.height, cover.width),
                modifier = modifier
                    .aspectRatio(cover.width!! / cover.height!!.toFloat()),
                contentDescription = contentDescription,
                alignment = alignment,
                contentScale = contentScale,
                alpha = alpha,
                colorFilter = colorFilter,
                type = cover.type
            )
        }
    }
}

/**
 * Shows the promo variant, which follows the same steps as the icon variant but reads the promo
 * field.
 */
@Composable
fun RemoteImageWithTypeForPromo(
    content: ContentInternal,
    modifier: Modifier = Modifier,
    contentDescription: String = "Image",
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null,
) {
    val image = remember {
        mutableStateOf<GameImagesInternal.Promo?>(null)
    }

    LaunchedEffect(content.id) {
        when (content.format) {
            FormatType.ANDROIDAPPLICATION -> {
                image.value =
                    content.onAndroidApplication?.gameImages?.gameImagesInternal?.promo
            }

            FormatType.HTML5APPLICATION -> {
                image.value =
                    content.onHtml5Application?.gameImages?.gameImagesInternal?.promo
            }

            FormatType.ANDROIDOFFER -> {
                image.value =
                    content.onAndroidOffer?.gameImages?.gameImagesInternal?.promo
            }

            else -> {}
        }
    }
    val promo = image.value
    if (promo != null) {
        // A null promo ratio throws here, just as it does for the icon.
        val ratio = promo.ratio!!

        RemoteImageWithType(
            imageUrl = Utils.getCompleteUrlForImages(promo.url, promo.height, promo.width),
            modifier = modifier
                .aspectRatio(ratio.toFloat()),
            contentDescription = contentDescription,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter,
            type = promo.type
        )
    }
}

/**
 * Draws one remote image with Coil. The type parameter only chooses whether an SVG decoder is
 * added, and the other parameters pass straight to Image.
 */
@Composable
fun RemoteImageWithType(
    imageUrl: String?,
    modifier: Modifier = Modifier,
    contentDescription: String = "Image",
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null,
    type: ImageType? =null

) {
    // Coil's default decoders handle bitmap formats, so SVG data needs an explicit SvgDecoder
    // factory on the request.
    if (type == ImageType.SVG) {
        // The Android Context comes from the composition, because ImageRequest.Builder needs one
        // to build the request.
        val context = LocalContext.current
        Image(
            painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(context)
                    .data(imageUrl)
                    .decoderFactory(SvgDecoder.Factory())
                    .build()
            ),
            contentDescription = contentDescription,
            modifier = modifier,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter
        )
    } else
        Image(
            painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .build()
            ),
            contentDescription = contentDescription,
            modifier = modifier,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter
        )


}
