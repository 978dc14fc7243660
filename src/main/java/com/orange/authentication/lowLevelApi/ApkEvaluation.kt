/*
 * Holds one app evaluation result as fixed values; the two nullable digests are private and unread
 * here, while the other fields are public.
 */
package com.orange.authentication.lowLevelApi

internal class ApkEvaluation(
                             private val signingDigest: ByteArray?,
                             val timestampMs: Long,
                             val apkPackageName: String,
                             val ctsProfileMatch: Boolean,
                             private val installDigest : ByteArray?,
                             val basicIntegrity: Boolean,
                             val evaluationType: String)
