/*
 * Renders ZoomOfferDescription in the IDE preview under OrangePlayTheme, with a no-op click. It
 * builds a two-entry screenshot list first, then passes it with fixed text values to the component
 * inside a Surface colored with the theme's onSurface color.
 */
package com.fenvitix.orangeplay.ui.component

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.fenvitix.orangeplay.fragment.GameImagesInternal
import com.fenvitix.orangeplay.type.ImageType
import com.fenvitix.orangeplay.ui.theme.OrangePlayTheme

@Preview
@Composable
fun ZoomOfferDescriptionPreview() {
    OrangePlayTheme {
        // Both entries are identical and set only bigUrl, a scale of 2.0 and the JPG type, so
        // smallUrl, scaleUrl, xPlay and yPlay reach the component as null.
        val screenShots = arrayListOf<GameImagesInternal.Screenshot>().apply {
            add(
                GameImagesInternal.Screenshot(
                    bigUrl = "http://images.example/static/preview/screenshot_2_768_1024/768x1024/resize/sample-game.jpg",
                    smallUrl = null,
                    scaleUrl = null,
                    scale = 2.0,
                    xPlay = null,
                    yPlay = null,
                    type = ImageType.JPG
                )
            )
            add(
                GameImagesInternal.Screenshot(
                    bigUrl = "http://images.example/static/preview/screenshot_2_768_1024/768x1024/resize/sample-game.jpg",
                    smallUrl = null,
                    scaleUrl = null,
                    scale = 2.0,
                    xPlay = null,
                    yPlay = null,
                    type = ImageType.JPG
                )
            )
        }

        Surface(
            color = MaterialTheme.colors.onSurface
        ) {
            // The arguments before onClick are positional and bind in ZoomOfferDescription's
            // declared parameter order. The string " body " repeated 30 times gives 180 characters
            // of text.
            ZoomOfferDescription(
                "",
                "7+",
                screenShots,
                " body ".repeat(30),
                "Provider",
                onClick = {}
            )
        }
    }
}
