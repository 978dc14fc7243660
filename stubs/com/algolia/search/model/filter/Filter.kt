// Stand-in for the search client's filters (algoliasearch-client-kotlin is not served): a facet value to match.
package com.algolia.search.model.filter

import com.algolia.search.model.Attribute

sealed class Filter {
    data class Facet(val attribute: Attribute, val value: String) : Filter() {
        /** The facet as the search server reads it: "attribute:value". */
        internal val expression: String get() = "${attribute.raw}:$value"
    }
}
