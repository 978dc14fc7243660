package com.fenvitix.user.config.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Config response; every top-level field is optional and defaults to null.
 */
@Serializable
data class ConfigResponse(
    @SerialName(value = "hide_loginpin")
    val hideLoginPin: String? = null,
    val domain: String? = null,
    @SerialName(value = "white_label")
    val whiteLabel: String? = null,
    val country: String? = null,
    @SerialName(value = "international_prefix")
    val internationalPrefix: String? = null,
    @SerialName(value = "login_msisdn_regexp")
    val loginMsisdnRegexp: String? = null,
    val appConfig: AppConfig? = null,
    @SerialName(value = "native_landing_url")
    val nativeLandingUrl: String? = null,
    @SerialName(value = "native_landing_sim_gate")
    val nativeLandingSimGate: List<SimGate>? = null
) {
    /**
     * Unlike the top-level fields, androidConfig has no default, so kotlinx.serialization requires
     * an "android" key whenever appConfig is present. An explicit null is accepted, but a missing
     * key fails the whole decode.
     */
    @Serializable
    data class AppConfig(
        @SerialName(value = "android")
        val androidConfig: AndroidConfig?
    )

    /**
     * useDistributionGroupNewton has no default, so the "use_distribution_group_newton" key must
     * be present, though it may be null.
     */
    @Serializable
    data class AndroidConfig(
        @SerialName(value = "use_distribution_group_newton")
        val useDistributionGroupNewton: Boolean?
    )

    // Carrier and country pair of the native landing SIM gate; both keys must be present.
    @Serializable
    data class SimGate(
        val carrier: String?,
        val country: String?
    )
}
