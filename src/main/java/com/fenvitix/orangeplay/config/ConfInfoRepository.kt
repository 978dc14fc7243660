package com.fenvitix.orangeplay.config

import android.content.Context
import android.util.Log
import com.apollographql.apollo3.ApolloClient
import com.fenvitix.orangeplay.BuildConfig
import com.fenvitix.orangeplay.api.catalog.CatalogRepository
import com.fenvitix.orangeplay.config.model.ConfInfoResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The remote config (Config query) kept in ConfInfoStorage, handed to UserLibrary as JSON.
 */
object ConfInfoRepository {

    /**
     * The stored config in the JSON form of ConfInfoResponse, or null while none has been stored.
     */
    fun confInfoToJsonString(context: Context): String? {
        val domain = ConfInfoStorage.getDomain(context)
        val country = ConfInfoStorage.getCountry(context)
        if (domain == null && country == null) return null
        return Json.encodeToString(
            ConfInfoResponse(
                hideLoginPin = ConfInfoStorage.getHideLoginPin(context),
                domain = domain,
                whiteLabel = ConfInfoStorage.getWhiteLabel(context),
                country = country,
                internationalPrefix = ConfInfoStorage.getInternationalPrefix(context),
                loginMsisdnRegexp = ConfInfoStorage.getLoginMsisdnRegexp(context),
                appConfig = ConfInfoResponse.AppConfig(
                    ConfInfoResponse.AndroidConfig(ConfInfoStorage.getUseDistributionGroupNewton(context))
                ),
                nativeLandingUrl = ConfInfoStorage.getNativeLandingUrl(context),
                nativeLandingSimGate = ConfInfoStorage.getNativeLandingSimGate(context),
            )
        )
    }

    /**
     * Fetches the config in the background and stores it, for the next confInfoToJsonString.
     */
    fun updateConfInfoToJsonString(context: Context) {
        CoroutineScope(Dispatchers.IO).launch { updateConfInfo(context) }
    }

    /**
     * Stores the config the catalogue serves; false when it could not be had.
     */
    suspend fun updateConfInfo(context: Context): Boolean {
        val apolloClient = ApolloClient.Builder().serverUrl(BuildConfig.catalogUrl).build()
        val config = try {
            CatalogRepository.performGetConfig(apolloClient, "config")
        } catch (e: Exception) {
            Log.d("ConfInfoRepository", "performGetConfig error ${e.message}")
            null
        } ?: return false
        ConfInfoStorage.setDomain(context, config.domainWithProtocol)
        ConfInfoStorage.setWhiteLabel(context, config.whiteLabel)
        ConfInfoStorage.setCountry(context, config.country)
        ConfInfoStorage.setInternationalPrefix(context, config.internationalPrefix)
        ConfInfoStorage.setLoginMsisdnRegexp(context, config.loginMsisdnRegexp)
        ConfInfoStorage.setHideLoginPin(context, config.hideLoginPin?.toString())
        ConfInfoStorage.setNativeLandingUrl(context, config.nativeLandingUrl)
        // The two JSON scalars arrive as lists and maps.
        ConfInfoStorage.setNativeLandingSimGate(context, (config.nativeLandingSimGate as? List<*>)?.mapNotNull { gate ->
            (gate as? Map<*, *>)?.let { ConfInfoResponse.SimGate(it["carrier"] as? String, it["country"] as? String) }
        })
        val android = (config.appConfig as? Map<*, *>)?.get("android") as? Map<*, *>
        ConfInfoStorage.setUseDistributionGroupNewton(context, android?.get("use_distribution_group_newton") as? Boolean)
        return true
    }
}
