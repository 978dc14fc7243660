package com.fenvitix.orangeplay.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Headings sized for phone screens (dialog titles, screen titles, widget titles). */
val Typography = Typography(
    h1 = TextStyle(fontWeight = FontWeight.Bold, fontSize = 24.sp),
    h3 = TextStyle(fontWeight = FontWeight.Bold, fontSize = 22.sp),
    h4 = TextStyle(fontWeight = FontWeight.Bold, fontSize = 20.sp),
    h5 = TextStyle(fontWeight = FontWeight.Bold, fontSize = 18.sp),
    h6 = TextStyle(fontWeight = FontWeight.Bold, fontSize = 16.sp),
)

/** Bold body text of the terms dialog. */
val Typography.body70: TextStyle
    get() = body1.copy(fontWeight = FontWeight.Bold, fontSize = 14.sp)

/** Regular body text of the terms dialog. */
val Typography.body80: TextStyle
    get() = body2.copy(fontSize = 14.sp)
