// Stand-in for InstantSearch's paging-3 paginator (instantsearch-android-paging3 is not served): pages of the
// searcher's hits, each hit turned into an item by the transformer; invalidate() starts again from the first page.
package com.algolia.instantsearch.android.paging3

import androidx.paging.PagingData
import com.algolia.instantsearch.searcher.SearcherForHits
import com.algolia.search.model.response.ResponseSearch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class Paginator<T : Any>(
    val searcher: SearcherForHits,
    val pageSize: Int = 20,
    val transformer: (ResponseSearch.Hit) -> T
) {
    internal val pagingData = MutableStateFlow(newPagingData())

    fun invalidate() {
        pagingData.value = newPagingData()
    }

    private fun newPagingData() = PagingData { page ->
        try {
            val response = searcher.search(page, pageSize)
            if (page < response.nbPages) response.hits.map(transformer) else null
        } catch (e: java.io.IOException) {
            null
        }
    }
}

val <T : Any> Paginator<T>.flow: Flow<PagingData<T>> get() = pagingData
