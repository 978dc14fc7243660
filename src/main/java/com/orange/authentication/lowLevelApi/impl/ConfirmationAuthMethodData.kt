/*
 * Holds a confirmation method with an optional displayMsisdn; toString prints a longer type label.
 */
package com.orange.authentication.lowLevelApi.impl

data class ConfirmationAuthMethodData(
    val method: String,
    val displayMsisdn: String?
) {
    override fun toString(): String =
        "ConfirmationAuthenticationMethodData(method=" + method + ", displayMsisdn=" + displayMsisdn + ")"
}
