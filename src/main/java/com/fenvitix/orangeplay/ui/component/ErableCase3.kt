/*
 * Builds a full-screen Compose screen on the primaryVariant background, with a ConstraintLayout
 * stacking a title, a short accent bar, a message, a game image and a confirm button. All six
 * children, including a leading spacer, sit in one packed vertical chain, so their order on screen
 * follows the order of references passed to createVerticalChain. The title and button labels come
 * from DictionaryRepository, while the message and click handler come from the caller. The preview
 * supplies a sample message inside MainTheme.
 */
package com.fenvitix.orangeplay.ui.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.fenvitix.orangeplay.R
import com.fenvitix.orangeplay.dictionary.DictionaryRepository
import com.fenvitix.orangeplay.ui.theme.MainTheme

/**
 * Wraps the screen in MainTheme so the MaterialTheme colors and typography it reads resolve as
 * they do in the app.
 */
@ExperimentalButtonStyle
@PreviewComposable
@Composable
fun ErableCase3DialogPreview() {
    MainTheme {
        ErableCase3(
            "05/18 04:21 -\nVous venez de recevoir 0,10€ sur votre mobile dont\n0,10€ sur le jeu commandé à l'instant."
        )
    }
}

/**
 * A null message shows as empty text, and the default onButtonClick does nothing, so callers must
 * pass a handler for the button to act.
 */
@ExperimentalButtonStyle
@Composable
fun ErableCase3(message: String? = null, onButtonClick: () -> Unit = {}) {
    // Uses the same primaryVariant background as the leading spacer, so the space the spacer takes
    // shows the same color.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = MaterialTheme.colors.primaryVariant
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Destructures the six references. Each one must be both attached with constrainAs and
            // listed in the chain below, or that child loses its place in the stack.
            val (spacer, titleText,
                paddingRow, messageText,
                gameImage, confirmButton) = createRefs()
            // Packed style keeps the chained children together, running top to bottom in the order
            // they are listed here.
            createVerticalChain(
                spacer, titleText,
                paddingRow, messageText,
                gameImage, confirmButton, chainStyle = ChainStyle.Packed
            )

            Spacer(
                modifier = Modifier
                    .constrainAs(spacer) {
                        // With fillToConstraints, the spacer is sized by its constraints inside
                        // the chain rather than by its content.
                        height = Dimension.fillToConstraints
                    }
                    .fillMaxWidth()
                    .background(
                        color = MaterialTheme.colors.primaryVariant
                    ),
            )


            // The title allows at most three lines and is padded 12dp on each side.
            Text(
                modifier =
                Modifier
                    .padding(start = 12.dp, end = 12.dp)
                    .constrainAs(titleText) {
                    }
                    // Constrains the width to be equal to the width of the parent
                    .fillMaxWidth(),
                text = DictionaryRepository.stringResourceWithPlaceholder(id = R.string.native_erable_case3_title),
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.h4,
                maxLines = 3,
                textAlign = TextAlign.Start
            )

            // Holds a 6dp-tall bar in the primary color at 10% of the row's width, inside 12dp of
            // padding on every side. For example, in a 360dp-wide row the inner width is 336dp, so
            // the bar is 33.6dp wide.
            Row(
                modifier = Modifier
                    .constrainAs(paddingRow) {}
                    .fillMaxWidth()
                    .padding(12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth(0.1f)
                        .background(color = MaterialTheme.colors.primary)
                        .height(6.dp)
                )
            }


            // Allows up to eight lines, then ends with an ellipsis, and leaves 10dp below the text
            // before the image.
            Text(
                modifier = Modifier
                    .constrainAs(messageText) {}
                    .padding(start = 12.dp, end = 12.dp, bottom = 10.dp)
                    // Constrains the width to be equal to the width of parent
                    .fillMaxWidth(),
                text = message ?: "",
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.body1,
                overflow = TextOverflow.Ellipsis,
                maxLines = 8,

                )

            // The width-to-height ratio is 1274/1000 = 1.274, so at full width the height is width
            // ÷ 1.274. For example, a 360dp width gives about 282.6dp of height.
            Image(
                modifier = Modifier
                    .constrainAs(gameImage) {

                    }
                    .aspectRatio(1274 / 1000f)
                    .fillMaxWidth(),
                painter = painterResource(id = R.drawable.erable_case_3),
                contentDescription = "game ",
            )

            // The 30dp bottom padding keeps the button clear of the screen's bottom edge.
            Column(
                modifier = Modifier
                    // Constrains the width to be equal to the width of its parent
                    .fillMaxWidth()
                    .padding(start = 12.dp, end = 12.dp, top = 5.dp, bottom = 30.dp)
                    .constrainAs(confirmButton) {

                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The button spans 70% of the column's padded width and is centered. By default it
                // uses a primary background, primaryVariant text and a 2dp primaryVariant border.
                ButtonPressedFeedback(
                    modifier = Modifier
                        .fillMaxWidth(0.7f)
                        .align(Alignment.CenterHorizontally),
                    backgroundPressed = MaterialTheme.colors.onPrimary,
                    backgroundDefault = MaterialTheme.colors.primary,
                    borderDefault = BorderStroke(2.dp, color = MaterialTheme.colors.primaryVariant),
                    textDefault = MaterialTheme.colors.primaryVariant,
                    textPressed = MaterialTheme.colors.onPrimary,
                    buttonText = DictionaryRepository.stringResourceWithPlaceholder(id = R.string.native_erable_case3_button_text),
                    onButtonClick = onButtonClick,
                )
            }
        }
    }
}
