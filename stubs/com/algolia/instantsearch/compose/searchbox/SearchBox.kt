// Stand-in for InstantSearch Compose's search box (instantsearch-compose is not served): a text field whose state
// reports each change to the connected search box connector.
package com.algolia.instantsearch.compose.searchbox

import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.algolia.instantsearch.searchbox.SearchBoxView

class SearchBoxState(query: String = "") : SearchBoxView {
    var query: String by mutableStateOf(query)
        private set
    override var onQueryChanged: ((String?) -> Unit)? = null

    /** Shows [text] and searches it, as if it had been typed. */
    override fun setText(text: String?) {
        query = text.orEmpty()
        onQueryChanged?.invoke(text)
    }
}

@Composable
fun SearchBox(
    modifier: Modifier = Modifier,
    searchBoxState: SearchBoxState,
    onValueChange: (String, Boolean) -> Unit = { _, _ -> },
    placeHolderText: String = "",
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(),
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    elevation: Dp = 1.dp
) {
    Surface(modifier = modifier, elevation = elevation) {
        TextField(
            value = searchBoxState.query,
            onValueChange = {
                searchBoxState.setText(it)
                onValueChange(it, false)
            },
            placeholder = { Text(placeHolderText) },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            singleLine = true,
            colors = colors
        )
    }
}
