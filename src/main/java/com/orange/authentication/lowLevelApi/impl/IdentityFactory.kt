/*
 * Fills the given LowLevelAuthenticationIdentityImpl from a JSON authentication response and
 * returns that same object, or reports an error through fail and returns null. Most keys are the
 * lowercase names of ResponseKey constants, but tokenSDK and hashSDK are read under their exact
 * names. The steps run in order: copy typed fields, check the response hash against any identifier
 * already held, copy raw fields and configured extra parameters, check for missing mandatory
 * fields, then set the session cookie. The identity is changed in place, so a call that fails can
 * leave it partly filled.
 */
package com.orange.authentication.lowLevelApi.impl

import android.text.TextUtils
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationApiErrorData
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationConfiguration
import com.orange.authentication.lowLevelApi.api.LowLevelEnforcementType
import org.json.JSONObject

internal object IdentityFactory {
    /**
     * Constant names serve as response keys; getRaw lowercases them, so UIT is read as "uit" and
     * MSISDN as "msisdn".
     */
    private enum class ResponseKey {
        UIT, UID, UIP, ULO, MSISDN, DSN, COOSES, UIDPM, UCS, USC, TAG, tokenSDK, hashSDK, MSS, SAU, LANG, MCO, PULO;


        fun getRaw(): String {
            return name.lowercase()
        }
    }




    /**
     * Locks on the IdentityFactory object, so only one parse runs at a time across threads.
     */
    @Synchronized
    internal fun parseIdentity(json: JSONObject,
                      identity : LowLevelAuthenticationIdentityImpl,
                      origin: AuthOrigin,
                      conf: LowLevelAuthenticationConfiguration,
                      domain: String,
                      fail: (LowLevelAuthenticationApiErrorData) -> Unit, isEnforcement: LowLevelEnforcementType, useExpiryDate: Boolean):LowLevelAuthenticationIdentityImpl? {
        val helper = HostResolver
        // getString turns a JSON number into text, and Integer.parseInt then throws
        // NumberFormatException if the value is not an integer.
        if (json.has(ResponseKey.UIT.getRaw())) {
            val uit = json.getString(ResponseKey.UIT.getRaw())
            identity.setIdentityType(Integer.parseInt(uit))
        }

        identity.setOrigin(origin.getValue())
        identity.setHierarchicalLevel(json.optString(ResponseKey.UIP.getRaw(), ""))
        identity.setEmail(json.optString(ResponseKey.ULO.getRaw(), ""))
        identity.setMsisdn(json.optString(ResponseKey.MSISDN.getRaw(), ""))
        val cookie = json.optString(ResponseKey.COOSES.getRaw(), "")
        // The uidpm value is stored twice: as the secondary token text and, when present, parsed
        // to an int session type.
        identity.setSecondaryToken(json.optString(ResponseKey.UIDPM.getRaw(), ""))
        if (json.has(ResponseKey.UIDPM.getRaw())) {
            val uidpm = json.getString(ResponseKey.UIDPM.getRaw())
            identity.setSessionType(Integer.parseInt(uidpm))
        }
        identity.setTokenPrefix(json.optString(ResponseKey.TAG.getRaw(), ""))
        identity.setUssoToken(json.optString(ResponseKey.tokenSDK.name, ""))
        val hash = json.optString(ResponseKey.hashSDK.name, "")
        // The hash check is skipped entirely for enforcednocookie, and an empty hash is skipped in
        // the other modes.
        if (isEnforcement != LowLevelEnforcementType.enforcednocookie) {
            if (hash.length > 0) {
                // Example: with identifier "abc", a hash of "abc" is kept but "xyz" fails with
                // CHECKEDIDENTITYDONOTMATCH; a null identifier simply takes the hash.
                if (identity.identifier == null || identity.identifier == hash) {
                    identity.setIdentifier(hash)
                } else {
                    val errorData = LowLevelAuthenticationApiErrorData.CHECKEDIDENTITYDONOTMATCH
                    errorData._message = "Wrong hash sdk"
                    fail(errorData)
                    return null
                }
            }
        }
        identity.setMss(json.optString(ResponseKey.MSS.getRaw(), ""))
        // Each of these four fields is stored under its lowercase key only when the response
        // contains it.
        if (json.has(ResponseKey.SAU.getRaw())) {
            identity.putRawWassupField(ResponseKey.SAU.getRaw(), json.getString(ResponseKey.SAU.getRaw()))
        }
        if (json.has(ResponseKey.LANG.getRaw())) {
            identity.putRawWassupField(ResponseKey.LANG.getRaw(), json.getString(ResponseKey.LANG.getRaw()))
        }
        if (json.has(ResponseKey.MCO.getRaw())) {
            identity.putRawWassupField(ResponseKey.MCO.getRaw(), json.getString(ResponseKey.MCO.getRaw()))
        }
        if (json.has(ResponseKey.PULO.getRaw())) {
            identity.putRawWassupField(ResponseKey.PULO.getRaw(), json.getString(ResponseKey.PULO.getRaw()))
        }
        val extraParams = conf.getExtraAuthenticationParameters()
        if (extraParams != null) {
            for(p  in extraParams) {
                // Values that are empty or exactly "UNAVAILABLE" are dropped, so they never show
                // up as raw fields.
                val value = json.optString(p.toString(), "")
                if (value.length > 0 && "UNAVAILABLE" != value) identity.putRawWassupField(p.toString(), value)
            }
        }
        helper.copyEmailFromWassup(identity, origin)
        // The mandatory-field check runs only for none and enforcedwithcookie and uses the cooses
        // value read earlier.
        if (isEnforcement == LowLevelEnforcementType.none || isEnforcement == LowLevelEnforcementType.enforcedwithcookie) {
            // non-null result is the name of a mandatory field missing from the response
            val tag = helper.getIdentityTag(identity, cookie)
            if (tag != null) {
                val errorData = LowLevelAuthenticationApiErrorData.MISSINGPARAMETERINRESPONSE
                errorData._message = "Mandatory field missing : $tag"
                fail(errorData)
                return null
            }
        }
        // Cookie data is set only when cooses is non-empty. It is a secure cookie named "wassup"
        // with path "/" and the caller's domain, and its expiry is null unless useExpiryDate is
        // true.
        if (!TextUtils.isEmpty(cookie)) {
            var cookieExpiryDate = if (useExpiryDate) helper.getExpiryDate() else null
            identity.setCookieValue(cookie)
            identity.setCookieExpiryDate(cookieExpiryDate)
            identity.setCookieName("wassup")
            identity.setCookieSecure(true)
            identity.setCookiePath("/")
            identity.setCookieDomain(domain)

        }
        return identity
    }
}
