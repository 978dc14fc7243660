/*
 * Serializable error record whose source, code and message are each optional, defaulting to null.
 */
package com.fenvitix.orangeplay.tracker.model

import com.fenvitix.orangeplay.tracker.ErrorSource
import kotlinx.serialization.Serializable

@Serializable
internal data class ErrorEntity(
    val source: ErrorSource? = null,
    val code: Int? = null,
    val message: String? = null,
)
