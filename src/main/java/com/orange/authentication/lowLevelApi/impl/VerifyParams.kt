/*
 * Gathers the endpoint, User-Agent, relative path and contextId body for verifying one
 * confirmation, whose id is placed inside the path.
 */
package com.orange.authentication.lowLevelApi.impl

import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationConfiguration
import com.orange.authentication.lowLevelApi.api.LowLevelMcAuthenticationPlatform

class VerifyParams (conf: LowLevelAuthenticationConfiguration, private val id: String, private val contextId: String, val cooses: String) {

    val url: String
    val userAgent: String
    val verifyPath : String
    val params : ParamMap

    init {
        // For id "abc" the path is "authnconfirmation/abc/verify", appended to the Mobile Connect
        // base URL; verifyPath repeats the same template.
        url = HostResolver.appendPath(LowLevelMcAuthenticationPlatform.getUrl(LowLevelMcAuthenticationPlatform.getMcPlatform(conf.lowLevelAuthenticationPlatform)), "authnconfirmation/${id}/verify")
        userAgent = conf.lowLevelUserAgent
        verifyPath = "authnconfirmation/${id}/verify"
        params = ParamMap().apply { put("contextId",contextId) }
    }

}
