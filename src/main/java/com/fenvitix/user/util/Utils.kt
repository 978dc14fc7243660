package com.fenvitix.user.util

import android.net.Uri
import com.fenvitix.user.config.ConfigRepository

class Utils {
    companion object {
        const val PATH_MFP_GET = "mfp/get"
        const val PATH_MFP_DECODE = "mfp/decode"

        /**
         * Keeps the digits of the number in international form: a leading "00" is dropped and a
         * national leading "0" is replaced by the configured international prefix.
         */
        fun refineMsisdn(msisdn: String): String {
            val digits = msisdn.filter { it.isDigit() }
            val prefix = ConfigRepository.config?.internationalPrefix?.filter { it.isDigit() }
            return when {
                digits.startsWith("00") -> digits.substring(2)
                digits.startsWith("0") && !prefix.isNullOrEmpty() -> prefix + digits.substring(1)
                else -> digits
            }
        }

        /** The domain, then the path, then each parameter as an encoded query parameter. */
        fun composeUrl(domain: String, path: String, params: Map<String, String>): String {
            val builder = Uri.parse(domain).buildUpon().appendEncodedPath(path)
            params.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
            return builder.build().toString()
        }
    }
}
