// Stand-in for the Newton SDK (sign-in and billing service, not served): the error its callbacks hand back.
package com.mileren.newton

open class NewtonError(val info: String, val serverErrorCode: String? = null) : Exception(info)
