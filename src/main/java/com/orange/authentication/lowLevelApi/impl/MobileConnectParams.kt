/*
 * Holds the values LoginJsonRequest sends for one mobile connect login. These are the caller's
 * login fields plus the service id, extra parameters and user agent, and a URL from the mobile
 * connect platform mapped from the configured platform with a fixed authenticate path. isLong
 * picks sessionType "long" or "short", and the enforcement type picks the info field list.
 */
package com.orange.authentication.lowLevelApi.impl

import android.content.Context
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationConfiguration
import com.orange.authentication.lowLevelApi.api.LowLevelEnforcementType
import com.orange.authentication.lowLevelApi.api.LowLevelMcAuthenticationPlatform

internal class MobileConnectParams(ctx: Context, conf: LowLevelAuthenticationConfiguration, private val origin: AuthOrigin,
                                   val requestLogin:String,val givenLogin:String,val loginType:String,val isLong:Boolean,val enforcementType:LowLevelEnforcementType) {
    val platformUrl = HostResolver.appendPath(LowLevelMcAuthenticationPlatform.getUrl(LowLevelMcAuthenticationPlatform.getMcPlatform(conf.lowLevelAuthenticationPlatform)), path)

    val userAgent = HostResolver.buildUserAgent(ctx)
    val serviceId = conf.serviceId
    val  sizeMode = if(isLong) "long" else "short"
    val extraParams =  conf.getExtraAuthenticationParameters()
    /**
     * The none type adds tokenSDK and cooses, enforcednocookie drops both, and any other type
     * keeps cooses without tokenSDK.
     */
    val fieldList = if(enforcementType === LowLevelEnforcementType.none) "hashSDK,tokenSDK,uit,uip,ulo,msisdn,mco,lang,cooses,sau,mss" else if(enforcementType === LowLevelEnforcementType.enforcednocookie) "hashSDK,uit,uip,ulo,msisdn,mco,lang,sau,mss" else "hashSDK,uit,uip,ulo,msisdn,mco,lang,cooses,sau,mss"
    val path
        get() = "v2/authenticate/mobileconnect"

}
