/*
 * Holds the target and form values for a Mobile Connect confirmation request. The url is the
 * configured platform's base URL plus "authnconfirmation/mobileconnect". extras starts with
 * contextId, so the body built from it always includes that value.
 */
package com.orange.authentication.lowLevelApi.impl

import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationConfiguration
import com.orange.authentication.lowLevelApi.api.LowLevelMcAuthenticationPlatform

class RequestParams (
    conf : LowLevelAuthenticationConfiguration,
    _contextId : String,
    _cooses : String) {

    val url : String = HostResolver.appendPath(
        LowLevelMcAuthenticationPlatform.getUrl(
            LowLevelMcAuthenticationPlatform.getMcPlatform(conf.lowLevelAuthenticationPlatform)),
        "authnconfirmation/mobileconnect")

    val userAgent = conf.lowLevelUserAgent

    val path = "authnconfirmation/mobileconnect"

    val contextId = _contextId

    val cooses = _cooses

    val extras = ParamMap()

    init {
        extras.put("contextId", _contextId)
    }

    companion object {

    }
}
