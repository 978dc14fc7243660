package com.orange.authentication.lowLevelApi.impl

/**
 * Base64 HMAC-SHA256 keys that sign the SSO requests (x-signature), one for the production
 * platforms and one for the others. The platforms' own keys aren't part of this source; these
 * are the keys the stand-in platform (stubs/standin/SsoStandIn.kt) checks.
 */
internal object SigningKeys {
    private const val PROD = "c3RhbmQtaW4gcHJvZHVjdGlvbiBzaWduaW5nIGtleQ=="
    private const val NON_PROD = "c3RhbmQtaW4gdGVzdCBzaWduaW5nIGtleQ=="

    fun getKey(isProd: Boolean): String = if (isProd) PROD else NON_PROD
}
