// Stand-in shim: Compose Material 2 desktop jar links to this desktop-only member; forwards to the Android equivalent.
@file:JvmName("Scrollbar_desktopKt")
package androidx.compose.foundation

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** shim for foundation-desktop's ScrollbarStyle, referenced by material-desktop's PlatformMaterialTheme */
data class ScrollbarStyle(val minimalHeight: Dp, val thickness: Dp, val shape: Shape, val hoverDurationMillis: Int,
                          val unhoverColor: Color, val hoverColor: Color)

val LocalScrollbarStyle = staticCompositionLocalOf { defaultScrollbarStyle() }

fun defaultScrollbarStyle() = ScrollbarStyle(16.dp, 8.dp, RoundedCornerShape(4.dp), 300,
    Color.Black.copy(alpha = 0.12f), Color.Black.copy(alpha = 0.50f))
