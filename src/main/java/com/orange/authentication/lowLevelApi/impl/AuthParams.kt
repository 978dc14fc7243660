/*
 * Gathers the settings one authentication call needs. It takes caller-supplied values as they are,
 * reads the service id, operator, extra parameters and user agent from the configuration and
 * context at construction, and builds the platform URL from the configured platform plus a fixed
 * userinfo path. cookieDomain then derives a dot-prefixed cookie domain from that URL's host.
 */
package com.orange.authentication.lowLevelApi.impl

import android.content.Context
import android.net.Uri
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationConfiguration
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationPlatform
import com.orange.authentication.lowLevelApi.api.LowLevelEnforcementType

internal class AuthParams(ctx: Context, conf: LowLevelAuthenticationConfiguration, val origin: AuthOrigin,
                          val useSession:Boolean,val cacheAllowed:Boolean,val sessionType:String?,val extraInfo:String?,val login:String?,val callbackUrl:String?,val url:String?,val cookieAllowed: Boolean,val enforcementType:LowLevelEnforcementType ) {
    /**
     * path has only a getter and no backing field, so it can be read here even though it is
     * declared further down.
     */
    val platformUrl = HostResolver.appendPath(LowLevelAuthenticationPlatform.getUrl(conf.lowLevelAuthenticationPlatform), path)

    val userAgent = HostResolver.buildUserAgent(ctx)
    val serviceId = conf.serviceId
    val mobileCountryOperator = conf.mobileCountryOperator
    val extraParams =  conf.getExtraAuthenticationParameters()
    val path
        get() = "WT/userinfo/sdk"

    val cookieDomain: String
        get() {
            val uri = Uri.parse(platformUrl)
            // For a host "auth.example.com" the split gives three labels, so the result is
            // ".example.com"; a host of one or two labels is used whole, as in ".example.com".
            val host = uri.host?.split(".")?.dropLastWhile { it.isEmpty() }?.toTypedArray()
            val domain = if (host != null) {
                if (host.size <= 2) {
                    uri.host
                } else {
                    // keep only the last two labels of the host
                    host[host.size - 2] + "." + host[host.size - 1]
                }
            } else {
                null
            }
            
            return ".$domain"
        }

}
