package com.orange.authentication.lowLevelApi.impl

/** How an identity was authenticated: password, Livebox collective (implicit) or Mobile Connect. */
class AuthOrigin(private val value: String?) {
    fun getValue(): String = value ?: DEFAULT_ORIGIN
    fun isLoginPassword() = getValue() == PASSWORD
    fun isCollectiveImplicit() = getValue() == LIVEBOX
    fun isMobileConnect() = getValue() == MOBILE_CONNECT
    /** Credentials are typed by the user (login and password). */
    fun isCredentialsLogin() = isLoginPassword()
    /** The Livebox collects the identity implicitly. */
    fun isIdCollection() = isCollectiveImplicit()
    /** The identity comes from the WT (Wassup) reply. */
    fun isWassup() = isLoginPassword() || isCollectiveImplicit()

    companion object {
        const val PASSWORD = "password"
        const val LIVEBOX = "livebox"
        const val MOBILE_CONNECT = "mobileconnect"
        const val DEFAULT_ORIGIN = PASSWORD

        @JvmStatic
        fun getAvailableOrigins() = arrayOf(PASSWORD, LIVEBOX, MOBILE_CONNECT)
    }
}
