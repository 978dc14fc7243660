package com.orange.authentication.lowLevelApi.api

import java.util.ArrayList

/**
 * isCPEnforced and expectedFPs hold the certificate pinning settings, and expectedMcFPs the Mobile
 * Connect pins.
 */
interface LowLevelAuthenticationConfiguration {

	var extraProcess: LowLevelAuthenticationApiExtraProcess?
	var filterTypes: Array<LowLevelFilterType>
	var lowLevelAuthenticationPlatform: LowLevelAuthenticationPlatform

	var isCPEnforced: Boolean

	var countryCode: String


	/**
	 * Disable X509 certificate validation. To be used when building a debug implementation e.g. Charles sniffer.
	 * &#064;android:usesCleartextTraffic="true in manifest may be also necessary
	 */
	fun disableLowLevelTrustManagerServerCheck()

	/**
	 * Parameters pile up across calls until removeAllExtraAuthenticationParameter clears them.
	 */
	fun addExtraAuthenticationParameter(value: String)
	fun getExtraAuthenticationParameters(): ArrayList<*>?
	fun removeAllExtraAuthenticationParameter()

	/**
	 * Sets the same long-term cookie permission that hasAllowLongTermCookie reads back.
	 */
	fun setAllowLongTermCookie(grant: Boolean)
	fun hasAllowLongTermCookie(): Boolean

	fun getAvailablePlatforms(): Array<String>

	val expectedFPs: Array<String>

	val expectedMcFPs: Array<String>


	var serviceId: String
	var mobileCountryOperator: String

	val lowLevelApiVersion: String
	val lowLevelUserAgent: String

}
