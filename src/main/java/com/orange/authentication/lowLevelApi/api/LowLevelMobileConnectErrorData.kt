package com.orange.authentication.lowLevelApi.api

/**
 * getMessage and getLocation may be null, while getCode is always present.
 */
interface LowLevelMobileConnectErrorData {
    fun getCode(): Int
    fun getMessage(): String?
    fun getLocation(): String?
}
