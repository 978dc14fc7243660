/*
 * Draws a click-to-call box from a WidgetQuery.Widget as a vertical stack on the theme surface: a
 * thin gray divider, a bold title, a subtitle and a call-to-action button. All content comes from
 * widget.onClick2CallBox. A button tap passes the call-to-action's page id, page type and url to
 * MainViewModel.navigateWithAction, then logs the tap through DebugEvents.
 */
package com.fenvitix.orangeplay.ui.component.widget

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenvitix.orangeplay.WidgetQuery
import com.fenvitix.orangeplay.loggers.logs.DebugEvents
import com.fenvitix.orangeplay.ui.MainViewModel
import com.fenvitix.orangeplay.ui.component.ButtonPressedFeedback
import com.fenvitix.orangeplay.ui.theme.lineGrays

@Composable
fun Click2CallWidget(
    viewModel: MainViewModel, widget: WidgetQuery.Widget
) {
    // A widget without a click-to-call box returns here and emits nothing, taking no space. Every
    // text below falls back to an empty string rather than being hidden.
    val data = widget.onClick2CallBox ?: return
    Column(
        modifier = Modifier.background(color = MaterialTheme.colors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Row's 16dp end padding makes the 2dp divider start flush at the left but stop 16dp
        // short of the right edge.
        Row(
            modifier = Modifier.fillMaxWidth().padding(
                start = 0.dp, top = 0.dp, end = 16.dp, bottom = 0.dp
            ), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(
                modifier = Modifier.fillMaxWidth().background(color = lineGrays).height(
                    height = 2.dp
                )
            )
        }
        // The title is capped at one bold, ellipsized line, and its 32dp top padding separates it
        // from the divider.
        Text(
            text = data.title ?: "",
            modifier = Modifier.padding(
                start = 16.dp, top = 32.dp, end = 16.dp, bottom = 0.dp
            ),
            color = MaterialTheme.colors.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.body1.copy(
                fontWeight = FontWeight.Bold
            )
        )
        // The subtitle wraps to at most three lines at a 16sp line height, about 48sp of text
        // before the ellipsis.
        Text(
            text = data.subtitle ?: "",
            modifier = Modifier.padding(
                start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp
            ),
            color = MaterialTheme.colors.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = MaterialTheme.typography.caption.copy(
                lineHeight = 16.sp
            )
        )

        // On tap the action is read again from widget, and a null anywhere in that chain passes
        // null for pageId, pageType or url. Navigation runs before the debug event. The event
        // label joins the button text and box id with a space, so text Call and id 7 give "Call
        // 7", and a null part appears as the word null.
        ButtonPressedFeedback(
            Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp),
            textDefault = MaterialTheme.colors.onPrimary,
            backgroundDefault = MaterialTheme.colors.primary,
            borderDefault = BorderStroke(2.dp, MaterialTheme.colors.primaryVariant),
            backgroundPressed = MaterialTheme.colors.primaryVariant,
            textPressed = MaterialTheme.colors.onPrimary,
            buttonText = data.callToAction?.text ?: "",
            onButtonClick = {
                val action = widget.onClick2CallBox?.callToAction?.action
                viewModel.navigateWithAction(
                    action?.pageId, action?.pageType, action?.url
                )
                DebugEvents.sendInteractionEvent(
                    "${widget.onClick2CallBox?.callToAction?.text} ${widget.onClick2CallBox?.id}",
                    "tapped",
                )
            }
        ) {
        }
    }
}
