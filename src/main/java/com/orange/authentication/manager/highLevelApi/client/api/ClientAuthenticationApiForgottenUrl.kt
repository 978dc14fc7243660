package com.orange.authentication.manager.highLevelApi.client.api

/**
 * URLs to open when the user lost their credentials.
 */
enum class ClientAuthenticationApiForgottenUrl(url : String) {
    /**
     * The trailing "?" lets a query string be appended directly.
     */
    PROD("https://r.provider.example/r/Oid_lostsdk_android?");

    private val _url : String = url

    override fun toString(): String {
        return _url
    }

    companion object
    {
        // This holds one element per constant and must be kept in step when constants are added.
        fun getArray() : Array<String>
        {
            return arrayOf (PROD.toString())
        }
    }
}
