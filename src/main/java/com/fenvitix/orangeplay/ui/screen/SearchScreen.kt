/*
 * Shows a search screen by wiring the view model's shared searcher and search box connector to
 * Compose state, limiting results to four values of the "type" facet. The remembered states
 * survive recomposition. The filter, the stats connector and every connection are built in one
 * DisposableEffect and released together on dispose. The paginator turns each hit into a
 * SearchResponse, and Search renders the query box, the pages and the stats text.
 */
package com.fenvitix.orangeplay.ui.screen

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.algolia.instantsearch.android.paging3.Paginator
import com.algolia.instantsearch.android.paging3.searchbox.connectPaginator
import com.algolia.instantsearch.compose.item.StatsTextState
import com.algolia.instantsearch.compose.searchbox.SearchBoxState
import com.algolia.instantsearch.core.connection.ConnectionHandler
import com.algolia.instantsearch.core.searcher.Searcher
import com.algolia.instantsearch.filter.state.FilterGroupID
import com.algolia.instantsearch.filter.state.FilterOperator
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.instantsearch.searchbox.connectView
import com.algolia.instantsearch.searcher.SearcherForHits
import com.algolia.instantsearch.searcher.connectFilterState
import com.algolia.instantsearch.stats.StatsConnector
import com.algolia.instantsearch.stats.connectView
import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.response.ResponseSearch
import com.fenvitix.orangeplay.api.search.model.SearchResponse
import com.fenvitix.orangeplay.loggers.logs.DebugEvents
import com.fenvitix.orangeplay.ui.MainViewModel
import com.fenvitix.orangeplay.ui.component.Search

@Composable
fun SearchScreen(viewModel: MainViewModel) {
    val context = LocalContext.current.applicationContext

    // States
    val searchBoxState = remember { SearchBoxState() }
    // Remembering the paginator means the instance passed to Search stays the same across
    // recompositions.
    val results = remember {
        Paginator(
            viewModel.searcher as SearcherForHits,
        ) { response: ResponseSearch.Hit ->
            Log.d("SearchScreen", " response $response")
            // Every hit is logged, then decoded with the SearchResponse serializer.
            response.deserialize(SearchResponse.serializer())
        }
    }
    val statsState = remember { StatsTextState() }

    DisposableEffect("search") {
        /* Filter on facet */
        // State
        val filterState = FilterState()
        // Filter definition
        val attribute = Attribute("type")
        val orOperator = FilterOperator.Or
        // An OR group lets a hit match when its type equals any one of the listed values, rather
        // than all of them.
        val groupId = FilterGroupID("myGroup", orOperator)
        val filters: Set<Filter> = setOf(
            Filter.Facet(attribute, "html_game"),
            Filter.Facet(attribute, "android_app"),
            Filter.Facet(attribute, "android_game"),
            Filter.Facet(attribute, "wrapped_game")
        )
        // Filter group
        filterState.add(groupId, *filters.toTypedArray())

        // Connector
        val searcher = viewModel.searcher as Searcher<ResponseSearch>
        // The stats connector uses the same searcher, so its counts describe the filtered query.
        val statsConnector = StatsConnector(searcher = searcher)
        // Connections
        val connection = ConnectionHandler(
            viewModel.searchBoxConnector, statsConnector
        )

        // Every connection is added to one handler, so a single clear can undo all of them.
        connection += (viewModel.searcher as SearcherForHits).connectFilterState(filterState)
        connection += viewModel.searchBoxConnector.connectView(searchBoxState)
        connection += viewModel.searchBoxConnector.connectPaginator(results)
        connection += statsConnector.connectView(statsState, CustomStatsPresenterImpl(context))

        onDispose {
            // Clearing stops the view model's connectors from updating this screen's states after
            // it leaves composition.
            connection.clear()
        }
    }

    // Each click first navigates to the item, then sends an interaction event tagged "search".
    Search(
        searchBoxState = searchBoxState,
        paginator = results,
        statsText = statsState.stats,
        viewModel = viewModel,
        onClick = { id, type ->
            viewModel.navigateFromSearch(id, type)
            DebugEvents.sendInteractionEvent(id, "search")
        }
    )
}
