// Stand-in for paging-compose (not served): collects the newest PagingData and shows the items of its first page.
package androidx.paging.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class ItemSnapshotList<T>(private val items: List<T?>) : AbstractList<T?>() {
    override val size: Int get() = items.size
    override fun get(index: Int): T? = items[index]
}

class LazyPagingItems<T : Any> internal constructor() {
    var itemSnapshotList: ItemSnapshotList<T> by mutableStateOf(ItemSnapshotList(emptyList()))
        private set
    val itemCount: Int get() = itemSnapshotList.size

    internal suspend fun collect(flow: Flow<PagingData<T>>) = flow.collectLatest { data ->
        itemSnapshotList = ItemSnapshotList(data.loadPage(0).orEmpty())
    }
}

@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(): LazyPagingItems<T> {
    val items = remember(this) { LazyPagingItems<T>() }
    LaunchedEffect(items) { items.collect(this@collectAsLazyPagingItems) }
    return items
}
