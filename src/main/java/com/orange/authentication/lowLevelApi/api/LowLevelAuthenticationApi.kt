package com.orange.authentication.lowLevelApi.api

import android.content.Context

/**
 * Most calls report their result asynchronously through the registered listeners, matched by the
 * caller's requestId.
 */
interface LowLevelAuthenticationApi {

	/** @return would be \<major>.>\<medium>.>\<minor>.>\<patch> </br>
	 * i.e. 1.4.3-123 means major = 1, medium = 4, minor = 3 and with a 7 digits patch equal to 123</br>
	 * Note that patch might contains '0' priority number, so, by comparing strings
	 * "0.5.26-9876567" is less than "0.5.3-123"
	 */
	fun getLowLevelApiVersion(): String

	/**
	 * Returns null when no identity is stored for the given tel or email.
	 */
	fun getStoredIdentity(givenTelOrEmail: String?): LowLevelAuthenticationIdentity?

	/**
	 * Force immediate update of a given identity
	 * (i.e: discard the one currently stored in low level cache)
	 * @param requestId for listener notification (parameter is a "user data" and is not interpreted)
	 * @param identityToUpdate is the parameter containing user identity
	 *  if not retrieve in getStoredIdentity.
	 *  identity parameter would contains all necessary input fields :
	 *  login/password or email/password or msisdn/password
	 *  addition is integreated for msisdn with password and mobileConnect
	 * </br> requires LOW_LEVEL_AUTHENTICATION_SUCCESSFULL event in case of success if
	 *      old cookie was the same as the new one. If old cookie is invalidated by other
	 *      application on the device with same domain url. Thus, we do not send an event
	 *      and low level remove automatically old previous invalidated cookie identity
	 * </br> requires CLIENT_ERROR event for low level client error (e.g: identity does not contains login/password fields, ..)
	 * </br> requires ONGOING_AUTHENTICATION_FAILURE event in case of other error
	 */
	fun forceUpdate(requestId: String, identityToUpdate: LowLevelAuthenticationIdentity)

	/** verification by code server
	 * @param requestId for listener notification (parameter is a "user data" and is not interpreted)
			 */
	fun confirmationAuthentMethod(cooses: String, contextId: String, requestId: String)

	/**
	 * The cooses and contextId values come from the confirmation flow; they are passed through,
	 * not built here.
	 */
	fun confirmationPassword(cooses: String, contextId: String, password: String, requestId: String)
	fun confirmationByMobileConnect(cooses: String, contextId: String, requestId: String)
	/**
	 * Takes no requestId, so it cannot target one confirmation among several.
	 */
	fun confirmationCancel()

	/**
	 * If user/password on a filter then removed but user has been authenticated on another filter.
	 * then we are still identified, so method will return true.
	 */
	fun removeStoredIdentity(givenTelOrEmail: String?): Boolean

	/**
	 * Listeners receive success and failure events for the requestId values supplied to the
	 * authenticate calls.
	 */
	fun addListener(l: LowLevelAuthenticationListener)
	fun removeListener(l: LowLevelAuthenticationListener)

	/**
	 * Confirmation listeners receive the outcome of the confirmation calls, which carry no result
	 * of their own.
	 */
	fun addConfirmationListener(listener: LowLevelConfirmationAuthenticationListener)
	fun removeConfirmationListener(listener: LowLevelConfirmationAuthenticationListener)

	/**
	 * Receives the availability, start and error events for mobileConnectAvailable and
	 * mobileConnectAuhentication.
	 */
	fun addMobileConnectAvailableListener(l: LowLevelMobileConnectAvailableListener)
	fun removeMobileConnectAvailableListener(l: LowLevelMobileConnectAvailableListener)

	/**
	 * authentication in background for linked account
	 * finger print detector will be run if necessary
	 * requires LOW_LEVEL_AUTHENTICATION_SUCCESSFULL event in case of success
	 * or ONGOING_AUTHENTICATION_FAILURE event in case of error
	 */
	fun authenticateWithStoredIdentity(givenTelOrEmail: String, requestId: String)

	/**
	 * authentication with an identity known by the SSO
	 */
	fun authenticateWithSsoIdentity(givenTelOrEmail: String, requestId: String)

	/**	 *
	 * authentication with login and password set by developer
	 * requires LOW_LEVEL_AUTHENTICATION_SUCCESSFULL event in case of success
	 * or ONGOING_AUTHENTICATION_FAILURE event in case of error
	 */
	fun authenticateWithEmailAndPassword(requestId: String, is_long_authent: Boolean, login: String, pwd: String, askFingerPrintEnrollment: Boolean, isEnforcement: LowLevelEnforcementType)

	/**
	 * Same event contract as authenticateWithEmailAndPassword, with a phone number in place of the
	 * email.
	 */
	fun authenticateWithMsisdnAndPassword(requestId: String, is_long_authent: Boolean, tel: String, pwd: String, askFingerPrintEnrollment: Boolean, isEnforcement: LowLevelEnforcementType)
	fun authenticateWithMsisdnAndFingerPrint(requestId: String, is_long_authent: Boolean, tel: String, isEnforcement: LowLevelEnforcementType)

	/**
	 * authentication with finger print reader.
	 * requires LOW_LEVEL_AUTHENTICATION_SUCCESSFULL event in case of success
	 * or ONGOING_AUTHENTICATION_FAILURE event in case of error
	 */
	fun authenticateWithEmailAndFingerPrint(requestId: String, is_long_authent: Boolean, email: String, isEnforcement: LowLevelEnforcementType)

	/**
	 * only the last previous authenticated account is used if known
	 * if no identity present, error will be produced instead of doing an auto implicit authentication
	 * requires LOW_LEVEL_AUTHENTICATION_SUCCESSFULL event in case of success
	 * or ONGOING_AUTHENTICATION_FAILURE event in case of error
	 */
	fun authenticateWithLastStoredIdentity(requestId: String)

	/**
	 * Non-null, unlike getLastStoredIdentity, which returns null when nothing is stored.
	 */
	fun getCurrentIdentity(): LowLevelAuthenticationIdentity
	fun getLastStoredIdentity(): LowLevelAuthenticationIdentity?
	fun signOutAndRemoveLastStoredIdentity(): Boolean

	/**
	 * LOW_LEVEL_AUTHENTICATION_SUCCESSFULL event would be still produced if a request is ongoing.
	 * cancel has some delay and would not cancel immediately on going call
	 * @param requestId of the request to cancel (parameter is a "user data" and is not interpreted)
	 */
	fun cancelOngoingAuthenticationRequest(requestId: String)

	/**
	 * LOW_LEVEL_AUTHENTICATION_SUCCESSFULL event NOT would be produced if a request is ongoing.
	 * finally call will be completed successfully but you should consider not informed about this success
	 */
	fun shutdownAndReleaseCurrentAuthenticationSession()


	/**
	 * Checked per login, so one login can have a fingerprint enrolled while another does not.
	 */
	fun isFingerPrintAvailable(login: String): Boolean

	fun removeFingerPrintAccount(login: String)


	/**
	 * status of the SSO connection for an account
	 *
	 * @param ssoAccount id of the account
	 */
	fun isSsoConnected(ssoAccount: String): Boolean

	/**
	 * Marks the account as no longer connected, which isSsoConnected then reports.
	 */
	fun setSsoDisconnected(ssoAccount: String)

	/**
	 * When true, stored identities are kept in step with the SSO identities.
	 */
	fun setSyncStoredIdentitiesWithSsoIdentities(sync: Boolean)

	/**
	 * remove ssoIdentities and cookies but keep stored Identies accounts
	 * by example, if user want to remove only one sso account whithout deleting all account
	 */
	fun removeSsoIdentity(givenTelOrEmail: String?): Boolean
	/**
	 * Each array holds the email or tel keys that the givenTelOrEmail methods accept.
	 */
	fun getEmailsOrTelsOfStoredIdentities(): Array<String>
	fun getEmailsOrTelsOfSsoIdentities(): Array<String>
	/**
	 * Unlike the two arrays above, each entry also carries the optional additional info.
	 */
	fun getUserGivenLoginsOfSsoIdentities(): Array<SsoUserGivenLogin>
	fun getSsoAdditonalInfo(ssoAccount: String): String

	/**
	 * Retrieves implementation specific user agent
	 */
	fun getUserAgent(ctx: Context): String

	/**
	 * A single checker is set, not a list of listeners, so a second call takes the place of the
	 * first.
	 */
	fun setCertificatePinningListener(checker: LowLevelAuthenticationCPListener)

	/**
	 * implicit authentication through the LiveBox collective access
	 */
	fun authenticateImplicitlyWithLiveBoxCollective(requestId: String, is_long_authent: Boolean)

	/**
	 * A null isEmail leaves open whether login is an email or a tel.
	 */
	fun mobileConnectAvailable(login: String, isEmail: Boolean?, requestId: String)
	fun mobileConnectCancel()
	/**
	 * requestId is nullable here, unlike in the other authenticate calls.
	 */
	fun mobileConnectAuhentication(login: String, givenLogin: String, is_long_authent: Boolean, isEmail: Boolean, requestId: String?, isEnforcement: LowLevelEnforcementType)

	/**
	 * Sets the identity's cookie value directly, without an authentication round trip.
	 */
	fun setNewCookieValueForIdentity(identity: LowLevelAuthenticationIdentity?, newCookieValue: String?)
}
