// Stand-in for Apollo Kotlin 3's normalized cache (apollo-normalized-cache, not served): not a normalized record
// store but a process-memory cache of whole query responses, keyed by operation name and variables. A client gets
// it through ApolloClient.Builder.normalizedCache; FetchPolicy picks cache and/or network for each call.
package com.apollographql.apollo3.cache.normalized

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ExecutionContext
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.exception.CacheMissException
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

enum class FetchPolicy {
    /** The cached response if there is one, else the network (the default). */
    CacheFirst,
    /** The cached response, else CacheMissException. */
    CacheOnly,
    /** Always the network; the response then replaces the cached one. */
    NetworkOnly,
}

private class FetchPolicyContext(val fetchPolicy: FetchPolicy) : ExecutionContext.Element {
    override val key: ExecutionContext.Key<*> get() = Key

    companion object Key : ExecutionContext.Key<FetchPolicyContext>
}

fun <D : Operation.Data> ApolloCall<D>.fetchPolicy(fetchPolicy: FetchPolicy): ApolloCall<D> =
    addExecutionContext(FetchPolicyContext(fetchPolicy))

fun ApolloClient.Builder.normalizedCache(factory: MemoryCacheFactory): ApolloClient.Builder = addInterceptor(ApolloStore())

val ApolloClient.apolloStore: ApolloStore get() = interceptors.filterIsInstance<ApolloStore>().first()

class ApolloStore internal constructor() : ApolloInterceptor {
    private val responses = ConcurrentHashMap<String, ApolloResponse<*>>()

    fun clearAll(): Boolean {
        responses.clear()
        return true
    }

    override fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: ApolloInterceptorChain): Flow<ApolloResponse<D>> {
        val operation = request.operation
        if (operation is Mutation) return chain.proceed(request)
        val key = cacheKey(operation)
        val policy = request.executionContext[FetchPolicyContext]?.fetchPolicy ?: FetchPolicy.CacheFirst
        @Suppress("UNCHECKED_CAST")
        val cached = if (policy == FetchPolicy.NetworkOnly) null else responses[key] as ApolloResponse<D>?
        return when {
            cached != null -> flow { emit(cached.newBuilder().requestUuid(request.requestUuid).build()) }
            policy == FetchPolicy.CacheOnly -> flow { throw CacheMissException(key, null) }
            else -> chain.proceed(request).onEach { if (it.data != null && !it.hasErrors()) responses[key] = it }
        }
    }

    private fun cacheKey(operation: Operation<*>): String {
        val writer = MapJsonWriter()
        writer.beginObject()
        operation.serializeVariables(writer, CustomScalarAdapters.Empty)
        writer.endObject()
        return operation.name() + writer.root()
    }
}
