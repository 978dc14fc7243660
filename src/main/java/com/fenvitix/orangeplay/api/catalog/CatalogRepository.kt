package com.fenvitix.orangeplay.api.catalog

import android.util.Log
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.CacheMissException
import com.fenvitix.orangeplay.ConfigQuery
import com.fenvitix.orangeplay.DownloadQuery
import com.fenvitix.orangeplay.PageQuery
import com.fenvitix.orangeplay.UnsubscribeMutation
import com.fenvitix.orangeplay.WidgetQuery
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object CatalogRepository{

    /**
     * Maps a caller-supplied id to the last time (epoch ms) a network fetch for it was started or
     * finished. It lives in memory only, so every id is refetched once after process start.
     */
    private val cacheMap : HashMap<String, Long> = hashMapOf()
    private const val cacheUpdateInterval = 3 * 60 * 1000 // 3 minutes

    /**
     * Fetch page data. If a cached response is available for it, it's returned immediately. In parallel,
     * a non blocking network request is launched to update current application cache.
     * @param apolloClient The client used to perform the call
     * @param id id of the page, needed in the query
     */
    suspend fun performGetPage(apolloClient: ApolloClient, id: String) : PageQuery.Page? {
        val query = PageQuery(
            id = Optional.presentIfNotNull(id)
        )

        return callWithCache(id, apolloClient, query)?.page
    }

    /**
     * Fetch config data. If a cached response is available for it, it's returned immediately. In parallel,
     * a non blocking network request is launched to update current application cache.
     * @param apolloClient The client used to perform the call
     * @param id key identifying this query in the cache
     */
    suspend fun performGetConfig(apolloClient: ApolloClient, id: String) : ConfigQuery.Config?{
        val query = ConfigQuery()

        return callWithCache(id, apolloClient, query)?.config
    }

    /**
     * Fetch download url for given video id
     */
    suspend fun performGetDownloadUrl(apolloClient: ApolloClient, id: String) : DownloadQuery.Download? {
        return try {
            // NetworkOnly because a download url must not come from the cache. Any exception
            // becomes a null result.
            apolloClient.query(DownloadQuery(Optional.presentIfNotNull(id))).fetchPolicy(FetchPolicy.NetworkOnly)
                .execute().data?.download
        } catch (e: Exception) {
            Log.d("CatalogRepository", "performGetDownloadUrl error ${e.message}")
            null
        }
    }

    suspend fun performUnsubscribe(apolloClient: ApolloClient, paymentId : String) : UnsubscribeMutation.UnsubscribeUser? {
        return try{
            apolloClient.mutation(UnsubscribeMutation(Optional.presentIfNotNull(paymentId))).fetchPolicy(FetchPolicy.NetworkOnly)
                .execute().data?.unsubscribeUser
        }catch (e : Exception){
            Log.d("CatalogRepository", "performUnsubscribe error ${e.message}")
            null
        }
    }

    suspend fun performGetWidget(apolloClient: ApolloClient, id: String, cacheable: Boolean?): WidgetQuery.Widget?{
        // A null cacheable is treated like false and bypasses the cache.
        return if(cacheable == true)
            callWithCache(id, apolloClient, WidgetQuery(Optional.presentIfNotNull(id)))?.widget
        else
            callNoCache(apolloClient, WidgetQuery(Optional.presentIfNotNull(id)))?.widget
    }

    /**
     * Perform network call following cache policy :
     * 1) Try to get the response from cache
     * 2) If cached response succeed, we return it immediately. In a parallel coroutine, we update
     * current app cache from network if this query was never fetched or was last fetched more than
     * 3 minutes ago, otherwise we don't perform any update
     * 3) If cached response fails, we perform immediately a network query
     * @param id Id used to identify this query
     * @param client The client used to perform the query
     * @param call The query to perform
     */
    private suspend fun<D: Query.Data>callWithCache(id: String, client: ApolloClient, call: Query<D>) : D? {
        var response: ApolloResponse<D>? = null
        try {
            // CacheOnly throws CacheMissException when nothing is cached; other exceptions are not
            // caught here and reach the caller.
            response = client.query(call).fetchPolicy(FetchPolicy.CacheOnly).execute()
        } catch (e: CacheMissException) {
            Log.d("CatalogRepository", "CacheMiss on key: ${e.key}.${e.fieldName}")
        }

        return if(response != null) {
            // Launch a network call to update cache
            GlobalScope.launch {
                // The timestamp is keyed by the caller's id, not by the query, so two different
                // queries sharing an id share one refresh window. A refresh runs when the id was
                // never stamped or its stamp is older than cacheUpdateInterval (180000 ms).
                if (!cacheMap.containsKey(id)
                    || (cacheMap.containsKey(id) &&
                            ((System.currentTimeMillis() - cacheMap[id]!!) > cacheUpdateInterval))
                ) {
                    try {
                        Log.d("CatalogRepository", "updating cache")
                        // The stamp is written before the request, so a failed refresh still
                        // blocks retries for 3 minutes, and a second caller arriving meanwhile
                        // sees a fresh stamp and skips a duplicate request.
                        cacheMap[id] = System.currentTimeMillis()
                        val updateResponse = client.query(call).fetchPolicy(FetchPolicy.NetworkOnly).execute()
                        Log.d("CatalogRepository", "update response: $updateResponse")
                    } catch (e: ApolloException) {
                        e.printStackTrace()
                    }
                } else {
                    Log.d("CatalogRepository", "updating cache not needed")
                }
            }
            // Returned without waiting for the refresh, so callers get the cached data and only a
            // later call sees the refreshed result.
            response?.data
        }else{
            try {
                // Uses the client's default fetch policy rather than NetworkOnly, with batching
                // disabled. Any ApolloException yields null instead of propagating.
                val response = client.query(call).canBeBatched(false).execute()
                // Stamped only after success, so a failed first load leaves the id unstamped and
                // the next cache hit for it triggers a refresh.
                cacheMap[id] = System.currentTimeMillis()
                Log.d("CatalogRepository", "no cache available")
                response.data
            }catch (e: ApolloException){
                null
            }
        }

    }

    private suspend fun<D: Query.Data>callNoCache(client: ApolloClient, call: Query<D>) : D? {
        var response: ApolloResponse<D>? = null
        try {
            response = client.query(call).fetchPolicy(FetchPolicy.NetworkOnly).execute()
        } catch (e: Exception) {
            Log.d("CatalogRepository", "callNoCache error ${e.message}")
        }
        return response?.data
    }
}
