/*
 * Decides whether the current network operator's name, lowercased, contains the carrier constant.
 * Without a READY SIM, or when reading the name throws, the name becomes "N/A", which fails the
 * check. getNetworkOperatorName reports the registered network, so roaming can change the result.
 */
package com.fenvitix.orangeplay.utils

import android.content.Context
import android.telephony.TelephonyManager
import android.util.Log
import java.util.Locale

object SimUtils {
    const val CARRIER_SIM_VALUE_ORANGE = "orange"

    fun isOrangeSimInUse(context: Context): Boolean {
        val systemService = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val carrier: String = getCarrierNameAndCoutry(systemService)
        Log.d("Paywall", "carrier: $carrier")
        return carrier.contains(CARRIER_SIM_VALUE_ORANGE)
    }

    private fun getCarrierNameAndCoutry(tm: TelephonyManager): String {
        return try {
            // Lowercasing with the default locale puts the name in the same case as the lowercase
            // constant.
            if (hasSim(tm)) tm.networkOperatorName.lowercase(Locale.getDefault()) else "N/A"
        } catch (e: Exception) {
            e.printStackTrace()
            "N/A"
        }
    }

    private fun hasSim(telMgr: TelephonyManager): Boolean {
        return telMgr.simState == TelephonyManager.SIM_STATE_READY
    }
}
