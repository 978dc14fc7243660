/*
 * Draws a full-screen panel that stacks a title, a short accent bar, a message, a picture and a
 * bottom area that shows either a download progress bar or a button. A ConstraintLayout places the
 * six pieces in one packed vertical chain. The first piece is an empty Spacer that takes the
 * height left over by the others. The caller's download status decides what the bottom area shows,
 * and its click callback is passed on to the button.
 */
package com.fenvitix.orangeplay.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.fenvitix.orangeplay.R
import com.fenvitix.orangeplay.dictionary.DictionaryRepository
import com.fenvitix.orangeplay.download.DownloadStatus
import com.fenvitix.orangeplay.ui.theme.MainTheme

/**
 * The preview passes a Progress status of 0.5f, so it shows a half-filled progress bar instead of
 * the button.
 */
@Preview
@Composable
fun ErableCase1DialogPreview() {
    MainTheme {
        Surface {
            ErableCase1(
                message = "Save the baby seals found at the nort pole by resolving this 8x8 unlucky sudokuğŸ§",
                downloadStatus = DownloadStatus.Progress(0.5f)
            )
        }
    }
}

/**
 * With every default, the message is empty, the bottom area shows the button, and clicking it does
 * nothing.
 */
@Composable
fun ErableCase1(
    message: String? = null,
    downloadStatus: DownloadStatus? = null,
    onButtonClick: () -> Unit = {}
) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.primaryVariant),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //Panel Case
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {

            // The names given to createRefs only label the references; their order must match how
            // the chain below lists them.
            val (
                panelColor,
                panelTitle,
                divider,
                panelMessage,
                panelImage,
                buttonView,
            ) = createRefs()

            // The chain lists the pieces from top to bottom. Packed style keeps them together with
            // no gaps between them.
            createVerticalChain(
                panelColor, panelTitle, divider, panelMessage, panelImage, buttonView,
                chainStyle = ChainStyle.Packed
            )
            //Panel

            Spacer(
                Modifier
                    .constrainAs(panelColor) { height = Dimension.fillToConstraints }
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.primaryVariant)
            )

            // The title text comes from DictionaryRepository rather than straight from the
            // resource, and it is limited to three lines.
            Text(
                modifier = Modifier
                    .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 0.dp)
                    .constrainAs(panelTitle) {}
                    .fillMaxWidth(),
                text = DictionaryRepository.stringResourceWithPlaceholder(R.string.native_erable_case1_title),
                style = MaterialTheme.typography.h4,
                color = MaterialTheme.colors.onPrimary,
                textAlign = TextAlign.Start,
                maxLines = 3
            )
            // The Row only exists to hold the accent bar and give it 12dp of padding on each side.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .constrainAs(divider) {}
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 12.dp)
            ) {
                // fillMaxWidth(0.1f) takes a tenth of the Row's width inside its padding, so a
                // 336dp inner width gives a bar about 33.6dp long and 6dp tall.
                Spacer(
                    Modifier
                        .fillMaxWidth(0.1f)
                        .background(MaterialTheme.colors.primary)
                        .height(6.dp)
                )
            }

            // A null message becomes an empty string. Text longer than eight lines ends in an
            // ellipsis.
            Text(
                modifier = Modifier
                    .constrainAs(panelMessage) {}
                    .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 10.dp)
                    .fillMaxWidth(),
                text = message ?: "",
                style = MaterialTheme.typography.body1,
                maxLines = 8,
                overflow = TextOverflow.Ellipsis,
                color = MaterialTheme.colors.onPrimary
            )

            // The aspect ratio makes the height equal to the width divided by 1.274, so a 360dp
            // width gives an image about 282.6dp tall.
            Image(
                modifier = Modifier
                    .constrainAs(panelImage) {}
                    .aspectRatio(ratio = 1.274f)
                    .fillMaxWidth(),
                painter = painterResource(id = R.drawable.erable_case_1),
                contentDescription = "game "
            )

            // The bottom area uses the surface colour and 30dp of bottom padding, which sets it
            // apart from the primaryVariant background above it.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .background(MaterialTheme.colors.surface)
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 5.dp, end = 12.dp, bottom = 30.dp)
                    .constrainAs(buttonView) {}
            ) {
                // Only a Progress status shows the bar. Null and every other status show the
                // button, so the button can only be clicked when no download progress is being
                // reported.
                when (downloadStatus) {
                    is DownloadStatus.Progress -> {
                        // The progress value is a fraction, so 0.5f fills half the bar.
                        LinearProgressIndicator(
                            progress = downloadStatus.progress,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 10.dp)
                                .height(10.dp)
                        )
                    }
                    else -> {
                        // The border uses primaryVariant, the same colour as the panel background
                        // behind it.
                        val borderStroke = BorderStroke(2.dp, MaterialTheme.colors.primaryVariant)
                        // The button takes 70% of the width and is centred. Its pressed and
                        // default backgrounds are both onPrimary, so pressing it changes only the
                        // text colour.
                        ButtonPressedFeedback(
                            modifier = Modifier
                                .fillMaxWidth(0.7f)
                                .align(Alignment.CenterHorizontally),
                            backgroundDefault = MaterialTheme.colors.onPrimary,
                            textDefault = MaterialTheme.colors.primary,
                            borderDefault = borderStroke,
                            textPressed = MaterialTheme.colors.primaryVariant,
                            backgroundPressed = MaterialTheme.colors.onPrimary,
                            buttonText = DictionaryRepository.stringResourceWithPlaceholder(R.string.native_erable_case1_button_text),
                            onButtonClick = onButtonClick
                        )
                    }
                }
            }
        }
    }
}
