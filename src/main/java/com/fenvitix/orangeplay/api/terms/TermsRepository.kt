/*
 * Forwards each terms request to the service from TermsService.create(), which is called again on
 * every request.
 */
package com.fenvitix.orangeplay.api.terms

import com.fenvitix.orangeplay.api.terms.model.TermsListResponse
import com.fenvitix.orangeplay.api.terms.model.TermsResponse
import com.fenvitix.orangeplay.api.terms.service.TermsService

object TermsRepository {

    suspend fun getTermsList(url: String): TermsListResponse =
        TermsService.create().getTermsList(url)

    /**
     * Passes url and contentId through unchanged; nothing here caches results.
     */
    suspend fun getTerms(url: String,contentId: String): TermsResponse =
        TermsService.create().getTerms(url,contentId)
}
