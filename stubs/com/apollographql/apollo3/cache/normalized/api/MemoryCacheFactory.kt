// Stand-in for Apollo Kotlin 3's in-memory cache factory (apollo-normalized-cache, not served): it only selects the
// process-memory response cache of ../NormalizedCache.kt, which has no size or expiry limit.
package com.apollographql.apollo3.cache.normalized.api

class MemoryCacheFactory
