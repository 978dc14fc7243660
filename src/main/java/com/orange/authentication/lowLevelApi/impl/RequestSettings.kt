/*
 * Resolves the url and user agent for a signed request. The given path is appended to the base URL
 * of the configured platform and is kept as given, for signing. The user agent is built from the
 * Android context rather than taken from the configuration.
 */
package com.orange.authentication.lowLevelApi.impl

import android.content.Context

import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationConfiguration
import com.orange.authentication.lowLevelApi.api.LowLevelMcAuthenticationPlatform

class RequestSettings (
    context: Context,
    conf : LowLevelAuthenticationConfiguration,
    _origin : AuthOrigin,
    _path: String) {

    val url : String = HostResolver.appendPath(
        LowLevelMcAuthenticationPlatform.getUrl(
            LowLevelMcAuthenticationPlatform.getMcPlatform(conf.lowLevelAuthenticationPlatform)),
        _path)

    val userAgent = HostResolver.buildUserAgent(context)

    private val origin = _origin
    val path = _path
}
