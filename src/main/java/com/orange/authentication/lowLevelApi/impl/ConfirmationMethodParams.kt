/*
 * Bundles the inputs of the confirmation-method POST: the URL built from the configured platform
 * plus a fixed path, the path itself for signing, the cookie value, the configured user agent, and
 * a one-entry parameter map holding contextId.
 */
package com.orange.authentication.lowLevelApi.impl

import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationConfiguration
import com.orange.authentication.lowLevelApi.api.LowLevelMcAuthenticationPlatform

//to be kept final
class ConfirmationMethodParams(conf : LowLevelAuthenticationConfiguration, private val contextId: String, cooses: String) {
	val cookies: String = cooses
	val confirmationPath : String = "authnconfirmation/method"
	val confirmationUrl: String = HostResolver.appendPath(LowLevelMcAuthenticationPlatform.getUrl(LowLevelMcAuthenticationPlatform.getMcPlatform(conf.lowLevelAuthenticationPlatform)), confirmationPath)
	val userAgent = conf.lowLevelUserAgent
	val contextParams = ParamMap().also { it["contextId"] = contextId }
}
