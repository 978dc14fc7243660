/*
 * Rebuilds each outgoing Apollo HTTP request with extra headers and passes it down the chain. It
 * adds a bearer Authorization header from the Newton shared instance's user token, platform and
 * API-level headers, and an operator header only for prospect users.
 */
package com.fenvitix.orangeplay.api.catalog

import android.os.Build
import android.util.Log
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import com.mileren.newton.Newton

class AuthorizationInterceptor(
    private val userIsProspect: Boolean,
    private val callTestCookieAndInterceptorUrl: String
) : HttpInterceptor {

    override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {

        val builder: HttpRequest.Builder = request.newBuilder()

        // If reading the token throws, a fixed bearer value is sent instead, so the request still
        // goes out.
        try {
            Log.d("AuthInterceptor", "Newton user token:  [redacted]")
            builder.addHeader("Authorization", "Bearer " + Newton.getSharedInstance().userToken)

        } catch (e: Exception) {
            builder.addHeader("Authorization", "Bearer crushed Newton.getSharedInstance()")

        }

        builder.addHeader("Luge-Platform", "android")
        Log.d("Luge-Platform", " platform android")
        // This sends the device's Android API level as a decimal string, for example "33".
        builder.addHeader("Luge-Api-Level", Build.VERSION.SDK_INT.toString())

        if (userIsProspect) {
            builder.addHeader("Luge-Operator", "orange")
        }



        // The rebuilt request, not the original, is what proceeds.
        return chain.proceed(builder.build())

    }
}
