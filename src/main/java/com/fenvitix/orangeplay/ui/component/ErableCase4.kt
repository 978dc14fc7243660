/*
 * Shows a modal dialog made of a fixed header image, a localized title, a caller-supplied message
 * and one centered action button, all clipped into a single rounded card. The dialog holds no
 * state of its own: the caller decides when it appears by composing it and reacts through the two
 * callbacks. A preview renders it inside the app theme with sample text.
 */
package com.fenvitix.orangeplay.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.fenvitix.orangeplay.R
import com.fenvitix.orangeplay.dictionary.DictionaryRepository
import com.fenvitix.orangeplay.ui.theme.MainTheme

/**
 * A null message renders as empty text. Neither callback removes the dialog by itself, because a
 * Compose Dialog stays on screen while it is composed, so the caller must stop composing it.
 */
@Composable
fun ErableCase4(
    message: String?,
    onButtonClick: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // Back press calls onDismiss, but taps outside are ignored because dismissOnClickOutside is
    // false.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = false)
    ) {

        // Clipping the outer column rounds the corners of every child, including the header image.
        Column(
            Modifier
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.medium)
        ) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.onSurface)
            )
            // The height follows the width, so a 442dp wide card gets a 200dp tall image (442 /
            // 2.21).
            Image(
                painter = painterResource(id = R.drawable.erable_case_4),
                contentDescription = "game",
                modifier = Modifier
                    .aspectRatio(2.21f)
                    .fillMaxWidth()
            )
            // The background is applied before the padding, so the surface color also fills the
            // 30dp side and 10dp top and bottom insets.
            Column(
                modifier = Modifier
                    .background(color = MaterialTheme.colors.surface)
                    .fillMaxWidth()
                    .padding(30.dp, 10.dp, 30.dp, 10.dp)
            ) {
                // No overflow is set, so a title longer than 3 lines is cut off without an
                // ellipsis.
                Text(
                    text = DictionaryRepository.stringResourceWithPlaceholder(R.string.native_erable_case4_title),
                    modifier = Modifier
                        .padding(0.dp, 0.dp, 0.dp, 0.dp)
                        .fillMaxWidth(),
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.h5,
                    maxLines = 3,
                    textAlign = TextAlign.Start,
                )
                // Unlike the title, a message longer than 8 lines ends with an ellipsis.
                Text(
                    text = message ?: "",
                    modifier = Modifier
                        .padding(0.dp, 10.dp, 0.dp, 20.dp)
                        .fillMaxWidth(),
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.body1,
                    maxLines = 8,
                    overflow = TextOverflow.Ellipsis
                )
                // The button takes 70% of the padded column width and is centered; it uses
                // primaryVariant as the pressed background and keeps onPrimary for the text in
                // both states.
                ButtonPressedFeedback(
                    modifier = Modifier
                        .padding(0.dp, 0.dp, 0.dp, 20.dp)
                        .fillMaxWidth(0.7f)
                        .align(Alignment.CenterHorizontally),
                    textDefault = MaterialTheme.colors.onPrimary,
                    backgroundDefault = MaterialTheme.colors.primary,
                    textPressed = MaterialTheme.colors.onPrimary,
                    backgroundPressed = MaterialTheme.colors.primaryVariant,
                    buttonText = DictionaryRepository.stringResourceWithPlaceholder(R.string.native_erable_case4_button_text),
                    onButtonClick = onButtonClick
                )
            }
        }

    }
}


@Preview(showBackground = true, locale = "distro")
@Composable
fun ErableCase4DialogPreview() {
    MainTheme {
        // The long sample message checks how wrapping looks against the 8-line limit.
        ErableCase4(
            message = "$12.22 mensuelle. Sans engagement pour votre romantisme avec tous les appels et les messages que vous voulez. Abonnement automatiquement renouvele",
            onButtonClick = {},
            onDismiss = {}
        )
    }
}
