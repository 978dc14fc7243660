/*
 * Models a configuration JSON response decoded with kotlinx.serialization. The top-level class
 * maps snake_case keys onto properties and nests AppConfig, AndroidConfig and a SimGate list.
 * Every property is nullable, so a JSON null is accepted for any field.
 */
package com.fenvitix.orangeplay.config.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfInfoResponse(

    @SerialName("hide_loginpin")
    val hideLoginPin: String?,

    @SerialName("domain")
    val domain: String?,

    @SerialName("white_label")
    val whiteLabel: String?,

    @SerialName("country")
    val country: String?,

    @SerialName("international_prefix")
    val internationalPrefix: String?,
    @SerialName("login_msisdn_regexp")
    val loginMsisdnRegexp: String?,

    @SerialName("appConfig")
    val appConfig: AppConfig?,

    @SerialName("native_landing_url")
    val nativeLandingUrl: String?,

    @SerialName("native_landing_sim_gate")
    val nativeLandingSimGate: List<SimGate>?,
) {
    /**
     * Read from the appConfig key, which is camelCase unlike the keys beside it.
     */
    @Serializable
    data class AppConfig(
        @SerialName("android")
        val androidConfig: AndroidConfig?,
    )

    @Serializable
    data class AndroidConfig(
        @SerialName("use_distribution_group_newton")
        val useDistributionGroupNewton: Boolean?,
    )
    /**
     * SimGate has no SerialName annotations, so its JSON keys must be exactly carrier and country.
     */
    @Serializable
    data class SimGate(
        val carrier: String?,

        val country: String?,
    )

}
