/*
 * Shows an accessibility statement by embedding the library's Android StatementView inside a
 * vertically scrollable Compose column, with fixed blank space after it. The optional declarer and
 * url go to the view only when they are given.
 */
package com.fenvitix.orangeplay.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.fenvitix.orangeplay.ui.model.EnumScreen
import com.orange.accessibilitystatementlibrary.StatementView

@Composable
fun AccessibilityStatementComponent(screen: EnumScreen = EnumScreen.AccessibilityStatement, declarer:String?=null, url:String?=null) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The factory runs once, when the view is created, so declarer and url are read only then;
        // with no update block, later recompositions do not pass new values to the view.
        AndroidView(factory = { context ->
            StatementView(context).apply {
                // A null argument skips the setter call entirely.
                if (declarer != null) {
                    setDeclarant(declarer)
                }
                if (url != null) {
                    setDeclarationUrl(url)
                }
            }
        }, modifier = Modifier.fillMaxWidth().wrapContentHeight())
        // The 90 dp blank space sits inside the scrolling column, so it scrolls along below the
        // statement.
        Spacer(modifier = Modifier.height(90.dp))
    }
}
