package com.fenvitix.orangeplay.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenvitix.orangeplay.api.search.model.SearchResponse

/** A search hit: its preview image, then its title and provider. */
@Composable
fun SearchProductItem(item: SearchResponse, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RemoteImageWithType(imageUrl = item.urlPreview, modifier = Modifier.size(64.dp), contentDescription = item.title ?: "")
        Column(Modifier.padding(start = 12.dp)) {
            Text(text = item.title ?: "", style = MaterialTheme.typography.subtitle1, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(text = item.provider ?: "", style = MaterialTheme.typography.caption, maxLines = 1)
        }
    }
}
