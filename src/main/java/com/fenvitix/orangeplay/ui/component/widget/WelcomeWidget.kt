/*
 * Shows a welcome box from a widget query as a one-line title above a one-line subtitle in a wide
 * row, with the box's template choosing the title color. WelcomeWidget picks a branch by template
 * and hands the title and subtitle to WelcomeWidgetBody, which lays them out.
 */
package com.fenvitix.orangeplay.ui.component.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.fenvitix.orangeplay.WidgetQuery
import com.fenvitix.orangeplay.type.TemplateType
import com.fenvitix.orangeplay.ui.MainViewModel
import com.fenvitix.orangeplay.ui.theme.MainTheme

@Composable
fun WelcomeWidgetPreview() {
    MainTheme {

    }
}

@Composable
fun WelcomeWidget(
    viewModel: MainViewModel,
    widget: WidgetQuery.Widget
) {
    // A missing welcome box gives a null template, so it lands in the else branch with null title
    // and subtitle.
    when (widget.onWelcomeBox?.template) {
        // TYPE1 differs from the other cases only by drawing the title in the primary color.
        TemplateType.TYPE1 -> {
            WelcomeWidgetBody(
                title = widget.onWelcomeBox.title,
                widget.onWelcomeBox.subtitle,
                colorTitle = MaterialTheme.colors.primary
            )
        }

        TemplateType.TYPE2 -> {
            WelcomeWidgetBody(
                title = widget.onWelcomeBox.title,
                widget.onWelcomeBox.subtitle
            )
        }

        else -> {
            WelcomeWidgetBody(
                title = widget.onWelcomeBox?.title,
                widget.onWelcomeBox?.subtitle
            )
        }
    }
}

@Composable
fun WelcomeWidgetBody(title: String?, subtitle: String?, colorTitle: Color = MaterialTheme.colors.onBackground) {
    // aspectRatio(4f) makes the height a quarter of the padded width, e.g. 336dp wide gives 84dp
    // tall.
    Column(
        modifier = Modifier
            .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 0.dp)
            .fillMaxWidth()
            .aspectRatio(4f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    )
    {
        // A null title becomes empty text, and maxLines = 1 keeps long text to a single line.
        Text(
            text = title ?: "",
            color = colorTitle,
            maxLines = 1,
            style = MaterialTheme.typography.h4
        )
        Text(
            text = subtitle ?: "",
            maxLines = 1,
            style = MaterialTheme.typography.subtitle1
        )
    }
}
