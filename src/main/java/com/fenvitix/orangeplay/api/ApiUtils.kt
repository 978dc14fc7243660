package com.fenvitix.orangeplay.api

import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * Utility for generic API's concern. Concrete controller should call this object in order to access a the core API.
 * All generic configuration needed goes into this object.
 *
 */
object ApiUtils {

    /**
     * One client with its own Android engine, built on first use and shared by the services.
     */
    internal val apiHttpClient: HttpClient by lazy {
        HttpClient(Android) {
            install(ContentNegotiation) {
                json(
                    Json {
                        // Server fields absent from the model classes are skipped instead of
                        // failing decoding.
                        ignoreUnknownKeys = true
                        prettyPrint = true
                        isLenient = true
                        // Null properties are left out of encoded JSON rather than written as
                        // null.
                        explicitNulls = false
                    }
                )
            }
        }
    }
}
