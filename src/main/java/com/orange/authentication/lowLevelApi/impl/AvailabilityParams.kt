/*
 * Gathers what an availability check needs: the login and its type, the full URL built from the
 * platform chosen in the configuration plus the fixed v2 path, and a user agent built from the
 * Android context.
 */
package com.orange.authentication.lowLevelApi.impl

import android.content.Context
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationConfiguration
import com.orange.authentication.lowLevelApi.api.LowLevelMcAuthenticationPlatform

//to be kept final
class AvailabilityParams(ctx : Context, conf : LowLevelAuthenticationConfiguration, val login : String, val loginType : String) {
	val availabilityPath = "v2/authenticate/authnmeansavailability"
	val availabilityUrl: String = HostResolver.appendPath(LowLevelMcAuthenticationPlatform.getUrl(LowLevelMcAuthenticationPlatform.getMcPlatform(conf.lowLevelAuthenticationPlatform)),availabilityPath)
	val userAgent = HostResolver.buildUserAgent(ctx)
}
