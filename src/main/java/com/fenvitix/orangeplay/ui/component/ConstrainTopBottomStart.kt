package com.fenvitix.orangeplay.ui.component

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constrains a component to the top, bottom and the start of the parent.
 */
private val ConstrainTopBottomStart: (ConstrainScope) -> Unit = { constrainAs: ConstrainScope ->
    constrainAs.apply {
        // With no end link the component keeps its own width and sits against the parent's start.
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
    }
}
