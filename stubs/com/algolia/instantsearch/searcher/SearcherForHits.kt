// Stand-in for InstantSearch's hits searcher and its search client (not served): sends the query text and the facet
// filters over HTTPS to the search server of the application id and reads one page of hits back.
package com.algolia.instantsearch.searcher

import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.connection.ConnectionImpl
import com.algolia.instantsearch.core.searcher.Searcher
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.instantsearch.util.algoliaAgent
import com.algolia.search.model.response.ResponseSearch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.net.HttpURLConnection
import java.net.URL

class SearcherForHits(
    val applicationID: String,
    val apiKey: String,
    val indexName: String,
    private val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
) : Searcher<ResponseSearch> {

    var query: String = ""
        private set
    internal var filterState: FilterState? = null
    private var job: Job? = null
    override val responseListeners = mutableListOf<(ResponseSearch?) -> Unit>()

    override fun setQuery(text: String?) {
        query = text.orEmpty()
    }

    override fun searchAsync(): Job {
        job?.cancel()
        return coroutineScope.launch {
            val response = try {
                search(0, HITS_PER_PAGE)
            } catch (e: java.io.IOException) {
                null
            }
            responseListeners.toList().forEach { it(response) }
        }.also { job = it }
    }

    /** One page of hits for the current query and filters. */
    suspend fun search(page: Int, hitsPerPage: Int): ResponseSearch {
        val body = JsonObject(
            mapOf(
                "query" to JsonPrimitive(query),
                "facetFilters" to JsonArray(filterState?.facetFilters().orEmpty().map { alternatives ->
                    JsonArray(alternatives.map { JsonPrimitive(it) })
                }),
                "page" to JsonPrimitive(page),
                "hitsPerPage" to JsonPrimitive(hitsPerPage)
            )
        ).toString()
        return withContext(Dispatchers.IO) {
            val url = URL("https://${applicationID.lowercase()}-dsn.search.example/1/indexes/$indexName/query")
            val connection = url.openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("X-Algolia-Application-Id", applicationID)
                connection.setRequestProperty("X-Algolia-API-Key", apiKey)
                connection.setRequestProperty("X-Algolia-Agent", algoliaAgent("InstantSearch Android"))
                connection.outputStream.use { it.write(body.toByteArray()) }
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    throw java.io.IOException("search: HTTP ${connection.responseCode}")
                }
                ResponseSearch.parse(connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) })
            } finally {
                connection.disconnect()
            }
        }
    }

    private companion object {
        const val HITS_PER_PAGE = 20
    }
}

/** Sends the filters of [filterState] with every search, and searches again when they change. */
fun SearcherForHits.connectFilterState(filterState: FilterState): Connection = ConnectionImpl {
    this.filterState = filterState
    val listener = { searchAsync(); Unit }
    filterState.listeners += listener
    return@ConnectionImpl {
        filterState.listeners -= listener
        this.filterState = null
    }
}
