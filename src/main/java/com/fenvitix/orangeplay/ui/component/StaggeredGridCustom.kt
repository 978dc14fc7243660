package com.fenvitix.orangeplay.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun StaggeredGridCustomPreview(){
    MaterialTheme {
        StaggeredGridCustom {

        }
    }
}
/**
 * A composable that arranges its children in a staggered grid. The height of each row is determined
 * by the maximum height of the items in that row.
 *
 * @param modifier Optional [Modifier] to be applied to the grid.
 * @param content The composable content to be laid out in a staggered grid.
 */
@Composable
fun StaggeredGridCustom(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier) {
        Layout(content = content) { measurables, constraints ->
            val rowHeights = mutableListOf<Int>()
            // Seeding row zero lets the first item update the last entry without a bounds check.
            rowHeights.add(0)
            var totalHeight = 0
            var currentRowX = 0

            // Each child gets the parent's full constraints. An item wider than maxWidth still
            // sits alone on its row, because a wrap happens only when currentRowX is non-zero.
            val placeables = measurables.map { measurable ->
                val placeable = measurable.measure(constraints)

                // Check if the item fits in the current row
                if (currentRowX != 0 && (currentRowX + placeable.width > constraints.maxWidth)) {
                    // Move to the next row
                    rowHeights.add(0)
                    currentRowX = 0
                }

                // Update current row's height
                currentRowX += placeable.width
                rowHeights[rowHeights.size - 1] =
                    maxOf(rowHeights.last(), placeable.height)

                placeable
            }

            // Calculate the total height of the grid
            totalHeight = rowHeights.sum().coerceIn(constraints.minHeight, constraints.maxHeight)

            // Width always takes maxWidth, so unbounded width constraints would fail here.
            layout(constraints.maxWidth, totalHeight) {
                currentRowX = 0
                var currentY = 0
                var rowIndex = 0

                // Placement repeats the measuring pass's wrap test on the same widths, so items
                // break at the same points and rowIndex stays in step with rowHeights.
                placeables.forEach { placeable ->
                    if (currentRowX != 0 && (currentRowX + placeable.width > constraints.maxWidth)) {
                        rowIndex++
                        currentY += rowHeights[rowIndex - 1]
                        currentRowX = 0
                    }

                    placeable.placeRelative(currentRowX, currentY)
                    currentRowX += placeable.width
                }
            }
        }
    }
}
