/*
 * A user-given login for an SSO identity, with extra info that defaults to null.
 */
package com.orange.authentication.lowLevelApi.api

class SsoUserGivenLogin(var userGivenLogin: String, var additionalInfo: String? = null) {
}
