/*
 * Builds nested composable lambdas for a row of shimmer items. lambda3 draws a Surface in the
 * theme background colour and uses lambda2 as its content. lambda2 places five copies of lambda1
 * in a padded LazyRow.
 */
package com.fenvitix.orangeplay.ui.component

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsHorizontalWidgetItemKt {
    /**
     * The index is ignored, so all five items render the same HorizontalWidgetItemShimmer.
     */
    @JvmField
    var lambda1: @Composable() (LazyItemScope.(Int) -> Unit) = { index ->
        HorizontalWidgetItemShimmer()
    }
    /**
     * padding comes before aspectRatio, so the 6 dp sits outside the 2.3 ratio. For example, a
     * content width of 230 dp gives a height of 100 dp.
     */
    @JvmField
    var lambda2: @Composable() (() -> Unit) = {
        LazyRow(modifier = Modifier.padding(6.dp).aspectRatio(2.3f),content = {
            items(5, itemContent = lambda1)
        })
    }
    /**
     * lambda2 is read each time this composes, so reassigning that field changes what the Surface
     * shows.
     */
    @JvmField
    var lambda3: @Composable() (() -> Unit) = {
        Surface(
            color = MaterialTheme.colors.background,
            content = lambda2
        )
    }
}
