/*
 * Draws a carousel page indicator as two layers in one Box, a row with one inactive dot per page
 * and a single active dot drawn on top of it. The active dot's horizontal offset is computed from
 * the pager's current page plus its scroll fraction, so it glides between dot positions instead of
 * jumping. Both layers take the same contentAlignment, which puts them at a common starting edge.
 */
package com.fenvitix.orangeplay.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/*
Usage :
 HorizontalPagerIndicatorForCarousel(pagerState = pagerState,
                    modifier = Modifier.align(Alignment.BottomEnd)
                        .padding(12.dp), spacing = 10.dp, indicatorInactiveWidth = 7.dp, indicatorActiveWidth = 20.dp, indicatorShape=RoundedCornerShape(40),
                    activeColor = Color.Yellow, inactiveColor = Color.Red
 */
@Composable
fun HorizontalPagerIndicatorForCarousel(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    activeColor: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    inactiveColor: Color = activeColor.copy(alpha = ContentAlpha.disabled),
    indicatorInactiveWidth: Dp = 8.dp,
    indicatorInactiveHeight: Dp = indicatorInactiveWidth,
    indicatorActiveWidth: Dp = indicatorInactiveWidth,
    indicatorActiveHeight: Dp = indicatorInactiveHeight,
    spacing: Dp = indicatorInactiveWidth,
    indicatorShape: Shape = CircleShape,
    contentAlignment: Alignment = Alignment.BottomStart
) {
    // Inactive width plus spacing in pixels is the distance between dot positions; at density 2,
    // 8dp width and 8dp spacing give 16 + 16 = 32px per page.
    val indicatorInactiveWidthPx = with(LocalDensity.current) { indicatorInactiveWidth.roundToPx() }
    val spacingPx = with(LocalDensity.current) { spacing.roundToPx() }

    // Built once and reused for every inactive dot.
    val indicatorInactiveModifier = Modifier
        .size(indicatorInactiveWidth, indicatorInactiveHeight)
        .background(inactiveColor, indicatorShape)

    Box(modifier, contentAlignment = contentAlignment) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A pageCount of zero draws no dots.
            repeat(pagerState.pageCount) {
                Box(indicatorInactiveModifier)
            }
        }

        // Slides the active indicator over the inactive ones as the pager scrolls
        Box(
            modifier = Modifier
                .offset {
                    // Read inside the offset lambda, so scrolling moves the dot during placement
                    // without recomposing; page 1 dragged 0.4 toward page 2 gives 1.4.
                    val fractionP = pagerState.currentPage + pagerState.currentPageOffsetFraction

                    // Clamping holds the dot between the first and last dot; with zero pages, -1
                    // is raised to 0 so the range stays valid.
                    val fraction =
                        fractionP.coerceIn(0f, (pagerState.pageCount - 1).coerceAtLeast(0).toFloat())

                    // With 32px per page, 1.4 × 32 = 44.8, truncated to 44px.
                    IntOffset(
                        (fraction * (spacingPx + indicatorInactiveWidthPx)).toInt(),
                        0
                    )
                }
                .size(indicatorActiveWidth, indicatorActiveHeight)
                .background(activeColor, indicatorShape)
        )
    }
}
