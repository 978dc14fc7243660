package com.fenvitix.orangeplay.ui.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constrains a component to the top and bottom of the image and to the end of the parent,
 * filling the available width.
 * @param image [ConstrainedLayoutReference] to which the component is aligned vertically.
 */
private class ConstrainToImageEnd(private val image: ConstrainedLayoutReference) :
    ((ConstrainScope) -> Unit) {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            // Both vertical edges link to the image, so the component is centred on the image's
            // height.
            top.linkTo(image.top)
            bottom.linkTo(image.bottom)
            end.linkTo(parent.end)
            // Only the parent end anchors the horizontal axis here, since no start link is set.
            width = Dimension.fillToConstraints
        }
    }
}
