package com.fenvitix.user.user.mfp.service

import com.fenvitix.user.user.mfp.model.DecodeMFPResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The two MFP calls; each answers null when the call fails or the server refuses it.
 */
internal class MFPService private constructor(private val client: OkHttpClient) {
    companion object {
        private val json = Json { ignoreUnknownKeys = true }

        fun create(): MFPService = MFPService(OkHttpClient())
    }

    suspend fun getMFP(url: String): String? = get(url)

    suspend fun decodeMFP(url: String): DecodeMFPResponse? = get(url)?.let {
        try {
            json.decodeFromString<DecodeMFPResponse>(it)
        } catch (e: Exception) {
            null
        }
    }

    private suspend fun get(url: String): String? = withContext(Dispatchers.IO) {
        try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (response.isSuccessful) response.body?.string() else null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
