/*
 * Supplies UI text keyed by uppercased Android resource names. updateDictionary fills a shared
 * Compose state map from a GraphQL query. The lookup functions read that map and fall back to a
 * bundled JSON asset while it is empty.
 */
package com.fenvitix.orangeplay.dictionary

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.platform.LocalContext

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.fenvitix.orangeplay.DictionaryQuery
import com.fenvitix.orangeplay.dictionary.model.DictionaryResponse

import java.util.Locale

import kotlinx.serialization.json.Json

object DictionaryRepository {
    private var dictionary = mutableStateMapOf<String, String>()
    private var showKey: Boolean = false

    suspend fun updateDictionary(apolloClient: ApolloClient, debugShowKey: Boolean = false) {
        // This is set before the query runs, so the debug mode takes effect even when the fetch
        // fails.
        showKey = debugShowKey
        val response: ApolloResponse<DictionaryQuery.Data>? = try {
            // Any exception yields a null response, which leaves the existing entries unchanged.
            apolloClient.query(DictionaryQuery()).canBeBatched(false).fetchPolicy(FetchPolicy.NetworkOnly).execute()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        response?.data?.dictionaryList?.let { dicoList ->
            if (dicoList.isNotEmpty()) {
                dictionary.clear()
                dicoList.forEach {
                    val key = it?.key
                    val value = it?.value
                    if (key != null && value != null) {
                        dictionary[key] = value
                    }
                }
            }
        }
    }

    @Composable
    fun stringResourceWithPlaceholder(id: Int): String =
        LocalContext.current.stringResourceWithPlaceholder(id)

    /**
     * Both this function and the Context extension compile to a method taking a Context and an
     * Int, so a distinct JVM name avoids the clash.
     */
    @JvmName("stringResourceWithPlaceholderOf")
    fun stringResourceWithPlaceholder(context: Context, id: Int): String =
        context.stringResourceWithPlaceholder(id)

    fun Context.stringResourceWithPlaceholder(id: Int): String {
        if (showKey) {
            return resources.getString(id)
        }
        try {
            // The asset is read only while the map is empty. If loading fails, every later call
            // retries it.
            if (dictionary.isEmpty()) {
                val jsonFileString = assets.open("dictionaries/dictionary_graphql.json")
                    .bufferedReader().readText()
                val data = Json.decodeFromString<DictionaryResponse>(jsonFileString)
                data.data.dictionaryList.forEach { dictionaryItem ->
                    val key = dictionaryItem?.key
                    val value = dictionaryItem?.value
                    if (key != null && value != null) {
                        dictionary[key] = value
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // For example, a resource named login_title is looked up as LOGIN_TITLE. A missing key
        // yields an empty string.
        val keyIdentifier = resources.getResourceEntryName(id).uppercase(Locale.ROOT)

        return dictionary[keyIdentifier] ?: ""
    }

}
