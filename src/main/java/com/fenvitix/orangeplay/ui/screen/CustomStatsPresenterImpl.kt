/*
 * Builds a one-line search summary from an Algolia response: a positive hit count gives the count,
 * a localized phrase and the quoted query, while a null or zero count gives a localized no-results
 * phrase and the quoted query. The class is itself a function, so it can be passed wherever a
 * (ResponseSearch?) -> String is expected.
 */
package com.fenvitix.orangeplay.ui.screen

import android.content.Context

import com.algolia.search.model.response.ResponseSearch
import com.fenvitix.orangeplay.R
import com.fenvitix.orangeplay.dictionary.DictionaryRepository

class CustomStatsPresenterImpl(
    val context: Context,
    private val default: String = ""
) : (ResponseSearch?) -> String {

    override fun invoke(response: ResponseSearch?): String {
        val sb: StringBuilder = StringBuilder()
        if (response != null) {
            // With nbHitsOrNull = 12 and query cat, the result is "12 ", then the phrase, then "
            // \"cat\" ".
            if (response.nbHitsOrNull != null && response.nbHitsOrNull!! > 0) {
                sb.append("${response.nbHitsOrNull.toString()} ")
                sb.append(DictionaryRepository.stringResourceWithPlaceholder(context, R.string.native_search_stats_elements))
                sb.append(" \"${response.query}\" ")
            } else {
                sb.append("${DictionaryRepository.stringResourceWithPlaceholder(context, R.string.native_search_stats_no_elements)}")
                sb.append(" \"${response.query}\" ")
            }
        }
        // A null response appends nothing, so it yields an empty string.
        return sb.toString()
    }

}
