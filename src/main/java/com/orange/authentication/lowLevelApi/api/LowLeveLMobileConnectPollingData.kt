/*
 * Read-only polling settings handed to listeners when Mobile Connect authentication starts.
 */
package com.orange.authentication.lowLevelApi.api

interface LowLeveLMobileConnectPollingData {
    val path: String?
    val delay: Int
    val period: Int
    val login: String?
    val longCookie: Boolean
}
