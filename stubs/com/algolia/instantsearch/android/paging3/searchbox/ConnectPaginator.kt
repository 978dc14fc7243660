// Stand-in for InstantSearch's search box to paginator link (instantsearch-android-paging3 is not served): each new
// query text starts the paged list again from its first page.
package com.algolia.instantsearch.android.paging3.searchbox

import com.algolia.instantsearch.android.paging3.Paginator
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.connection.ConnectionImpl
import com.algolia.instantsearch.searchbox.SearchBoxConnector

fun <R, T : Any> SearchBoxConnector<R>.connectPaginator(paginator: Paginator<T>): Connection = ConnectionImpl {
    val listener: (String?) -> Unit = { paginator.invalidate() }
    queryListeners += listener
    return@ConnectionImpl { queryListeners -= listener }
}
