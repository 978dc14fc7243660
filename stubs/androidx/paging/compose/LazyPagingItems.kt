// Stand-in for paging-compose (not served): collects the newest PagingData and shows the items of the pages loaded
// so far; reading the last loaded item loads the next page.
package androidx.paging.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

class ItemSnapshotList<T>(private val items: List<T?>) : AbstractList<T?>() {
    override val size: Int get() = items.size
    override fun get(index: Int): T? = items[index]
}

class LazyPagingItems<T : Any> internal constructor() {
    var itemSnapshotList: ItemSnapshotList<T> by mutableStateOf(ItemSnapshotList(emptyList()))
        private set
    val itemCount: Int get() = itemSnapshotList.size

    private val lastRead = MutableStateFlow(-1)

    operator fun get(index: Int): T? {
        lastRead.value = index
        return itemSnapshotList[index]
    }

    internal suspend fun collect(flow: Flow<PagingData<T>>) = flow.collectLatest { data ->
        lastRead.value = -1
        var items = emptyList<T>()
        var page = 0
        while (true) {
            items = items + (data.loadPage(page++) ?: break)
            itemSnapshotList = ItemSnapshotList(items)
            lastRead.first { it >= items.size - 1 }
        }
    }
}

@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(): LazyPagingItems<T> {
    val items = remember(this) { LazyPagingItems<T>() }
    LaunchedEffect(items) { items.collect(this@collectAsLazyPagingItems) }
    return items
}
