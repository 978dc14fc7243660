// Stand-in for InstantSearch Compose's stats state (instantsearch-compose is not served): the stats line to show.
package com.algolia.instantsearch.compose.item

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.algolia.instantsearch.stats.StatsView

class StatsTextState(stats: String = "") : StatsView<String> {
    var stats: String by mutableStateOf(stats)
        private set

    override fun setText(text: String) {
        stats = text
    }
}
