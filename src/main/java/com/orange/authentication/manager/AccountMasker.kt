/*
 * Builds values sent with analytics events and answers device checks. It produces a hex hash of
 * the login, a label for the network in use and a label for the login's format. It also reports
 * whether the device is in airplane mode without Wi-Fi, is online, or lacks touch and WebView
 * support. Every method is a stateless companion function that reads system services, settings or
 * the package manager from the given Context.
 */
package com.orange.authentication.manager

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.provider.Settings
import android.text.TextUtils
import com.orange.authentication.lowLevelApi.api.LowLevelUtils
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiAnalyticsEvent.EventConnexionType
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiAnalyticsEvent.EventLoginType
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiImplTwoScreen

class AccountMasker {
    companion object {
        private const val TIMEOUT: Long = 10000

        /** SHA-256 (hex) of an account login, so analytics never carry the login in clear. */
        @JvmStatic
        fun maskAccount(account: String?): String =
            java.security.MessageDigest.getInstance("SHA-256").digest((account ?: "").toByteArray())
                .joinToString("") { "%02x".format(it) }


        /**
         * Checks Wi-Fi first, then mobile, then any other active network, and returns the label of
         * the first that is connected or connecting, so a device on both Wi-Fi and mobile reports
         * wifi. Any exception yields none.
         */
        fun connectionType(ct: Context): String {
            var connectionType: String = EventConnexionType.none.name

            try {
                val cm = ct.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                val network = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                if (network != null && network.isConnectedOrConnecting) {
                    connectionType = EventConnexionType.wifi.name
                } else {
                    val networkMob = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)

                    connectionType =
                        if (networkMob != null && networkMob.isConnectedOrConnecting)
                            EventConnexionType.mobile.name
                        else {
                            val networkOther = cm.activeNetworkInfo
                            if (networkOther != null && networkOther.isConnectedOrConnecting)
                                EventConnexionType.other.name
                            else
                                EventConnexionType.none.name
                        }
                }
            } catch (e: Exception) {
                connectionType = EventConnexionType.none.name
            }

            return connectionType
        }

        /**
         * Order matters: null or empty gives vide, and an email match wins over an MSISDN match.
         * The MSISDN test uses the country header from the current configuration.
         */
        fun loginType(s: String?): String {
            var loginType = EventLoginType.autre.name
            loginType =
                when {
                    TextUtils.isEmpty(s) -> {
                        EventLoginType.vide.name
                    }
                    LowLevelUtils.isEmail(s) -> {
                        EventLoginType.mail.name
                    }
                    LowLevelUtils.isMsisdn(
                        s,
                        ClientAuthenticationApiImplTwoScreen.getConfiguration().countryHeader
                    ) -> {
                        EventLoginType.msisdn.name
                    }
                    else -> {
                        EventLoginType.autre.name
                    }
                }
            return loginType
        }

        /**
         * True only when the global airplane setting is non-zero, read as 0 if absent, and the
         * Wi-Fi radio is switched off.
         */
        fun isAirplaneModeWithoutWifi(ct: Context): Boolean {
            val wm = ct.getSystemService(Context.WIFI_SERVICE) as WifiManager
            return Settings.Global.getInt(ct.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0
                    && !wm.isWifiEnabled
        }

        /*
	 * Teste si l'appareil est connecte a internet ou en wifi
	 *
	 * return boolean - retourne vrai si l'appareil est connecte a internet
	 */
        fun isConnected(ct: Context): Boolean {
            var isConnectedToInternet = false
            try {
                val cm = ct.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                // Unlike connectionType, only Wi-Fi and mobile networks count here, so any other
                // active network type still returns false; an exception also returns false.
                val netWifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                if (netWifi != null && netWifi.isConnectedOrConnecting) {
                    return true
                } else {
                    val netMobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                    if (netMobile != null && netMobile.isConnectedOrConnecting) {
                        return true
                    }
                }
            } catch (e: Exception) {
            }

            return isConnectedToInternet
        }

        /**
         * True when WebView or touchscreen support is missing, or when the device reports leanback
         * features, as TV devices do.
         */
        fun isLimitedDevice(ctx: Context) : Boolean {
            return !ctx.packageManager.hasSystemFeature(PackageManager.FEATURE_WEBVIEW) ||
                    !ctx.packageManager.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN) ||
                    ctx.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK) ||
                    ctx.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK_ONLY)
        }


        fun isWifiConnection(ctx: Context): Boolean {
            // Inherits connectionType's handling, so a failure while reading network state gives
            // false.
            return connectionType(ctx) == EventConnexionType.wifi.name
        }

    }
}
