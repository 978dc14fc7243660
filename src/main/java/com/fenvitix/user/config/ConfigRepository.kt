package com.fenvitix.user.config

import android.content.Context
import android.util.Log
import com.fenvitix.user.config.model.ConfigResponse
import com.fenvitix.user.util.UtilsStorage
import kotlinx.serialization.json.Json

/**
 * The library's configuration: the user server's base url and the config handed in by the app.
 */
internal object ConfigRepository {
    internal var baseUserUrl: String = ""
    internal var config: ConfigResponse? = null

    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Decodes the app's config; a config that is due but missing or unreadable is reported through
     * onConfInfoExpired so the app can refresh it.
     */
    internal fun init(context: Context, baseUserUrl: String, hasConfig: Boolean, confInfoJson: String?, onConfInfoExpired: () -> Unit) {
        this.baseUserUrl = baseUserUrl
        if (!hasConfig) return
        config = try {
            confInfoJson?.let { json.decodeFromString<ConfigResponse>(it) }
        } catch (e: Exception) {
            Log.d("ConfigRepository", "config not readable: ${e.message}")
            null
        }
        val useDistributionGroup = config?.appConfig?.androidConfig?.useDistributionGroupNewton
        if (useDistributionGroup != null) {
            UtilsStorage.setForceDistributionGroupOnNewton(context, useDistributionGroup)
        }
        if (config == null) onConfInfoExpired()
    }

    /** Sets the domain of the config, as learned from the MFP answer. */
    internal fun onConfigUpdateRequest(domain: String) {
        config = (config ?: ConfigResponse()).copy(domain = domain)
    }
}
