package com.fenvitix.orangeplay.api.terms.service

import com.fenvitix.orangeplay.api.terms.model.TermsListResponse
import com.fenvitix.orangeplay.api.terms.model.TermsResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter

class TermsServiceImpl(private val client: HttpClient) : TermsService {
    override suspend fun getTerms(url: String, contentId: String): TermsResponse =
        client.get(url) { parameter("content_id", contentId) }.body()

    override suspend fun getTermsList(url: String): TermsListResponse = client.get(url).body()
}
