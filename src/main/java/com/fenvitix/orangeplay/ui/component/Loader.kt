/*
 * Shows a loading indicator: a 48 dp image centred in all available space and spun without end by
 * an infinite transition that drives its rotation angle.
 */
package com.fenvitix.orangeplay.ui.component

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenvitix.orangeplay.R

@Preview(showSystemUi = true)
@Composable
fun LoaderPreview() {
    // No theme wrapper is needed here, because the loader reads no theme values.
    Loader()
}

@Composable
fun Loader() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The transition is remembered, so the spin keeps going across recompositions instead of
        // restarting.
        val infiniteTransition = rememberInfiniteTransition()
        // Going from 0 to 360 over 1000 ms with linear easing gives one full turn per second at
        // constant speed. On each repeat the angle restarts at 0, which looks the same as 360, so
        // there is no visible jump.
        val angle by infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 1000,
                    easing = LinearEasing
                )
            )
        )
        // requiredSize keeps the image at 48 dp even when the parent's constraints are smaller.
        // Because rotate is applied after the sizing, the image turns about the centre of that
        // box.
        Image(
            painter = painterResource(id = R.drawable.loader),
            contentDescription = "image",
            modifier = Modifier
                .requiredSize(48.dp)
                .rotate(angle),
            contentScale = ContentScale.Fit
        )
    }
}
