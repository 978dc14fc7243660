package com.fenvitix.orangeplay.api.erable.model

/**
 * The versioning service's answer for this app version, read by Gson. type is "1" forced update,
 * "2" optional update, "3" blocking message, "4" information; store and backup are the update's
 * download addresses.
 */
data class ErableResponse(
    val type: String,
    val content: String?,
    val store: String?,
    val backup: String?,
)
