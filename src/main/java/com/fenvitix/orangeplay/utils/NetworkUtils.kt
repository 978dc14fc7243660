/*
 * Checks whether Wi-Fi carries the active network and, on request, asks for a cellular internet
 * network and binds the whole process to it, so sockets use mobile data even while Wi-Fi is up.
 * setHipriNetworkStatic runs two settings checks, isDataAvailable and isMobileDataEnabled, before
 * enableHipri files the network request. The result reaches the caller through a lambda: at once
 * on any refusal, or later from the network callback. hipriCallback and hipriManager hold the one
 * outstanding request. enableHipri and unsetHipriNetworkStatic both call releaseHipriRequest
 * first, so a new request replaces the old one and unsetting drops it.
 */
package com.fenvitix.orangeplay.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log

object NetworkUtils {
    /**
     * Callback of the outstanding cellular request, kept so it can be unregistered later; null
     * while no request is held.
     */
    private var hipriCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * Manager the stored callback was registered with; it is set and cleared together with
     * hipriCallback.
     */
    private var hipriManager: ConnectivityManager? = null

    /**
     * Below API 23 this reads the legacy activeNetworkInfo and also requires it to be connected;
     * from 23 on it checks the transports of the active network. A missing service, no active
     * network or missing capabilities all give false, so despite the nullable type this never
     * returns null.
     */
    fun isWifiDataEnabled(ctx: Context): Boolean? {
        val connMgr =
            (ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)
                ?: return false
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val wifi = connMgr.activeNetworkInfo
            return wifi != null && wifi.isConnected && wifi.type == ConnectivityManager.TYPE_WIFI
        }

        val network = connMgr.activeNetwork ?: return false
        val capabilities = connMgr.getNetworkCapabilities(network)
        return capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
    }

    /**
     * Returns false in airplane mode or when the SIM is not READY, otherwise whether the global
     * "mobile_data" setting is non-zero, with an absent setting read as 0 (off). Any exception
     * turns into null, which the caller's `!= true` test treats the same as false.
     */
    private fun isMobileDataEnabled(ctx: Context): Boolean? {
        var enabled: Boolean?
        try {
            val resolver = ctx.contentResolver
            val airplanMode =
                Settings.Global.getInt(resolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0
            val mgr = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simReady = mgr.simState == TelephonyManager.SIM_STATE_READY
            enabled = if (airplanMode || !simReady) {
                false
            } else {
                val mobileDataEnabled =
                    Settings.Global.getInt(resolver, "mobile_data", 0) != 0
                mobileDataEnabled
            }
        } catch (e: Exception) {
            e.printStackTrace()
            enabled = null
        }
        return enabled
    }

    /**
     * Coarser gate than isMobileDataEnabled: an absent "mobile_data" value counts as on (default
     * 1), but only exactly 1 passes, and airplane mode must read exactly 0. A failing settings
     * read gives false.
     */
    private fun isDataAvailable(context: Context): Boolean {
        val result = try {
            Settings.Global.getInt(context.contentResolver, "mobile_data", 1) == 1 &&
                    Settings.Global.getInt(context.contentResolver, "airplane_mode_on", 0) == 0
        } catch (e: Exception) {
            false
        }

        Log.d(com.fenvitix.orangeplay.utils.NetworkUtils.TAG, "isDataAvailable: $result")
        return result
    }

    /**
     * Drops the held request first, then clears the process binding so new sockets follow the
     * system default network again. Below API 23 the static legacy call is used and ctx is not
     * read; from 23 on ctx supplies the ConnectivityManager.
     */
    fun unsetHipriNetworkStatic(ctx: Context?) {
        releaseHipriRequest()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Log.d(com.fenvitix.orangeplay.utils.NetworkUtils.TAG, "unset Hipri50 connectivity")
            ConnectivityManager.setProcessDefaultNetwork(null)
        } else {
            Log.d(com.fenvitix.orangeplay.utils.NetworkUtils.TAG, "unset Hipri60 connectivity")
            val connectivityManager = ctx!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.bindProcessToNetwork(null)
        }
    }

    /**
     * With airplane mode on, isDataAvailable is false and false is reported right away, before any
     * request is made. If both checks pass, the true result comes only when a cellular network
     * becomes available; nothing is reported while none appears.
     */
    fun setHipriNetworkStatic(ctx: Context, onEnableHipriFinished: ((enabled: Boolean) -> Unit)) {
        if (!isDataAvailable(ctx)) {
            onEnableHipriFinished.invoke(false)
            return
        }

        try {
            val connectivityManager = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Both false and null (a failed settings read) take this branch.
            if (isMobileDataEnabled(ctx) != true) {
                Log.d(com.fenvitix.orangeplay.utils.NetworkUtils.TAG, "mobile network is off we can't do HIPRI")
                onEnableHipriFinished.invoke(false)
            } else {
                enableHipri(connectivityManager, onEnableHipriFinished)
            }
        } catch (e: Exception) {
            Log.d(com.fenvitix.orangeplay.utils.NetworkUtils.TAG, "can't set hipri:")
            e.printStackTrace()
            onEnableHipriFinished.invoke(false)
        }
    }

    // Requests a cellular network with internet access and binds the process to it once available
    private fun enableHipri(
        connectivityManager: ConnectivityManager,
        onEnableHipriFinished: ((enabled: Boolean) -> Unit)
    ) {
        Log.d(com.fenvitix.orangeplay.utils.NetworkUtils.TAG, "request Hipri60 connectivity")
        // Cellular transport plus internet capability means a Wi-Fi network never satisfies this
        // request, even when it is the default.
        val networkRequest: NetworkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        try {
            // Any earlier request is released first; the callback reports completion only once.
            releaseHipriRequest()
            val callback =
                object : ConnectivityManager.NetworkCallback() {
                    // The flag lives in this anonymous callback, so each new request starts
                    // unreported.
                    private var reported = false

                    // Runs again for each later matching network, and each run rebinds the
                    // process, so the newest available network replaces the earlier binding.
                    override fun onAvailable(network: Network) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            try {
                                // A failure here is only logged; the completion step below still
                                // runs.
                                ConnectivityManager.setProcessDefaultNetwork(network)
                                Log.d(com.fenvitix.orangeplay.utils.NetworkUtils.TAG, "get Hipri50 available: $network")
                            } catch (exception: java.lang.Exception) {
                                Log.d(com.fenvitix.orangeplay.utils.NetworkUtils.TAG, "get Hipri50 can't resolve")
                            }
                        } else {
                            connectivityManager.bindProcessToNetwork(network)
                            Log.d(com.fenvitix.orangeplay.utils.NetworkUtils.TAG, "get Hipri60 available: $network")
                        }

                        if (!reported) {
                            reported = true
                            onEnableHipriFinished.invoke(true)
                        }
                    }
                }
            // The callback stays registered, and the network stays requested, until
            // releaseHipriRequest unregisters it.
            connectivityManager.requestNetwork(networkRequest, callback)
            // The fields are stored only after requestNetwork returns, so when it throws nothing
            // is kept and false is reported instead.
            hipriCallback = callback
            hipriManager = connectivityManager
        } catch (e: Exception) {
            e.printStackTrace()
            onEnableHipriFinished.invoke(false)
        }
    }

    /**
     * Returns early when nothing is stored, so calling it twice or before any request has no
     * effect; hipriCallback is cleared before unregistering.
     */
    private fun releaseHipriRequest() {
        val callback = hipriCallback ?: return
        hipriCallback = null
        hipriManager?.unregisterNetworkCallback(callback)
        hipriManager = null
    }

    private const val TAG = "NetworkUtils"
}
