/*
 * Holds one shared composable lambda with a RowScope receiver that emits nothing, for callers that
 * need an empty row body.
 */
package com.fenvitix.orangeplay.ui.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsButtonPressedFeedbackKt {
    // Empty row content
    @JvmField
    var lambda1: @Composable() (RowScope.() -> Unit) = {
    }
}
