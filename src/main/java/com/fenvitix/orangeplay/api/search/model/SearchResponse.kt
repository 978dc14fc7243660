/*
 * Describes one search result decoded by kotlinx.serialization, where url_preview maps to
 * urlPreview and id and type cannot be null.
 */
package com.fenvitix.orangeplay.api.search.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchResponse(
    @SerialName("url_preview")
    val urlPreview: String?,
    val id: Long,
    val provider: String?,
    val title: String?,
    val description: String?,
    val type: String,
)
