// Stand-in for the search client's Attribute (algoliasearch-client-kotlin is not served): a record attribute's name.
package com.algolia.search.model

data class Attribute(val raw: String)
