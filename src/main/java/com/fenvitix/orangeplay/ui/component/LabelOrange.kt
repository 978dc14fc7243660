/*
 * Renders a one-line caption tag. The text sits in a translucent box with a rounded top-right
 * corner, and a bar in the theme's primary colour is painted along the box's bottom edge. The
 * whole tag is pushed down from whatever sits above it by top padding.
 */
package com.fenvitix.orangeplay.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenvitix.orangeplay.R
import com.fenvitix.orangeplay.ui.theme.MainTheme

/**
 * Wrapping in MainTheme makes the MaterialTheme colours and typography used by the label resolve
 * to the app's theme in the preview.
 */
@Preview
@Composable
fun LabelOrangePreview() {
    MainTheme {
        LabelOrange()
    }
}

/**
 * Callers that pass no text get the string resource, so the preview and default uses show the same
 * caption.
 */
@Composable
fun LabelOrange(
    labelText: String = stringResource(id = R.string.orange_label_text)
) {
    // The same 10 is used twice: as the gap above the tag and as the text's start padding.
    val spacerHeight = 10
    Row(
        modifier = Modifier.padding(top = spacerHeight.dp),
    ) {
        // Theme colours can only be read in composable scope, so the primary colour is captured
        // here for use inside the non-composable drawBehind lambda.
        val backgroundColor = MaterialTheme.colors.primary
        // An alpha of 0.78 lets a little of what lies behind the tag show through the box.
        val labelBackground =
            MaterialTheme.colors.onBackground.copy(alpha = 0.78F)
        Row(
            modifier = Modifier
                .background(
                    labelBackground,
                    RoundedCornerShape(topEnd = 5.dp)
                )
                .drawBehind {
                    // thin bar drawn just below the label
                    val verticalLine = 6f
                    // Starting at y = size.height places the bar's top on the box's bottom edge,
                    // so the bar lies wholly outside the box. drawBehind does not clip, and the
                    // bar takes no layout space, so it can overlap what follows.
                    val startPoint = size.height
                    // The bar matches the box width. For example, a box 80 px wide and 30 px tall
                    // gets an 80 x 6 px rect at (0, 30); the 6 is in pixels, not dp.
                    val endPoint = size.width
                    drawRect(
                        color = backgroundColor,
                        topLeft = Offset(
                            0f,
                            startPoint
                        ),
                        size = Size(
                            endPoint,
                            verticalLine
                        )
                    )
                }
        ) {
            // With maxLines = 1 and Ellipsis, long text is cut with an ellipsis instead of
            // wrapping, and the box width follows the text.
            Text(
                text = labelText,
                modifier = Modifier.padding(
                    start = spacerHeight.dp,
                    end = 11.dp
                ),
                color = MaterialTheme.colors.onPrimary,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.caption
            )
        }
    }
}
