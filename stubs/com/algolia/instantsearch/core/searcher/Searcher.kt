// Stand-in for InstantSearch's Searcher (instantsearch-android is not served): runs the current query and hands each
// response to its listeners.
package com.algolia.instantsearch.core.searcher

import kotlinx.coroutines.Job

interface Searcher<R> {
    /** The query text the next search sends. */
    fun setQuery(text: String?)

    /** Searches with the current query, dropping a search still running; listeners get the response. */
    fun searchAsync(): Job

    val responseListeners: MutableList<(R?) -> Unit>
}
