package com.orange.authentication.lowLevelApi

internal class ApkEvaluation(
                             private val signingDigest: ByteArray?,
                             val timestamp: Long,
                             val apkPackageName: String,
                             val isDebuggable: Boolean,
                             private val installDigest : ByteArray?,
                             val isTrusted: Boolean,
                             val evaluationType: String)
