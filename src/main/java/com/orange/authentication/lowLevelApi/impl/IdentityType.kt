package com.orange.authentication.lowLevelApi.impl

/** Account type code of an identity (WT field uit). */
class IdentityType(private val type: Int) {
    fun isMobile() = type == MOBILE
    fun isInternet() = type == INTERNET
    fun isMerged() = type == MERGED
    fun isNsru() = type == NSRU
    fun isSecondary() = type == SECONDARY
    fun intValue() = type
    fun stringValue() = NAMES.getOrElse(type) { "unknown" }

    companion object {
        const val SECONDARY = 0
        const val MOBILE = 1
        const val INTERNET = 2
        const val MERGED = 3
        const val NSRU = 4
        private val NAMES = arrayOf("secondary", "mobile", "internet", "merged", "nsru")

        @JvmStatic
        fun getAvailableTypes() = NAMES.copyOf()
    }
}

/** Hierarchical level of an identity (WT field uip). */
class HierarchicalLevel(private val value: String?) {
    fun getValue() = value

    companion object {
        @JvmStatic
        fun getAvailableLevels() = arrayOf("primary", "secondary")
    }
}

/** Session type of an identity (WT field uidpm). */
class SessionType(val value: Int)
