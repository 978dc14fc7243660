/*
 * Shows terms fetched by content id as HTML text, under a header with a back action. Two state
 * values drive the body: responseReceived chooses between the loader and the result, and a null
 * result shows a dialog whose first action fetches again and whose second goes back.
 */
package com.fenvitix.orangeplay.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenvitix.orangeplay.api.terms.model.TermsResponse
import com.fenvitix.orangeplay.ui.MainViewModel
import com.fenvitix.orangeplay.ui.component.HtmlText
import com.fenvitix.orangeplay.ui.component.Loader
import com.fenvitix.orangeplay.ui.component.NoNetworkDialog
import com.fenvitix.orangeplay.ui.component.widget.StaticName

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun TermsScreen(viewModel: MainViewModel, onBack: () -> Unit, contentId: String, label: String) {
    var response: TermsResponse? by remember { mutableStateOf(null) }
    var responseReceived by remember { mutableStateOf(false) }
    // The constant key runs the fetch once while this screen stays composed, so a new contentId
    // alone does not start another fetch.
    LaunchedEffect("performGetTerms") {
        // The flag is set once the fetch returns, whether the result is null or not.
        response = viewModel.performGetTerms(contentId).also { responseReceived = true }
    }

    Column {
        StaticName(label, true, onBack)
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
        ) {
            if (!responseReceived) {
                Loader()
            } else {
                if (response == null) {
                    NoNetworkDialog({
                        CoroutineScope(Dispatchers.Default).launch {
                            // Clearing the flag first brings the loader back while the new fetch
                            // runs.
                            responseReceived = false
                            response = viewModel.performGetTerms(contentId).also { responseReceived = true }
                        }
                    }, { onBack() })
                } else {
                    Column(modifier = Modifier.padding(12.dp, 12.dp, 12.dp, 12.dp)) {
                        // The non-null assertion relies on the check above; null content leaves an
                        // empty padded column.
                        response!!.content?.let { HtmlText(text = it) }
                    }
                }
            }
        }
    }
}
