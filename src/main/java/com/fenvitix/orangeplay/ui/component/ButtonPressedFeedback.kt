/*
 * A Material button that switches its background, text colour and border while it is held down. It
 * creates its own interaction source, passes it to Button and reads the pressed flag from it as
 * Compose state. Each change of that flag recomposes the button, which then picks the pressed or
 * default value for all three. Elevation is zero in every state, so feedback comes only from
 * colours and border. The default content slot is an empty box with 12 dp end padding.
 */
package com.fenvitix.orangeplay.ui.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun ButtonPressedFeedback(
    modifier: Modifier,
    backgroundPressed: Color,
    backgroundDefault: Color,
    borderPressed: BorderStroke = ButtonDefaults.outlinedBorder,
    borderDefault: BorderStroke = BorderStroke(0.dp, backgroundDefault),
    textPressed: Color,
    textDefault: Color,
    buttonText: String,
    onButtonClick: () -> Unit,
    content: @Composable() (RowScope.() -> Unit) = {
        Box(
            modifier = Modifier
                .padding(end = 12.dp)
        ) {
            // Add icon
        }
    }
) {
    // remember keeps one source across recompositions; a fresh one each time would lose the press
    // events Button reports into it.
    val interactionSource = remember { MutableInteractionSource() }

    val pressed = interactionSource.collectIsPressedAsState()
    // By default the border uses the default background colour, so it blends into the fill until
    // pressed.
    Button(
        onClick =onButtonClick,
        modifier = modifier,
        interactionSource = interactionSource,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp
        ),
        border = if (pressed.value)  borderPressed else borderDefault,

        colors =  ButtonDefaults.buttonColors(
            backgroundColor = if (pressed.value) backgroundPressed  else backgroundDefault,
            contentColor = if (pressed.value) textPressed  else textDefault
        ),

    ) {
        content()
        // The label is limited to a single line and drawn after the content slot inside the
        // button's row.
        Text(text = buttonText, maxLines = 1, style = MaterialTheme.typography.button)
    }}
