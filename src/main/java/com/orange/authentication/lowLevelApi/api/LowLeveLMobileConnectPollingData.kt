package com.orange.authentication.lowLevelApi.api

/**
 * Polling parameters handed to onMobileConnectAuthentStart once a Mobile Connect authentication
 * has begun.
 */
interface LowLeveLMobileConnectPollingData {
    fun getPath(): String?
    fun getDelay(): Int
    /**
     * getDelay and getPeriod are plain Int values with no unit stated in this interface.
     */
    fun getPeriod(): Int
    fun getLogin(): String?
    fun getLongCookie(): Boolean
}
