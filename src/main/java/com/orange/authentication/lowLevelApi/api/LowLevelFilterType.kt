package com.orange.authentication.lowLevelApi.api

/** Kinds of account an identity can be filtered by. */
enum class LowLevelFilterType { business, mobile, internet, merged, nsru }
