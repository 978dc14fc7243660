/*
 * Holds the settings for mobile connect polling. The defaults are a delay of 1, a period of 0,
 * empty strings and longCookie true. Only cooses and contextId are var, so they can be filled in
 * after the object is built.
 */
package com.orange.authentication.lowLevelApi.impl

import com.orange.authentication.lowLevelApi.api.LowLeveLMobileConnectPollingData

internal data class MobileConnectPollingData(override val delay: Int = 1,
                                             override val period: Int = 0,
                                             override val path: String = "",
                                             override val login: String = "",
                                             override val longCookie: Boolean = true,
                                             var cooses: String = "",
                                             var contextId: String = ""
) : LowLeveLMobileConnectPollingData {
    /**
     * Prints under the label MCPollingData and lists every property.
     */
    override fun toString(): String {
        return "MCPollingData(delay=$delay, period=$period, path=$path, login=$login, longCookie=$longCookie, cooses=$cooses, contextId=$contextId)"
    }
}
