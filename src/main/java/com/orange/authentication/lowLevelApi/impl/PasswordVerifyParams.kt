/*
 * Gathers what a password confirmation request needs: the endpoint on the Mobile Connect platform
 * derived from the configured platform, the User-Agent, the relative path, and a map holding
 * contextId and password.
 */
package com.orange.authentication.lowLevelApi.impl

import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationConfiguration
import com.orange.authentication.lowLevelApi.api.LowLevelMcAuthenticationPlatform

class PasswordVerifyParams(conf: LowLevelAuthenticationConfiguration, private val contextId: String, val cooses: String, private val password: String) {
    companion object {
        const val PASSWORD_PATH = "authnconfirmation/password"
    }

    val url: String
    val userAgent: String
    val path : String
    val params : ParamMap

    init {
        // The full URL and the relative path both use PASSWORD_PATH, so they stay in step.
        url = HostResolver.appendPath(LowLevelMcAuthenticationPlatform.getUrl(LowLevelMcAuthenticationPlatform.getMcPlatform(conf.lowLevelAuthenticationPlatform)), PASSWORD_PATH)
        userAgent = conf.lowLevelUserAgent
        path = PASSWORD_PATH
        params = ParamMap().apply {
            put("contextId", contextId)
            put("password",password)
        }
    }

}
