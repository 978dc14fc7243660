/*
 * Holds the single nullable content string deserialized from a terms response.
 */
package com.fenvitix.orangeplay.api.terms.model

import kotlinx.serialization.Serializable

@Serializable
data class TermsResponse(
    val content: String?,
)
