/*
 * Draws a full-width header bar, five times as wide as it is tall, with a centred title, or a
 * start-aligned title beside a back arrow that calls onBack when tapped. ConstraintLayout puts the
 * arrow at the start edge and links the title's start to the arrow's end, so the title fills the
 * width left over.
 */
package com.fenvitix.orangeplay.ui.component.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

@Composable
fun StaticName(title: String,
               backVisible: Boolean = false,
               onBack:() -> Unit = {}){
    ConstraintLayout (
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(ratio = 5f),
    ){
        // Both refs are always created, but buttonBack is only bound to a composable when
        // backVisible is true.
        val (buttonBack, titleRef) = createRefs()
        Text(
            text = title,
            modifier = Modifier
                .padding(4.dp)
                .fillMaxWidth()
                .constrainAs(titleRef) {
                    // The title links to buttonBack only when the icon is composed; otherwise it
                    // is anchored to the parent's start.
                    if (backVisible) {
                        start.linkTo(buttonBack.end)
                    } else {
                        start.linkTo(parent.start)
                    }
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                    // fillToConstraints sizes the title to the span between its start and end
                    // links, so it shrinks when the arrow takes space.
                    width = Dimension.fillToConstraints
                },
            textAlign = if (backVisible) TextAlign.Start else TextAlign.Center ,
            style = MaterialTheme.typography.h4
        )

        if(backVisible){
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = "Back icon",
                modifier = Modifier
                    .scale(1f)
                    .padding(6.dp)
                    .constrainAs(buttonBack) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .clickable { onBack() }
            )
        }
    }

}
