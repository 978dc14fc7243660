/*
 * Error details for Mobile Connect callbacks: a numeric code, an optional message and an optional
 * location.
 */
package com.orange.authentication.lowLevelApi.api

interface LowLevelMobileConnectErrorData {
    val code: Int
    val message: String?
    val location: String?
}
