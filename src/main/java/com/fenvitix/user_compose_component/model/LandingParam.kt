package com.fenvitix.user_compose_component.model

import kotlinx.serialization.Serializable

/**
 * Serializable landing parameters.
 *
 * @property newtonId optional Newton id, null when absent
 */

@Serializable
data class LandingParam(val newtonId: String? = null)
