/*
 * Shows a modal terms dialog whose body explains game cloud data collection and whose single
 * confirm button reports a yes/no choice back to the caller. The dialog holds one piece of local
 * state, the checkbox value, which starts from gameCloudAlreadyAccepted. The checkbox that edits
 * it is shown only when orangeAppsInstalled is false. Pressing the button passes that value to
 * onButtonClick, tapping the link calls onConditionClick, and a dismiss request calls onDismiss.
 * The dialog never hides itself: it stays visible while the caller keeps composing it, so the
 * callbacks must change caller state to close it.
 */
package com.fenvitix.orangeplay.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.fenvitix.orangeplay.R
import com.fenvitix.orangeplay.ui.theme.MainTheme
import com.fenvitix.orangeplay.ui.theme.body70
import com.fenvitix.orangeplay.ui.theme.body80

/**
 * Dialog to handle blocking terms display and acceptance
 * @param orangeAppsInstalled true if user has at least one orange app installed on device
 * @param gameCloudAlreadyAccepted initial state of the gamecloud personal data usage checkbox
 * @param onButtonClick callback fired when user click on CTA button with parameter to define if data
 * is accepted or rejected
 * @param onConditionClick callback fired when user click on the link of text
 * @param properties optional properties of the dialog
 * @param onDismiss callback fired when the dialog is dismissed
 */
@Composable
fun TermsBlockingDialog(
    orangeAppsInstalled: Boolean = true,
    gameCloudAlreadyAccepted: Boolean = false,
    onButtonClick: (Boolean) -> Unit = { _ -> },
    onConditionClick: () -> Unit = {},
    properties: DialogProperties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = false),
    onDismiss: () -> Unit = {},
) {
    // With the default properties, a back press triggers onDismissRequest while a tap outside the
    // card does nothing, so the confirm button or back are the only exits. Callers who pass their
    // own DialogProperties change this.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = properties,
        content = {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(15.dp),
                backgroundColor = MaterialTheme.colors.surface,
                content = {
                    // current state of the data usage checkbox
                    var checkedState by remember { mutableStateOf(gameCloudAlreadyAccepted) }
                    Column(
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(15.dp)
                            .semantics { contentDescription = "button dialog" },
                        verticalArrangement = Arrangement.SpaceBetween,
                    ) {

                        // dialog title
                        Text(
                            text = stringResource(R.string.blocking_terms_title),
                            textAlign = TextAlign.Left,
                            style = MaterialTheme.typography.h1,
                        )

                        // Only the inner column scrolls. The title above it and the checkbox and
                        // button below it are laid out outside the scrolled text.
                        Box(
                            modifier = Modifier
                                .padding(top = 10.dp)
                        ) {
                            // rememberScrollState keeps the scroll position across recompositions
                            // of the dialog, for example when the checkbox is toggled.
                            Column(
                                modifier = Modifier
                                    .verticalScroll(rememberScrollState())
                            ) {
                                // The header and paragraphs all come from string resources, so
                                // wording and translations are changed in the resource files
                                // rather than here.
                                Text(
                                    text = stringResource(R.string.game_cloud_header),
                                    style = MaterialTheme.typography.body70,
                                )

                                Text(
                                    text = stringResource(R.string.game_cloud_paragraph),
                                    style = MaterialTheme.typography.body80,
                                )
                                // The start padding indents both bullet rows slightly relative to
                                // the surrounding paragraphs.
                                Column(
                                    modifier = Modifier
                                        .padding(start = 6.dp)
                                ) {
                                    // Top alignment keeps the bullet level with the first line
                                    // when the item text wraps onto several lines. The trailing
                                    // spaces in the bullet string make the gap before the text.
                                    Row(
                                        verticalAlignment = Alignment.Top,
                                        modifier = Modifier.fillMaxWidth()
                                    ) {
                                        Text(
                                            text = "•    ",
                                            style = MaterialTheme.typography.body70
                                        )
                                        Text(
                                            text = stringResource(R.string.gc_collected_data_text_vertical),
                                            style = MaterialTheme.typography.body70
                                        )
                                    }
                                    // The second bullet is laid out the same way as the first one.
                                    Row(
                                        verticalAlignment = Alignment.Top,
                                        modifier = Modifier.fillMaxWidth()
                                    ) {
                                        Text(
                                            text = "•    ",
                                            style = MaterialTheme.typography.body70
                                        )
                                        Text(
                                            text = stringResource(R.string.gc_collected_data_history_text_vertical),
                                            style = MaterialTheme.typography.body70
                                        )
                                    }
                                }

                                Text(
                                    text = stringResource(R.string.game_cloud_paragraph2),
                                    style = MaterialTheme.typography.body80,
                                )

                                // The link only forwards the tap to onConditionClick; opening the
                                // conditions is left to the caller.
                                GameCloudLink(
                                    text = stringResource(R.string.game_cloud_link),
                                    style = MaterialTheme.typography.body80,
                                    onClick = { onConditionClick() }
                                )
                            }
                        }
                        // gamecloud smartphone check checkbox
                        if (orangeAppsInstalled.not()) {
                            // case when this phone does not have orange app installed
                            Row(
                                modifier = Modifier.padding(top = 20.dp)
                            ) {
                                // Toggling writes straight into checkedState, and nothing reaches
                                // the caller until the confirm button is pressed, so closing with
                                // back discards the choice. Because the state is remembered
                                // without a key, a new gameCloudAlreadyAccepted value from the
                                // caller does not reset it while the dialog stays composed.
                                Checkbox(
                                    checked = checkedState,
                                    onCheckedChange = { checkedState = it }
                                )
                                // The label sits in a separate Box with no click handling, so
                                // tapping the text does not toggle the checkbox; only the checkbox
                                // itself reacts.
                                Box(
                                    modifier = Modifier
                                        .padding(start = 20.dp)
                                        .align(Alignment.CenterVertically)
                                ) {
                                    Text(
                                        text = stringResource(R.string.gamecloud_checkbox_text),
                                        style = MaterialTheme.typography.body80,
                                    )
                                }
                            }
                        }

                        // accept button
                        Box(
                            modifier = Modifier.padding(top = 20.dp)
                        ) {
                            // The reported value is the box's state where it shows, else the
                            // untouched initial gameCloudAlreadyAccepted.
                            OrangePlayCta(
                                text = stringResource(R.string.confirm),
                                isPrimary = true,
                                onClick = { onButtonClick(checkedState) },
                            )
                        }
                    }
                },
            )
        },
    )
}

/**
 * The preview uses every default: orangeAppsInstalled is true, so the checkbox row is hidden, and
 * all callbacks do nothing.
 */
@Preview
@Composable
fun GameCloudSDKDialogPreview() {
    // The dialog reads MaterialTheme colors and typography, including the body70 and body80
    // styles, so it is previewed inside the app theme.
    MainTheme {
        TermsBlockingDialog()
    }
}
