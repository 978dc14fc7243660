/*
 * Provides the Mobile Connect code configuration URL, which toString returns in place of the
 * constant's name.
 */
package com.orange.authentication.manager.highLevelApi.client.api

import android.net.Uri

/**
 * Mobile Connect code configuration URLs.
 */
enum class MobileConnectApiCodeConfUrl(url : String) {
    PROD_FR("https://mobileconnect.provider.example/selfcare/#/identification");

    private val _url : String

    /**
     * Runs once per constant: the URL is parsed, rebuilt through Uri and stored in its string
     * form.
     */
    init {
        var uri : Uri?
        uri = Uri.parse(url)
        uri = uri.buildUpon().build()
        _url = uri.toString()
    }

    override fun toString(): String {
        return _url
    }
}
