/*
 * Mirrors the GraphQL FormatType enum, with each constant holding the exact string the server
 * sends. The companion gives Apollo the twelve schema values and turns raw strings back into
 * constants, falling back to UNKNOWN__ for anything unrecognised.
 */
package com.fenvitix.orangeplay.type

import com.apollographql.apollo3.api.EnumType

enum class FormatType(val rawValue: String) {
  ALL("ALL"),
  
  ANDROIDAPPLICATION("ANDROIDAPPLICATION"),
  
  ANDROIDOFFER("ANDROIDOFFER"),
  
  BASE("BASE"),
  
  FULLTRACK("FULLTRACK"),
  
  HTML5APPLICATION("HTML5APPLICATION"),
  
  IOSOFFER("IOSOFFER"),
  
  NEWS("NEWS"),
  
  QUIZ("QUIZ"),
  
  REVIEW("REVIEW"),
  
  VIDEO("VIDEO"),
  
  WEBOFFER("WEBOFFER"),
  
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "FormatType",
      values = listOf(
        "ALL",
        "ANDROIDAPPLICATION",
        "ANDROIDOFFER",
        "BASE",
        "FULLTRACK",
        "HTML5APPLICATION",
        "IOSOFFER",
        "NEWS",
        "QUIZ",
        "REVIEW",
        "VIDEO",
        "WEBOFFER"
      )
    )

    /**
     * Matches exactly and case-sensitively against every constant: "VIDEO" gives VIDEO, while
     * "video" or a value the server adds later gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FormatType = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__

    fun knownValues(): Array<FormatType> = arrayOf(
      ALL,
      ANDROIDAPPLICATION,
      ANDROIDOFFER,
      BASE,
      FULLTRACK,
      HTML5APPLICATION,
      IOSOFFER,
      NEWS,
      QUIZ,
      REVIEW,
      VIDEO,
      WEBOFFER
    )
  }
}
