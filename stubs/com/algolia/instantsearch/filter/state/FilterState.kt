// Stand-in for InstantSearch's filter state (instantsearch-android is not served): filters kept in groups; the
// filters of an Or group match any of their values, groups all apply.
package com.algolia.instantsearch.filter.state

import com.algolia.search.model.filter.Filter

enum class FilterOperator { And, Or }

data class FilterGroupID(val name: String, val operator: FilterOperator = FilterOperator.And)

class FilterState {
    private val groups = linkedMapOf<FilterGroupID, MutableSet<Filter>>()
    internal val listeners = mutableListOf<() -> Unit>()

    fun add(groupID: FilterGroupID, vararg filters: Filter) {
        groups.getOrPut(groupID) { linkedSetOf() } += filters
        listeners.toList().forEach { it() }
    }

    /** The facet filters as the search server reads them: a list of alternatives, all of which must match. */
    internal fun facetFilters(): List<List<String>> = groups.flatMap { (groupID, filters) ->
        val expressions = filters.filterIsInstance<Filter.Facet>().map { it.expression }
        when {
            expressions.isEmpty() -> emptyList()
            groupID.operator == FilterOperator.Or -> listOf(expressions)
            else -> expressions.map { listOf(it) }
        }
    }
}
