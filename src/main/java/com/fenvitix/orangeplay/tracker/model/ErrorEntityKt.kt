/*
 * Flattens an ErrorEntity into a HashMap keyed by field names, keeping null values.
 */
@file:JvmName("ErrorEntityKt")

package com.fenvitix.orangeplay.tracker.model

internal fun ErrorEntity.toHashMap() = hashMapOf(
    "source" to this.source,
    "code" to this.code,
    "message" to this.message,
)
