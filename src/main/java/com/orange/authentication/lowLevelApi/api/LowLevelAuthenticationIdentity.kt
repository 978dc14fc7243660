package com.orange.authentication.lowLevelApi.api

import java.util.HashMap

/**
 * An identity carries the account keys, the cookie data and its authentication origin.
 */
interface LowLevelAuthenticationIdentity {

	fun getEmail(): String

	fun getMsisdn(): String

	fun getOrigin(): String

	fun getFilterType(): LowLevelFilterType

	fun isMobileType(): Boolean

	fun getUserGivenLogin(): String

	/**
	 * Holds the raw server fields as key/value pairs.
	 */
	fun getRawWassupFields(): HashMap<*, *>
	fun getRawWassupValue(fieldAndFactorHierarchyFormat: String): String?

	/* may return null */
	fun getCookieValue(): String?

	fun setEmail(email: String)

	/**
	 * getMsisdn and getEmail are non-null, so an identity with no phone or email returns some
	 * value rather than null.
	 */
	fun setMsisdn(msisdn: String)

	fun getCookieName(): String

	fun getCookieDomain(): String

	fun getCookiePath(): String

	fun getCookieExpiryDate(): String

	fun isCookieSecure(): Boolean

	/**
	 * The ussoUri value can be null
	 */
	fun getUssoUri(): String?

	/**
	 * @return true if this identity can be stored
	 */
	fun isStorable(): Boolean

	/**
	 * Returns TRUE if this identity is identical to another identity
	 */

	fun isEqualsTo(another_identity: LowLevelAuthenticationIdentity): Boolean

	/**
	 * At most one of these origin checks is expected to hold for a given origin value.
	 */
	fun isLoginPasswordAuthenticationOrigin(): Boolean


	fun isMobileConnectAuthenticationOrigin(): Boolean

	fun isCollectiveImplicitAuthenticationOrigin(): Boolean


	fun getType(): String
	fun getHierarchicalLevel(): String

	/**
	 * Nullable, so an identity may carry no mss value at all.
	 */
	val mss: Int?

	fun getAvailableHierarchicalLevel(): Array<String>

	fun getAvailableTypes(): Array<String>

	fun getAvailableOrigins(): Array<String>
}
