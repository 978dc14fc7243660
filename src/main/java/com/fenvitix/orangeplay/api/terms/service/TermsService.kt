package com.fenvitix.orangeplay.api.terms.service

import com.fenvitix.orangeplay.api.ApiUtils
import com.fenvitix.orangeplay.api.terms.model.TermsListResponse
import com.fenvitix.orangeplay.api.terms.model.TermsResponse

interface TermsService {
    /**
     * Get terms content at specified [url]
     */
    suspend fun getTerms(url: String, contentId: String) : TermsResponse

    /**
     * Get terms list at specified [url]
     */
    suspend fun getTermsList(url: String): TermsListResponse

    companion object {
        /**
         * Each call builds a new implementation, and every instance shares the single
         * ApiUtils.apiHttpClient.
         */
        fun create(): TermsService = TermsServiceImpl(ApiUtils.apiHttpClient)
    }
}
