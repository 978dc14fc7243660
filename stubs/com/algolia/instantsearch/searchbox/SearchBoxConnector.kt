// Stand-in for InstantSearch's search box connector (instantsearch-android is not served): each query text typed
// becomes the searcher's query and is searched as it is typed.
package com.algolia.instantsearch.searchbox

import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.connection.ConnectionImpl
import com.algolia.instantsearch.core.searcher.Searcher

class SearchBoxConnector<R>(val searcher: Searcher<R>) : Connection {
    /** Called with each new query text, in the order they were added. */
    val queryListeners = mutableListOf<(String?) -> Unit>()

    private val searching = ConnectionImpl {
        val listener: (String?) -> Unit = { text ->
            searcher.setQuery(text)
            searcher.searchAsync()
        }
        queryListeners.add(0, listener)
        return@ConnectionImpl { queryListeners -= listener }
    }

    override val isConnected: Boolean get() = searching.isConnected
    override fun connect() = searching.connect()
    override fun disconnect() = searching.disconnect()

    fun setQuery(text: String?) = queryListeners.toList().forEach { it(text) }
}

/** A search box on screen: it reports the text typed and can be given a text. */
interface SearchBoxView {
    var onQueryChanged: ((String?) -> Unit)?
    fun setText(text: String?)
}

fun <R> SearchBoxConnector<R>.connectView(view: SearchBoxView): Connection = ConnectionImpl {
    view.onQueryChanged = { setQuery(it) }
    return@ConnectionImpl { view.onQueryChanged = null }
}
