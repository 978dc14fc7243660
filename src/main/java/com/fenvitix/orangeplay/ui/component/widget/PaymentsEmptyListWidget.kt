/*
 * Draws a payments empty-state box from widget data: a one-line title above a flat surface that
 * holds the empty-list body. When the widget has no such box, nothing is drawn.
 */
package com.fenvitix.orangeplay.ui.component.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenvitix.orangeplay.WidgetQuery
import com.fenvitix.orangeplay.ui.MainViewModel
import com.fenvitix.orangeplay.ui.component.PaymentListItemBodyEmpty

@Composable
fun PaymentsEmptyListWidget(
    viewModel: MainViewModel, widget: WidgetQuery.Widget
) {
    // With a null onPaymentEmptyListBox, the function emits no layout at all.
    widget.onPaymentEmptyListBox?.let { data ->
        Column(
            modifier = Modifier
                .background(androidx.compose.material.MaterialTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null title becomes an empty string. A long title is cut to one line ending in an
            // ellipsis.
            Text(
                text = data.title.orEmpty(),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
                color = androidx.compose.material.MaterialTheme.colors.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.body1,
            )

            // At zero elevation, only the surface colour sets this area apart from the column's
            // background.
            Surface(
                color = androidx.compose.material.MaterialTheme.colors.surface,
                elevation = 0.dp,
            ) {
                // Unlike the title, the subtitle is passed on unchanged, even when it is null.
                PaymentListItemBodyEmpty(data.subtitle)
            }
        }
    }
}
