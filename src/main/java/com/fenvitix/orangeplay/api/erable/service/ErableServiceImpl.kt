/*
 * Sends a GET request built from the caller's settings and reports the exchange to DebugEvents. It
 * then parses the body into ErableResponse with Gson; any exception is logged and gives null.
 */
package com.fenvitix.orangeplay.api.erable.service

import android.content.Context
import android.util.Log
import com.fenvitix.orangeplay.api.erable.model.ErableResponse
import com.fenvitix.orangeplay.loggers.logs.DebugEvents
import com.google.gson.Gson
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

class ErableServiceImpl(private val client: HttpClient) : ErableService {
    override suspend fun getErable(applicationContext: Context, httpRequestBuilder: HttpRequestBuilder): ErableResponse? {
        try {
            // The copy lets GET be forced below without changing the caller's builder.
            val request = HttpRequestBuilder()
            request.takeFrom(httpRequestBuilder)
            request.method = HttpMethod.Get

            val httpStatement: HttpStatement = HttpStatement(request, client)
            val response = httpStatement.execute()

            // Records the URL, the request content's string form and the response body before
            // parsing.
            DebugEvents.sendNetworkEvent(
                response.call.request.url.toString(),
                response.call.request.content.toString(),
                response.call.body<String>()
            )

            val gson = Gson()
            // Gson gives null for an empty body, and that null is returned as it is.
            return gson.fromJson(response.bodyAsText(), ErableResponse::class.java)
        } catch (redirect: RedirectResponseException) {
            // Ktor's response validation raises these typed exceptions for 3xx, 4xx and 5xx
            // statuses, so the status description is logged.
            Log.d("getErable", "Error RedirectResponseException : ${redirect.response.status.description}")
        } catch (clientError: ClientRequestException) {
            Log.d("getErable", "Error ClientRequestException : ${clientError.response.status.description}")
        } catch (server: ServerResponseException) {
            Log.d("getErable", "Error ServerResponseException: ${server.response.status.description}")
        } catch (unexpected: Exception) {
            Log.d("getErable", "Error: ${unexpected.message}")
        }

        return null
    }
}
