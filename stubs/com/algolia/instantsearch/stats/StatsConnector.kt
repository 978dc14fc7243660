// Stand-in for InstantSearch's stats connector (instantsearch-android is not served): shows a line made from each
// response of the searcher.
package com.algolia.instantsearch.stats

import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.connection.ConnectionImpl
import com.algolia.instantsearch.core.searcher.Searcher
import com.algolia.search.model.response.ResponseSearch

interface StatsView<T> {
    fun setText(text: T)
}

class StatsConnector(val searcher: Searcher<ResponseSearch>) : Connection {
    /** Called with each response the searcher hands on while connected. */
    val responseListeners = mutableListOf<(ResponseSearch?) -> Unit>()

    private val connection = ConnectionImpl {
        val listener: (ResponseSearch?) -> Unit = { response -> responseListeners.toList().forEach { it(response) } }
        searcher.responseListeners += listener
        return@ConnectionImpl { searcher.responseListeners -= listener }
    }
    override val isConnected: Boolean get() = connection.isConnected
    override fun connect() = connection.connect()
    override fun disconnect() = connection.disconnect()
}

fun <T> StatsConnector.connectView(view: StatsView<T>, presenter: (ResponseSearch?) -> T): Connection = ConnectionImpl {
    val listener: (ResponseSearch?) -> Unit = { view.setText(presenter(it)) }
    responseListeners += listener
    return@ConnectionImpl { responseListeners -= listener }
}
