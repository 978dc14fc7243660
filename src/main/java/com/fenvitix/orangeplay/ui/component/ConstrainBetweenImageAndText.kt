package com.fenvitix.orangeplay.ui.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constrains a component to the top and bottom of the image and fills the width between
 * the end of the image and the start of the second text column.
 * @param image [ConstrainedLayoutReference] to which the component is aligned vertically.
 * @param textColumn2 [ConstrainedLayoutReference] at whose start the component ends.
 */
private class ConstrainBetweenImageAndText(
    private val image: ConstrainedLayoutReference,
    private val textColumn2: ConstrainedLayoutReference
) : ((ConstrainScope) -> Unit) {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            // Linking both top and bottom to the image centres the component vertically on the
            // image.
            top.linkTo(image.top)
            bottom.linkTo(image.bottom)
            start.linkTo(image.end)
            end.linkTo(textColumn2.start)
            // fillToConstraints stretches the width across the gap between the image end and the
            // second column's start; without it the component would keep its own width inside that
            // gap.
            width = Dimension.fillToConstraints
        }
    }
}
