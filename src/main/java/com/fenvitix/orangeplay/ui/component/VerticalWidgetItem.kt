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
import com.fenvitix.orangeplay.fragment.ContentInternal

/** A list row: the content's icon, then its title and short description. */
@Composable
fun VerticalWidgetItem(item: ContentInternal, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RemoteImageWithTypeForIcon(item, Modifier.size(64.dp))
        Column(Modifier.padding(start = 12.dp)) {
            Text(text = item.title ?: "", style = MaterialTheme.typography.subtitle1, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(text = item.shortDescription ?: item.publisher ?: "", style = MaterialTheme.typography.caption, maxLines = 2,
                overflow = TextOverflow.Ellipsis)
        }
    }
}
