/*
 * Immutable MobileConnect error value for LowLevelMobileConnectErrorData, defaulting to code 0 and
 * empty strings and printed with an MCErrorData label.
 */
package com.orange.authentication.lowLevelApi.impl

import com.orange.authentication.lowLevelApi.api.LowLevelMobileConnectErrorData

data class MobileConnectErrorDataImpl(override val code: Int = 0,
                                               override val message: String = "",
                                               override val location: String = "") : LowLevelMobileConnectErrorData {
    override fun toString(): String = "MCErrorData(code=$code, message=$message, location=$location)"
}
