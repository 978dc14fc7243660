/*
 * Wraps content in a MaterialTheme built from an orange-based color palette, the app's Typography
 * and the Shapes set, so that composables inside it read their colors, text styles and shapes from
 * that theme.
 */
package com.fenvitix.orangeplay.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val DarkColorPalette = darkColors(
    primary = AccessibleOrange,
    primaryVariant = AccessibleOrange,
    secondary = AccessibleOrange
)

/**
 * Orange fills primary and secondary, with white content drawn on them; black content sits on the
 * gray background and on white surfaces.
 */
private val LightColorPalette = lightColors(
    primary = AccessibleOrange,
    primaryVariant = Color.Black,
    secondary = AccessibleOrange,
    background = BackgroundGrays,
    surface = Color.White,
    onPrimary = Color.White,
    onSecondary = Color.White,
    onBackground = Color.Black,
    onSurface = Color.Black
)

@Composable
fun MainTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable() () -> Unit
) {
    val colors = LightColorPalette

    MaterialTheme(
        colors = colors,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}
