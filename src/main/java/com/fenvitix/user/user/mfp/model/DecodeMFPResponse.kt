/*
 * Models a decode response as nested nullable JSON objects, leading from data through param_array
 * and cookieData to a string-to-string map.
 */
package com.fenvitix.user.user.mfp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DecodeMFPResponse(
    val data: Data?
)
{
    @Serializable
    data class Data(
        @SerialName("param_array") val paramArray: ParamArray?
    )

    @Serializable
    data class ParamArray(
        val cookieData: CookieData?
    )

    @Serializable
    data class CookieData(
        val newton: Map<String, String>?
    )
}
