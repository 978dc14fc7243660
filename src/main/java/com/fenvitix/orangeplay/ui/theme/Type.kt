package com.fenvitix.orangeplay.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

val Typography = Typography()

/** Bold body text of the terms dialog. */
val Typography.body70: TextStyle
    get() = body1.copy(fontWeight = FontWeight.Bold, fontSize = 14.sp)

/** Regular body text of the terms dialog. */
val Typography.body80: TextStyle
    get() = body2.copy(fontSize = 14.sp)
