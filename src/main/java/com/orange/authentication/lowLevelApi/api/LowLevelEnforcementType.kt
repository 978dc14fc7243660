package com.orange.authentication.lowLevelApi.api

/** How a login is enforced: not at all, or re-checked with or without the stored cookie. */
enum class LowLevelEnforcementType { none, enforcedwithcookie, enforcednocookie }
