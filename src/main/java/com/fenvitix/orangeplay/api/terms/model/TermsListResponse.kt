/*
 * Deserialized list of terms entries; the list and every entry field may be null, and the JSON key
 * content_id maps to contentId.
 */
package com.fenvitix.orangeplay.api.terms.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TermsListResponse(
    var content: List<Content>?,
) {

    @Serializable
    data class Content(
        val subsection: String?,
        @SerialName("content_id") val contentId: String?,
        val label: String?,
    )
}
