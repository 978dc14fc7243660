/*
 * Models one landing event as a serializable record of seven optional string fields.
 */
package com.fenvitix.user_compose_component.model

import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so input that lacks any of these keys still decodes.
 */
@Serializable
data class LandingEvent(
    val type: String? = null,
    val status: String? = null,
    val nativeEvent: String? = null,
    val url: String? = null,
    val message: String? = null,
    val transientToken: String? = null,
    val contentId: String? = null
)
