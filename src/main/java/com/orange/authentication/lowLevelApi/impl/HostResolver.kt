/*
 * Stateless helpers for building authentication requests: the User-Agent, URLs and cookie domains,
 * form bodies, GMT timestamps, HMAC signatures and identity adjustments. They live on the
 * companion object named helper, so callers use them without an instance.
 */
package com.orange.authentication.lowLevelApi.impl

import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationPlatform
import com.orange.authentication.lowLevelApi.api.LowLevelMcAuthenticationPlatform
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.TreeMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class HostResolver {

    companion object helper {

        /**
         * Detects the optional two-screen high-level client by loading its class by name; any
         * failure to load counts as absent.
         */
        fun isTwoScreenAvailable(): Boolean {
            try {
                Class.forName("com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiImplTwoScreen");
            } catch (e: Exception) {
                return false;
            }

            return true;
        }

        /**
         * Fields are joined with "_", so each field first has its underscores turned into "-". An
         * app labelled "My_App" at version 1.2, code 5, starts "My-App_Android_1.2-5_". If the
         * package lookup fails the version reads "noversion". "_HL-" plus the library version is
         * added only when the two-screen client is present.
         */
        fun buildUserAgent(ctx: Context): String {
            var applicationName: String = ctx.applicationInfo.loadLabel(ctx.getPackageManager()).toString()
            applicationName = applicationName.replace("\\_".toRegex(), "-")

            var versionName = "noversion"
            try {
                val packageInfos = ctx.getPackageManager()
                        .getPackageInfo(ctx.getPackageName(), 0)
                versionName = packageInfos.versionName + "-" + packageInfos.versionCode
            } catch (e: Exception) {
                //ignore
            }

            versionName = versionName.replace("\\_".toRegex(), "-")

            var deviceName: String = Build.MANUFACTURER
            deviceName = deviceName.replace("\\_".toRegex(), "-")

            var deviceModel: String = Build.MODEL

            deviceModel = deviceModel.replace("\\_".toRegex(), "-")

            var osVersion = Build.VERSION.SDK_INT.toString()
            osVersion = osVersion.replace("\\_".toRegex(), "-")

            val libVersion = "10.4.3-1"
            val libVersionStripped = libVersion.replace("\\_".toRegex(), "-")

            var agent = applicationName + "_Android_" + versionName + "_" + deviceName + "_" + deviceModel + "_" + osVersion + "_LL-" + libVersionStripped
            if (isTwoScreenAvailable()) agent += "_HL-" + libVersionStripped

            return agent

        }

        /**
         * appendEncodedPath adds the path as given, without encoding it again, so a slash in it
         * stays a separator.
         */
        fun appendPath(uri: String, path: String): String {
            val uriBuilder = Uri.parse(uri).buildUpon()
            uriBuilder.appendEncodedPath(path)
            return uriBuilder.toString()
        }

        fun getCookieDomain(url: String): String {
            val uri = Uri.parse(url)
            var host: String = uri.getHost()!!
            val parts = host.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            val size = parts.size
            return if (size <= 2) ".${uri.host}"
            else ".${parts[(size - 2)]}.${parts[(size - 1)]}"
        }


        /**
         * Entries come out in the TreeMap's sorted key order, joined by "&". A key listed in
         * parametersWithNoValue, or one with an empty value, is written bare, and the value of
         * pswdKey is shown as asterisks. For example {b=2, a=""} gives "a&b=2". Keys are compared
         * before they are lower-cased.
         */
        fun buildQueryString(map: TreeMap<String, String>, pswdKey: String?, isPrivateMessage: Boolean, parametersWithNoValue: ArrayList<String> = ArrayList<String>() ): String {


            val queryBuilder = StringBuffer()
            var first = true
            for ((key, value) in map) {
                if (first) first = false else queryBuilder.append("&")

                // private messages use lower-case keys
                if (isPrivateMessage) {
                    queryBuilder.append(key.lowercase())
                } else {
                    queryBuilder.append(key)
                }

                if (!parametersWithNoValue.contains(key)) {
                    if (!TextUtils.isEmpty(value)) {
                        queryBuilder.append("=")
                        val paramValue = if (key == pswdKey) "********" else value
                        queryBuilder.append(paramValue)
                    }
                }
            }
            var queryString = queryBuilder.toString()
            // outside private messages the forceupdate parameter is written as ForceUpdate
            if (queryString.contains("forceupdate") && !isPrivateMessage) queryString = queryString.replace("forceupdate","ForceUpdate")
            return queryString
        }


        /**
         * Formats the current instant in GMT as yyyyMMdd'T'HHmmss followed by the zone offset,
         * which is +0000 here.
         */
        fun getTimestamp(): String {
            val format = SimpleDateFormat("yyyyMMdd'T'HHmmssZ")
            format.timeZone = TimeZone.getTimeZone("GMT")
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            return format.format(calendar.time)
        }

        /**
         * Uses the production key when the URL starts with the production Mobile Connect base URL
         * or with any of the three listed production platform URLs, and the other key otherwise.
         * The result is "SDKAPI-" plus the unwrapped Base64 of the HMAC-SHA256 over the UTF-8
         * text. It is null if the MAC step throws, but a failing key decode is not caught here.
         */
        fun computeSignature(tocompute: String, url: String): String? {
            var signature: String? = null

            val prodFr = LowLevelAuthenticationPlatform.PROD_FR
            val prodMcUrl = url.startsWith(LowLevelMcAuthenticationPlatform.getUrl(LowLevelMcAuthenticationPlatform.getMcPlatform(prodFr)))
            val isProd = prodMcUrl || (url.startsWith(LowLevelAuthenticationPlatform.getUrl(prodFr)) ||
                    url.startsWith(LowLevelAuthenticationPlatform.getUrl(LowLevelAuthenticationPlatform.PROD_FREE_NATIONAL_FR)) ||
                    url.startsWith(LowLevelAuthenticationPlatform.getUrl(LowLevelAuthenticationPlatform.PROD_FREE_ROAMING)))

            val key = Base64.decode(SigningKeys.getKey(isProd), 0)
            try {
                val skey = SecretKeySpec(key, "HmacSHA256")
                val mac = Mac.getInstance(skey.algorithm)
                mac.init(skey)
                signature = "SDKAPI-" + Base64.encodeToString(mac.doFinal(tocompute.toByteArray(charset("UTF-8"))), Base64.NO_WRAP)
            } catch (ex: Exception) {
                signature = null
            }

            return signature
        }


        /**
         * An empty cooses takes precedence over the identity type: it gives "cooses" even for a
         * secondary identity, which otherwise gives "uit". Every other case gives null.
         */
        fun getIdentityTag(ident: LowLevelAuthenticationIdentityImpl, cooses: String): String? {
            var result = if (ident.isSecondaryType()) "uit" else null
            if (TextUtils.isEmpty(cooses)) result = "cooses"

            return result
        }


        fun getExpiryDate(): Date {
            val cal = Calendar.getInstance()
            cal.add(Calendar.MONTH, 6)
            return cal.time
        }

        /**
         * Only a Wassup origin with a non-empty "pulo" raw value replaces the email; otherwise the
         * email is left as it is.
         */
        fun copyEmailFromWassup(ident: LowLevelAuthenticationIdentityImpl, origin: AuthOrigin) {
            if (origin.isWassup()) {
                val wassup_email = ident.getRawWassupValue("pulo")
                if (wassup_email != null && wassup_email.length > 0) {
                    ident.email = wassup_email
                }
            }
        }
    }
}
