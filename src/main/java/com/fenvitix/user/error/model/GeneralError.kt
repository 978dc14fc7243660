/*
 * Error passed to callers; code may be null, info defaults empty.
 */
package com.fenvitix.user.error.model

data class GeneralError(
    val serverErrorCode: String? = null,
    val info: String = ""
)
