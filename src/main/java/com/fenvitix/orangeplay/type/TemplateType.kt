/*
 * Mirrors the schema enum TemplateType as Kotlin constants, each carrying its exact wire string as
 * rawValue.
 */
package com.fenvitix.orangeplay.type

import com.apollographql.apollo3.api.EnumType

enum class TemplateType(val rawValue: String) {
    TYPE1("TYPE1"),
    TYPE2("TYPE2"),
    TYPE3("TYPE3"),
    TYPE4("TYPE4"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType(
            name = "TemplateType",
            values = listOf("TYPE1", "TYPE2", "TYPE3", "TYPE4")
        )

        /**
         * Linear search over all constants by rawValue; any unmatched string yields UNKNOWN__
         * instead of throwing.
         */
        fun safeValueOf(rawValue: String): TemplateType = 
            values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        fun knownValues(): Array<TemplateType> = arrayOf(
            TYPE1,
            TYPE2,
            TYPE3,
            TYPE4
        )
    }
}
