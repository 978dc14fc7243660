/*
 * Shows a modal dialog with a banner image, an optional message, and then either a download
 * progress bar or two actions: a bordered main button and an underlined secondary link. The caller
 * passes the message, the current DownloadStatus and three callbacks. The composable keeps no
 * state of its own, so each recomposition redraws it from the status it is given. Action labels
 * are looked up through DictionaryRepository.
 */
package com.fenvitix.orangeplay.ui.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.fenvitix.orangeplay.R
import com.fenvitix.orangeplay.dictionary.DictionaryRepository
import com.fenvitix.orangeplay.download.DownloadStatus
import com.fenvitix.orangeplay.ui.theme.MainTheme

/**
 * Stays visible for as long as the caller keeps composing it. None of the three callbacks closes
 * the dialog, so the caller must stop showing it when they fire.
 */
@Composable
fun ErableCase2(
    message: String?,
    downloadStatus: DownloadStatus?,
    onButtonClick: () -> Unit = {},
    onLaterButtonClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {

    // Back press reaches onDismiss through onDismissRequest. Taps outside the card are ignored, so
    // the user leaves only by back press or one of the two actions.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
        ),
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = MaterialTheme.shapes.medium
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .background(MaterialTheme.colors.primaryVariant)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Keeps a 2.21 width-to-height ratio across the full card width, so a card
                    // 221dp wide gives a banner 100dp tall.
                    Image(
                        painter = painterResource(R.drawable.erable_case_2),
                        contentDescription = "game ",
                        modifier = Modifier
                            .aspectRatio(2.21f)
                            .fillMaxWidth()
                    )
                }
                Column(
                    modifier = Modifier
                        .background(MaterialTheme.colors.surface)
                        .fillMaxWidth()
                        .padding(start = 30.dp, top = 10.dp, end = 30.dp, bottom = 10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null message is drawn as empty text, which keeps its padding space. Longer
                    // text is cut after eight lines with an ellipsis.
                    Text(
                        text = message ?: "",
                        modifier = Modifier
                            .padding(start = 0.dp, top = 10.dp, end = 0.dp, bottom = 20.dp)
                            .fillMaxWidth(),
                        color = MaterialTheme.colors.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 8,
                        style = MaterialTheme.typography.body1
                    )
                    // Only DownloadStatus.Progress shows the bar. Any other status, including
                    // null, shows the actions. When the status moves away from Progress, the
                    // buttons come back on the next recomposition.
                    when (downloadStatus) {
                        is DownloadStatus.Progress -> {
                            // The smart cast from the when branch gives access to progress.
                            // LinearProgressIndicator expects a fraction, so 0.4 fills 40% of the
                            // 10dp-high bar.
                            LinearProgressIndicator(
                                progress = downloadStatus.progress, modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 0.dp, top = 10.dp, end = 0.dp, bottom = 20.dp)
                                    .height(10.dp)
                            )
                        }

                        else -> {
                            // Uses primaryVariant, the same colour as the banner background and
                            // the pressed background below, so the idle border matches the pressed
                            // fill.
                            val thinBorder =
                                BorderStroke(2.dp, MaterialTheme.colors.primaryVariant)
                            // Gets its colours as default and pressed pairs: an onPrimary fill
                            // with primary text while idle, and a primaryVariant fill with
                            // onPrimary text when pressed. Clicks go straight to onButtonClick.
                            ButtonPressedFeedback(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.CenterHorizontally),
                                backgroundDefault = MaterialTheme.colors.onPrimary,
                                textDefault = MaterialTheme.colors.primary,
                                borderDefault = thinBorder,
                                backgroundPressed = MaterialTheme.colors.primaryVariant,
                                textPressed = MaterialTheme.colors.onPrimary,
                                buttonText = DictionaryRepository.stringResourceWithPlaceholder(R.string.native_erable_case2_button_text),
                                onButtonClick = onButtonClick
                            )
                            // Padding comes before clickable, so the 10dp above and 20dp below the
                            // link do not respond to taps. fillMaxWidth comes after clickable, so
                            // the tap area spans the full row width.
                            Text(
                                text = DictionaryRepository.stringResourceWithPlaceholder(R.string.native_erable_case2_string_button_text),
                                modifier = Modifier
                                    .padding(
                                        start = 0.dp,
                                        top = 10.dp,
                                        end = 0.dp,
                                        bottom = 20.dp
                                    )
                                    .clickable { onLaterButtonClick() }
                                    .fillMaxWidth(),
                                style = MaterialTheme.typography.button.copy(textDecoration = TextDecoration.Underline),
                                textAlign = TextAlign.Start
                            )
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun ErableCase2DialogPreview() {
    MainTheme {

    }
}
