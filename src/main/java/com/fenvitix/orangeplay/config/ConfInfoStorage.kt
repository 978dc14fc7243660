/*
 * Persists configuration values in one private SharedPreferences file, one key per setting,
 * through functions on the companion object. Each setter opens the file, writes one key and calls
 * apply, so the matching getter sees the new value at once. Getters return null for a key that was
 * never stored, except the distribution-group flag, which falls back to false. The sim-gate list
 * is kept as JSON text and decoded on every read, and clearAll wipes every key.
 */
package com.fenvitix.orangeplay.config

import android.content.Context
import android.content.Context.MODE_PRIVATE

import com.fenvitix.orangeplay.config.model.ConfInfoResponse

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class ConfInfoStorage {
    companion object {
        /**
         * Name of the preferences file shared by every function here; the constants below are the
         * keys inside it.
         */
        private const val PREFERENCES_FILE = "confinfo-preffile"
        private const val white_label = "white_label"
        private const val domain = "domain"
        private const val useDistributionGroupNewton = "use_distribution_group_newton"
        private const val internationalPrefix = "international_prefix"
        private const val loginMsisdnRegexp = "login_msisdn_regexp"
        private const val hideLoginPin = "hide_loginpin"
        private const val country = "country"
        private const val nativeLandingSimGate = "native_landing_sim_gate"
        private const val nativeLandingUrl = "native_landing_url"

        /**
         * After this, each String getter and getNativeLandingSimGate return null, and
         * getUseDistributionGroupNewton returns false.
         */
        fun clearAll(c: Context) {
            c.getSharedPreferences(PREFERENCES_FILE,
                MODE_PRIVATE).edit().clear().apply()
        }

        fun setDomain(c: Context, domainVal: String?) {
            c.getSharedPreferences(PREFERENCES_FILE,
                MODE_PRIVATE).edit().apply {
                // On Android, passing null to putString removes the key, so setDomain(c, null)
                // makes getDomain return null again.
                putString(domain, domainVal)
                // Inside the scope function this resolves to Editor.apply(), which updates memory
                // immediately and writes the file in the background.
                apply()
            }
        }

        fun getDomain(c: Context): String? {
            return c.getSharedPreferences(PREFERENCES_FILE,
                MODE_PRIVATE).getString(domain, null)
        }

        fun setWhiteLabel(c: Context, whiteLabelVal: String?) {
            c.getSharedPreferences(PREFERENCES_FILE,
                MODE_PRIVATE).edit().apply {
                putString(white_label, whiteLabelVal)
                apply()
            }
        }

        fun getWhiteLabel(c: Context): String? {
            return c.getSharedPreferences(PREFERENCES_FILE,
                MODE_PRIVATE).getString(white_label, null)
        }

        fun setInternationalPrefix(c: Context, internationalPrefixVal: String?) {
            c.getSharedPreferences(PREFERENCES_FILE,
                MODE_PRIVATE).edit().apply {
                putString(internationalPrefix, internationalPrefixVal)
                apply()
            }
        }

        fun getInternationalPrefix(c: Context): String? {
            return c.getSharedPreferences(PREFERENCES_FILE,
                MODE_PRIVATE).getString(internationalPrefix, null)
        }

        fun setLoginMsisdnRegexp(c: Context, loginMsisdnRegexpVal: String?) {
            c.getSharedPreferences(PREFERENCES_FILE,
                MODE_PRIVATE).edit().apply {
                putString(loginMsisdnRegexp, loginMsisdnRegexpVal)
                apply()
            }
        }

        fun getLoginMsisdnRegexp(c: Context): String? {
            return c.getSharedPreferences(PREFERENCES_FILE,
                MODE_PRIVATE).getString(loginMsisdnRegexp, null)
        }


        fun setHideLoginPin(c: Context, hideLoginPin: String?) {
            c.getSharedPreferences(PREFERENCES_FILE,
                MODE_PRIVATE).edit().apply {
                // The parameter shadows the key constant of the same name, so the constant is
                // qualified with the class name; the bare name here would be the value itself.
                putString(ConfInfoStorage.hideLoginPin, hideLoginPin)
                apply()
            }
        }

        fun getHideLoginPin(c: Context): String? {
            return c.getSharedPreferences(PREFERENCES_FILE,
                MODE_PRIVATE).getString(hideLoginPin, null)
        }

        fun setCountry(c: Context, countryVal: String?) {
            c.getSharedPreferences(PREFERENCES_FILE,
                MODE_PRIVATE).edit().apply {
                putString(country, countryVal)
                apply()
            }
        }

        fun getCountry(c: Context): String? {
            return c.getSharedPreferences(PREFERENCES_FILE,
                MODE_PRIVATE).getString(country, null)
        }

        fun setNativeLandingUrl(c: Context, nativeLandingUrlVal: String?) {
            c.getSharedPreferences(PREFERENCES_FILE,
                MODE_PRIVATE).edit().apply {
                putString(nativeLandingUrl, nativeLandingUrlVal)
                apply()
            }
        }

        fun getNativeLandingUrl(c: Context): String? {
            return c.getSharedPreferences(PREFERENCES_FILE,
                MODE_PRIVATE).getString(nativeLandingUrl, null)
        }

        fun setNativeLandingSimGate(c: Context, nativeLandingUrlVal: List<ConfInfoResponse.SimGate>?) {
            // Unlike the String setters, a null list writes nothing, so the previously stored
            // sim-gate value stays in place.
            nativeLandingUrlVal?.run {
                // The list becomes JSON text because SharedPreferences has no list type; the
                // getter decodes the same text back.
                val encodedData = Json.encodeToString(nativeLandingUrlVal)
                c.getSharedPreferences(PREFERENCES_FILE,
                    MODE_PRIVATE).edit().apply {
                    putString(nativeLandingSimGate, encodedData)
                    apply()
                }
            }
        }

        fun getNativeLandingSimGate(c: Context): List<ConfInfoResponse.SimGate>? {
            // Returns null when nothing is stored; otherwise it decodes a new list from the saved
            // JSON on each call.
            return c.getSharedPreferences(PREFERENCES_FILE,
                MODE_PRIVATE).getString(nativeLandingSimGate, null)?.run {  Json.decodeFromString<List<ConfInfoResponse.SimGate>>(this) }
        }

        fun setUseDistributionGroupNewton(c: Context, useDistributionGroup: Boolean?) {
            // A null argument leaves the stored flag untouched instead of clearing it.
            useDistributionGroup?.run {
                c.getSharedPreferences(PREFERENCES_FILE,
                    MODE_PRIVATE).edit().apply {
                    putBoolean(useDistributionGroupNewton, useDistributionGroup)
                    apply()
                }
            }
        }

        fun getUseDistributionGroupNewton(c: Context): Boolean {
            // An absent key reads as false, so the flag stays off until a non-null value has been
            // saved.
            return c.getSharedPreferences(PREFERENCES_FILE,
                MODE_PRIVATE).getBoolean(useDistributionGroupNewton, false)
        }
    }
}
