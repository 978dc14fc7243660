/*
 * Defines the fixed, fully opaque ARGB colors that the theme palettes and screens reference.
 */
package com.fenvitix.orangeplay.ui.theme

import androidx.compose.ui.graphics.Color

val AccessibleOrange = Color(0xFFF16E00)
val BrandOrange = Color(0xFFFF7900)
val BackgroundGrays = Color(0xFFF4F4F4)
val lineGrays = Color(0xFFDDDDDD)
val funcionalGrays = Color(0xFF666666)
