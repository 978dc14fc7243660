/*
 * Mirrors the schema enum WidgetType as Kotlin constants whose rawValue matches the wire string
 * exactly. Decoding goes through safeValueOf, which falls back to UNKNOWN__ for any string not
 * listed here. The companion's schema descriptor and knownValues hold the same 35 names in the
 * same order, and both leave UNKNOWN__ out.
 */
package com.fenvitix.orangeplay.type

import com.apollographql.apollo3.api.EnumType

/**
 * Widget types
 */
enum class WidgetType(val rawValue: String) {
    BANNER_IMAGE("BANNER_IMAGE"),
    BANNER_PRODUCT("BANNER_PRODUCT"),
    BANNER_PRODUCT_EXTERNAL("BANNER_PRODUCT_EXTERNAL"),
    CAROUSEL("CAROUSEL"),
    CLICK2CALL("CLICK2CALL"),
    CONTENT_CARD("CONTENT_CARD"),
    DIG_BANNER_PRODUCT_EXTERNAL("DIG_BANNER_PRODUCT_EXTERNAL"),
    DIG_CAROUSEL("DIG_CAROUSEL"),
    DIG_CATEGORIES_LIST("DIG_CATEGORIES_LIST"),
    DIG_CONTENT_DETAIL("DIG_CONTENT_DETAIL"),
    DIG_CONTENT_TAGS("DIG_CONTENT_TAGS"),
    DIG_EXPERTS_LIST_FULL("DIG_EXPERTS_LIST_FULL"),
    DIG_EXPERT_DETAIL("DIG_EXPERT_DETAIL"),
    DIG_GLOSSARIES_LIST("DIG_GLOSSARIES_LIST"),
    DIG_LIST_FULL("DIG_LIST_FULL"),
    DIG_LIST_HORIZONTAL("DIG_LIST_HORIZONTAL"),
    DIG_LIST_HORIZONTAL_MORE_INFO("DIG_LIST_HORIZONTAL_MORE_INFO"),
    DIG_OTHERS_LIST("DIG_OTHERS_LIST"),
    DIG_TAGS_LIST("DIG_TAGS_LIST"),
    GAME_DETAIL("GAME_DETAIL"),
    GAME_TAGS("GAME_TAGS"),
    LIST_FULL("LIST_FULL"),
    LIST_HORIZONTAL("LIST_HORIZONTAL"),
    LIST_HORIZONTAL_MORE_INFO("LIST_HORIZONTAL_MORE_INFO"),
    LIST_PAYMENTSEMPTY("LIST_PAYMENTSEMPTY"),
    LIST_PAYMENTSKO("LIST_PAYMENTSKO"),
    LIST_PAYMENTSOK("LIST_PAYMENTSOK"),
    LIST_VERTICAL("LIST_VERTICAL"),
    OFFER_CARD("OFFER_CARD"),
    OFFER_DETAIL("OFFER_DETAIL"),
    OTHERS_LIST("OTHERS_LIST"),
    PAGES("PAGES"),
    TITLE("TITLE"),
    TOP_MENU("TOP_MENU"),
    WELCOME_BOX("WELCOME_BOX"),
    /**
     * Fallback target of safeValueOf; it is absent from the descriptor list and knownValues, yet
     * the literal string UNKNOWN__ also maps here because values() includes it.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Schema-level descriptor; its name list must be kept in step with the constants above
         * when a widget type is added or removed.
         */
        val type = EnumType(
            name = "WidgetType",
            values = listOf("BANNER_IMAGE", "BANNER_PRODUCT", "BANNER_PRODUCT_EXTERNAL", "CAROUSEL", "CLICK2CALL", "CONTENT_CARD", "DIG_BANNER_PRODUCT_EXTERNAL", "DIG_CAROUSEL", "DIG_CATEGORIES_LIST", "DIG_CONTENT_DETAIL", "DIG_CONTENT_TAGS", "DIG_EXPERTS_LIST_FULL", "DIG_EXPERT_DETAIL", "DIG_GLOSSARIES_LIST", "DIG_LIST_FULL", "DIG_LIST_HORIZONTAL", "DIG_LIST_HORIZONTAL_MORE_INFO", "DIG_OTHERS_LIST", "DIG_TAGS_LIST", "GAME_DETAIL", "GAME_TAGS", "LIST_FULL", "LIST_HORIZONTAL", "LIST_HORIZONTAL_MORE_INFO", "LIST_PAYMENTSEMPTY", "LIST_PAYMENTSKO", "LIST_PAYMENTSOK", "LIST_VERTICAL", "OFFER_CARD", "OFFER_DETAIL", "OTHERS_LIST", "PAGES", "TITLE", "TOP_MENU", "WELCOME_BOX")
        )

        /**
         * Compares rawValue, not the constant name, and matching is case-sensitive: CLICK2CALL
         * decodes to its constant, while click2call becomes UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): WidgetType = 
            values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Every constant except UNKNOWN__, for callers that must enumerate only values named in
         * the schema descriptor.
         */
        fun knownValues(): Array<WidgetType> = arrayOf(
            BANNER_IMAGE, BANNER_PRODUCT, BANNER_PRODUCT_EXTERNAL, CAROUSEL, CLICK2CALL, CONTENT_CARD, DIG_BANNER_PRODUCT_EXTERNAL, DIG_CAROUSEL, DIG_CATEGORIES_LIST, DIG_CONTENT_DETAIL, DIG_CONTENT_TAGS, DIG_EXPERTS_LIST_FULL, DIG_EXPERT_DETAIL, DIG_GLOSSARIES_LIST, DIG_LIST_FULL, DIG_LIST_HORIZONTAL, DIG_LIST_HORIZONTAL_MORE_INFO, DIG_OTHERS_LIST, DIG_TAGS_LIST, GAME_DETAIL, GAME_TAGS, LIST_FULL, LIST_HORIZONTAL, LIST_HORIZONTAL_MORE_INFO, LIST_PAYMENTSEMPTY, LIST_PAYMENTSKO, LIST_PAYMENTSOK, LIST_VERTICAL, OFFER_CARD, OFFER_DETAIL, OTHERS_LIST, PAGES, TITLE, TOP_MENU, WELCOME_BOX
        )
    }
}
