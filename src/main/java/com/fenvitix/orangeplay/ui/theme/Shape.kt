/*
 * Builds the Material shape set that MainTheme installs: small components get square corners, and
 * medium and large ones get rounded corners.
 */
package com.fenvitix.orangeplay.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val Shapes = Shapes(
    small = RoundedCornerShape(0.dp),
    medium = RoundedCornerShape(10.dp),
    large = RoundedCornerShape(14.dp)
)
