// Stand-in for InstantSearch's internal-API marker (instantsearch-android is not served), used by util/Agent.kt.
package com.algolia.instantsearch

annotation class InternalInstantSearch
