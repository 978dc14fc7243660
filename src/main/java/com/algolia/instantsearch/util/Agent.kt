/*
 * Builds an agent string from the given library name, a fixed version in parentheses and the
 * platform OS version.
 */
package com.algolia.instantsearch.util

import com.algolia.instantsearch.InternalInstantSearch
import com.algolia.instantsearch.platform.osVersion

@InternalInstantSearch
public fun algoliaAgent(libName: String): String {
    return "$libName (3.1.7); ${osVersion()}"
}
