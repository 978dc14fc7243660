/*
 * Renders subscription rows in Compose. PaymentListItem places PaymentListItemBody in a Column
 * that carries the caller's modifier, passing no image type and the theme's primary color for the
 * action link. The body uses a ConstraintLayout to lay out a thumbnail, a title and price column
 * and a right-aligned billing column. Below that it adds either a renewal notice or an underlined
 * action link, and optionally a gray divider. The billing date is held in local state, which an
 * effect replaces with its formatted form. PaymentListItemBodyEmpty is a standalone one-line
 * caption row, and the three previews feed sample French strings into the theme.
 */
package com.fenvitix.orangeplay.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.fenvitix.orangeplay.R
import com.fenvitix.orangeplay.dictionary.DictionaryRepository
import com.fenvitix.orangeplay.loggers.logs.DebugEvents
import com.fenvitix.orangeplay.type.ImageType
import com.fenvitix.orangeplay.ui.theme.MainTheme
import com.fenvitix.orangeplay.ui.theme.lineGrays
import com.fenvitix.orangeplay.utils.Utils

@Preview(showBackground = true)
@Composable
fun PaymentListPreview() {
    // Five placeholder entries, handed to PaymentListPreviewContent as its mock list.
    val list = arrayListOf(1, 2, 3, 4, 5)
    MainTheme(darkTheme = false) {
        Column(
            modifier = Modifier.background(MaterialTheme.colors.background)
        ) {
            Text(
                modifier = Modifier.padding(16.dp),
                text = "Mes abonnements actifs",
                style = MaterialTheme.typography.body1,
                color = MaterialTheme.colors.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The Surface puts the theme's surface color behind the list content, while the
            // heading above sits on the background color.
            Surface(
                color = MaterialTheme.colors.surface
            ) {
                PaymentListPreviewContent(
                    mockList = list
                )
            }
        }
    }
}

@Preview
@Composable
fun PaymentListItemPreview() {
    MainTheme(darkTheme = false) {
        // The positional arguments follow PaymentListItem's order: modifier, image URL, ratio,
        // shape, title, price and last billing date. A null buttonText with a non-null
        // renewBilling selects the renewal-notice branch of the body.
        PaymentListItem(
            Modifier,
            "",
            0F,
            ImageShape.MEDIUM,
            "Nom de l'offre",
            "3€/mois",
            "10/11/21",
            renewBilling = "Vos avantages se renouvellement automatiquement au prélèvement de votre facture opérateur.",
            isNotLastElement = false,
            buttonText = null,
            freeTrialMessage = DictionaryRepository.stringResourceWithPlaceholder(R.string.native_subscription_free_trial),
        ) {}
    }
}

@Preview(showBackground = true)
@Composable
fun PaymentListItemEmptyPreview() {
    MainTheme(darkTheme = false) {
        // Every text field is null here, so the row shows an empty title and price, shows the
        // free-trial message in place of a date, and shows neither the renewal notice nor a
        // button. The sentence passed second goes in as the image URL.
        PaymentListItem(
            Modifier,
            "Vous n'avez pas encore de vidéos en avant-première",
			16F/9F,
            ImageShape.MEDIUM,
            null,
            null,
            null,
            null,
            isNotLastElement = false,
            buttonText = null,
            freeTrialMessage = DictionaryRepository.stringResourceWithPlaceholder(R.string.native_subscription_free_trial),
        ) {}
    }
}

/**
 * A subscription row: the item body in the given modifier, its image drawn with the theme's medium shape.
 */
@Composable
fun PaymentListItem(
    modifier: Modifier,
    imageUrl: String?,
    ratio: Float,
    imageShape: ImageShape,
    title: String?,
    price: String?,
    lastBilling: String?,
    renewBilling: String?,
    isNotLastElement: Boolean,
    buttonText: String?,
    freeTrialMessage: String,
    onClick: () -> Unit
) {
    Column(modifier) {
        PaymentListItemBody(imageUrl, ratio, null, title, price, lastBilling, renewBilling, buttonText,
            MaterialTheme.colors.primary, onClick, isNotLastElement, freeTrialMessage)
    }
}

@Composable
fun PaymentListItemBodyEmpty(title: String?) {
    // The caption row is padded 16dp on three sides and 45dp below. A null title shows as an empty
    // line.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp, 16.dp, 16.dp, 45.dp),
    ) {
        Text(
            modifier = Modifier.padding(start = 0.dp, top = 3.dp, end = 0.dp, bottom = 0.dp),
            text = title ?: "",
            style = MaterialTheme.typography.caption,
            color = MaterialTheme.colors.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
fun PaymentListItemBody(
    imageUrl: String?,
	ratio: Float,
    imageType: ImageType?,
    title: String?,
    price: String?,
    lastBilling: String?,
    renewBilling: String?,
    buttonText: String?,
    buttonColor: Color,
    onClick: () -> Unit,
    isNotLastElement: Boolean,
    freeTrialMessage: String
) {
    // Holds the raw billing date until it has been formatted
    var lastBillingDate by remember {
        // The state is initialised once with the unformatted value. Because remember has no key,
        // it keeps its value across recompositions whatever lastBilling becomes.
        mutableStateOf(lastBilling)
    }
    // Keyed on title, the effect runs after the first composition and again only when title
    // changes. It then replaces the shown value with the result of Utils.dateFormatted. A null
    // lastBilling leaves the state null, so the end column shows freeTrialMessage.
    LaunchedEffect(title) {
        if (lastBilling != null) {
            lastBillingDate = Utils.dateFormatted(lastBilling)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(0.dp)
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp, 16.dp, 16.dp, 15.dp)
        ) {
            // image anchors the top start corner, textColumn fills the gap between image and
            // endColumn, and endColumn hugs the parent's end.
            val (textColumn, endColumn, image) = createRefs()

            // The width is 15% of the incoming width, and aspectRatio derives the height as width
            // divided by ratio. For example, a 48dp-wide image at 16/9 is 27dp tall.
            RemoteImageWithType(
                imageUrl = imageUrl,
                modifier = Modifier
                    .constrainAs(image) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .fillMaxWidth(0.15f)
                    .aspectRatio(ratio)
                    .clip(MaterialTheme.shapes.medium),
                contentDescription = "ImagePaymentItem",
                type = imageType,
            )

            // The top and bottom are tied to the image, so with fillToConstraints this column is
            // exactly as tall as the image and as wide as the gap up to endColumn. A two-line
            // title plus the price share that height.
            Column(
                modifier = Modifier.constrainAs(textColumn) {
                    top.linkTo(image.top)
                    bottom.linkTo(image.bottom)
                    start.linkTo(image.end)
                    end.linkTo(endColumn.start)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
            ) {
                // The title and price are indented 12dp from the image, and null values become
                // empty text.
                Text(
                    modifier = Modifier.padding(12.dp, 0.dp, 0.dp, 0.dp),
                    text = title ?: "",
                    style = MaterialTheme.typography.button,
                    color = MaterialTheme.colors.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                Text(
                    modifier = Modifier.padding(12.dp, 3.dp, 0.dp, 0.dp),
                    text = price ?: "",
                    style = MaterialTheme.typography.caption,
                    color = MaterialTheme.colors.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            Column(
                modifier = Modifier.constrainAs(endColumn) {
                    top.linkTo(image.top)
                    bottom.linkTo(image.bottom)
                    // The end column also starts at the image's end but has no width rule, so it
                    // wraps its content and is pushed to the parent's end by its full end bias.
                    linkTo(start = image.end, end = parent.end, bias = 1f)
                    // Like the text column, this one is as tall as the image, and its texts are
                    // aligned to its end edge.
                    height = Dimension.fillToConstraints
                },
                horizontalAlignment = Alignment.End,
            ) {
                // The label is resolved through DictionaryRepository from the last-billing string
                // resource.
                Text(
                    modifier = Modifier.padding(12.dp, 0.dp, 0.dp, 0.dp),
                    text = DictionaryRepository.stringResourceWithPlaceholder(R.string.native_subscription_last_billing),
                    style = MaterialTheme.typography.caption,
                    color = MaterialTheme.colors.onSurface,
                    maxLines = 1
                )
                // Shows the date when the state holds one, and otherwise freeTrialMessage.
                Text(
                    modifier = Modifier.padding(12.dp, 3.dp, 0.dp, 0.dp),
                    text = lastBillingDate ?: freeTrialMessage,
                    style = MaterialTheme.typography.caption,
                    color = MaterialTheme.colors.onSurface,
                    maxLines = 1
                )
            }
        }

        // Exactly one of the two must be non-null for anything to appear here. When both are null
        // or both are set, neither the notice nor the link is drawn.
        if (buttonText == null && renewBilling != null) {
            // With no maxLines, the notice wraps over as many lines as it needs.
            Text(
                modifier = Modifier.padding(16.dp, 0.dp, 16.dp, 0.dp),
                text = renewBilling,
                style = MaterialTheme.typography.caption,
                color = MaterialTheme.colors.onSurface,
                overflow = TextOverflow.Ellipsis,
            )
        } else if (buttonText != null && renewBilling == null) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.End,
            ) {
                // The lambda is remembered per onClick, buttonText and title, so it is rebuilt
                // only when one of them changes. It calls onClick first, then logs a "tapped"
                // interaction whose label joins buttonText and title with a space. For example,
                // "Gérer" and "Offre" give "Gérer Offre".
                val clickAction: () -> Unit = remember(onClick, buttonText, title) {
                    {
                        onClick()
                        DebugEvents.sendInteractionEvent("$buttonText $title", "tapped")
                    }
                }
                // Underlined button-style text serves as the link. It is inset 16dp on both sides
                // and pushed to the row's end by the End arrangement.
                Text(
                    modifier = Modifier
                        .padding(16.dp, 0.dp, 16.dp, 0.dp)
                        .clickable(onClick = clickAction),
                    text = buttonText,
                    style = MaterialTheme.typography.button.copy(
                        textDecoration = TextDecoration.Underline
                    ),
                    color = buttonColor,
                )
            }
        }
    }
    // The divider is emitted outside the body's Column, so the caller's layout places it. In
    // PaymentListItem's Column it falls below the body.
    if (isNotLastElement) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(0.dp, 20.dp, 16.dp, 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The result is a 2dp lineGrays bar that starts at the left edge and stops 16dp short
            // of the right, with 20dp above it and 4dp below.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(lineGrays)
                    .height(2.dp)
            )
        }
    }
}
