/*
 * Shows the widget's title through StaticName with optional back handling, and draws nothing when
 * the title is null.
 */
package com.fenvitix.orangeplay.ui.component.widget

import androidx.compose.runtime.Composable

import com.fenvitix.orangeplay.WidgetQuery

//ScreenTitle widget
@Composable
fun ScreenTitleWidget(widget: WidgetQuery.Widget, backVisible: Boolean = false, onBack: () -> Unit = {}) {
    widget.title?.let {
        StaticName(it, backVisible, onBack)
    }
}
