/*
 * Builds the remote config endpoint from a fixed host and path and takes the user agent from the
 * given configuration.
 */
package com.orange.authentication.lowLevelApi

import android.net.Uri
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationConfiguration

internal class RemoteConfigUrl(conf : LowLevelAuthenticationConfiguration)
{
    companion object

    private val path: String
    val url: String
    val userAgent: String

    init
    {
        this.path = "sdk-dev/api/config/test"
        // appendEncodedPath treats the path as already encoded, so its slashes stay segment
        // separators.
        this.url = Uri.parse("https://remote-config.example/").buildUpon().appendEncodedPath(path).toString()
        this.userAgent = conf.lowLevelUserAgent
    }
}
