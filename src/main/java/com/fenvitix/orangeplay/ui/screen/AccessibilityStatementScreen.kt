/*
 * Shows the accessibility statement as a full-size column, with a title bar at the top and the
 * statement content below it; the back action comes from the caller.
 */
package com.fenvitix.orangeplay.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenvitix.orangeplay.R
import com.fenvitix.orangeplay.dictionary.DictionaryRepository
import com.fenvitix.orangeplay.ui.component.AccessibilityStatementComponent
import com.fenvitix.orangeplay.ui.component.widget.StaticName
import com.fenvitix.orangeplay.ui.model.EnumScreen

@Composable
fun AccessibilityStatementScreen(
    onBack: () -> Unit,
) {

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is the AccessibilityStatement label resolved through DictionaryRepository, and
        // the back button is always shown and calls the caller's onBack.
        StaticName(
            title = DictionaryRepository.stringResourceWithPlaceholder(EnumScreen.AccessibilityStatement.label),
            backVisible = true,
            onBack = onBack
        )

        // The content gets the screen constant, the resolved declarer text and a fixed report
        // address as positional arguments.
        AccessibilityStatementComponent(
            EnumScreen.AccessibilityStatement,
            DictionaryRepository.stringResourceWithPlaceholder(R.string.native_accessibility_statement_declarer),
            "https://play.example/accessibility/report"
        )
    }
}
