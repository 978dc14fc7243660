// Stand-in for the Newton SDK (sign-in and billing service, not served): the error its callbacks hand back.
package com.mileren.newton

open class NewtonError(
    @get:JvmName("info") val info: String,
    @get:JvmName("serverErrorCode") val serverErrorCode: String? = null
) : Exception(info) {
    fun getInfo(): String = info
    fun getServerErrorCode(): String? = serverErrorCode
}
