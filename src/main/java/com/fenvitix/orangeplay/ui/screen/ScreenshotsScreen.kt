/*
 * Shows the current content's screenshots as a full-screen, swipeable pager that opens on the page
 * named by the route index, with a back arrow drawn over it. The screenshot list comes from the
 * view model. Each page builds its image address through Utils from the screenshot's url, height
 * and width, and sizes itself by that width-to-height ratio. Tapping an image or the arrow calls
 * navigateUp on the view model. When the view model holds no list, only the arrow is drawn.
 */
package com.fenvitix.orangeplay.ui.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.fenvitix.orangeplay.R
import com.fenvitix.orangeplay.ui.MainViewModel
import com.fenvitix.orangeplay.ui.component.RemoteImageWithType
import com.fenvitix.orangeplay.utils.Utils

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ScreenshotsScreen(viewModel: MainViewModel, index: String?) {
    val screenshots = viewModel.currentContentInternalScreenshots
    // A null list skips the whole gallery, so no pager state is created.
    screenshots?.let {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.primaryVariant)
        ) {
            // The index arrives as text from the route; null opens page 0, and "2" opens the third
            // screenshot. The page count is read from the list size each time the pager asks.
            val pagerState =
                rememberPagerState(initialPage = index?.toInt() ?: 0) { screenshots.size }
            Row(
                modifier = Modifier.fillMaxHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.padding(vertical = 12.dp),
                    contentPadding = PaddingValues(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
                ) { page ->
                    screenshots?.let {
                        val imageUrl = screenshots[page]?.url
                        val imageHeight = screenshots[page]?.height
                        val imageWidth = screenshots[page]?.width
                        // The url, height and width go to Utils together, so the fetched image can
                        // be built from those stored dimensions.
                        val updatedList =
                            Utils.getCompleteUrlForImages(imageUrl, imageHeight, imageWidth)
                        // The aspect ratio is width divided by height: a 1080 by 1920 screenshot
                        // gives 0.5625, a tall frame that fills the pager's height.
                        val itemModifier =
                            Modifier
                                .clickable { viewModel.navigateUp() }
                                .padding(horizontal = 0.dp)
                                .aspectRatio(
                                    screenshots[page]?.width!!.toFloat() / (screenshots[page]?.height!!).toFloat()
                                )

                        RemoteImageWithType(
                            imageUrl = updatedList,
                            modifier = itemModifier,
                            contentDescription = "image item description",
                            type = screenshots[page]?.type
                        )
                    }
                }
            }
        }
    }

    // This sits outside the null check, so the arrow appears even with no screenshots. zIndex 1
    // lifts it above sibling content such as the gallery Box.
    Image(
        painter = painterResource(id = R.drawable.icon_arrow_back),
        contentDescription = "Back icon",
        modifier = Modifier
            .zIndex(1f)
            .scale(1f)
            .padding(6.dp)
            .clickable {
                viewModel.navigateUp()
            }
            .size(36.dp)
    )
}
