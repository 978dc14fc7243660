package com.orange.authentication.lowLevelApi.securitylib.api

/** Outcome of the root check; error holds the reason when the check could not run. */
enum class RootCheckData {
    RB_ROOT_DETECTED,
    RB_NO_ROOT_DETECTED,
    RB_UNABLE_TO_CHECK_ROOT;

    var error: String? = null
}
