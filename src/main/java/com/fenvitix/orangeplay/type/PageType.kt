/*
 * Mirrors the GraphQL PageType enum of twenty-four page kinds, with each constant keeping the raw
 * string the server uses. The companion exposes the schema values to Apollo, parses raw strings
 * without throwing, and lists every constant except UNKNOWN__.
 */
package com.fenvitix.orangeplay.type

import com.apollographql.apollo3.api.EnumType

enum class PageType(val rawValue: String) {
  ACCOUNTTAB("ACCOUNTTAB"),
  
  ASK_DOWNLOAD("ASK_DOWNLOAD"),
  
  ASK_STREAM("ASK_STREAM"),
  
  ASK_UNSUBSCRIBE("ASK_UNSUBSCRIBE"),
  
  EXPERT("EXPERT"),
  
  EXPERTFULL("EXPERTFULL"),
  
  EXPERTS("EXPERTS"),
  
  EXTERNAL("EXTERNAL"),
  
  GAMES("GAMES"),
  
  GAMESTAB("GAMESTAB"),
  
  GAME_PLAY("GAME_PLAY"),
  
  GAME_ZOOM("GAME_ZOOM"),
  
  HOME("HOME"),
  
  LANDING("LANDING"),
  
  LIST("LIST"),
  
  LISTTAB("LISTTAB"),
  
  OFFERS("OFFERS"),
  
  OFFER_ZOOM("OFFER_ZOOM"),
  
  PHONECALL("PHONECALL"),
  
  SEARCH("SEARCH"),
  
  SEARCH_TAGS("SEARCH_TAGS"),
  
  TAG("TAG"),
  
  TERMS("TERMS"),
  
  ZOOM_ZOOM("ZOOM_ZOOM"),
  
  /**
   * Stands for any page kind not listed above; it is absent from both the schema list and
   * knownValues.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "PageType",
      values = listOf(
        "ACCOUNTTAB",
        "ASK_DOWNLOAD",
        "ASK_STREAM",
        "ASK_UNSUBSCRIBE",
        "EXPERT",
        "EXPERTFULL",
        "EXPERTS",
        "EXTERNAL",
        "GAMES",
        "GAMESTAB",
        "GAME_PLAY",
        "GAME_ZOOM",
        "HOME",
        "LANDING",
        "LIST",
        "LISTTAB",
        "OFFERS",
        "OFFER_ZOOM",
        "PHONECALL",
        "SEARCH",
        "SEARCH_TAGS",
        "TAG",
        "TERMS",
        "ZOOM_ZOOM"
      )
    )

    /**
     * Matches rawValue exactly across all constants: "GAME_PLAY" gives GAME_PLAY, but "GAMEPLAY"
     * or "game_play" gives UNKNOWN__ instead of an exception.
     */
    fun safeValueOf(rawValue: String): PageType = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__

    /**
     * Matches the schema list above in content and order, so a new page kind must be added to
     * both.
     */
    fun knownValues(): Array<PageType> = arrayOf(
      ACCOUNTTAB,
      ASK_DOWNLOAD,
      ASK_STREAM,
      ASK_UNSUBSCRIBE,
      EXPERT,
      EXPERTFULL,
      EXPERTS,
      EXTERNAL,
      GAMES,
      GAMESTAB,
      GAME_PLAY,
      GAME_ZOOM,
      HOME,
      LANDING,
      LIST,
      LISTTAB,
      OFFERS,
      OFFER_ZOOM,
      PHONECALL,
      SEARCH,
      SEARCH_TAGS,
      TAG,
      TERMS,
      ZOOM_ZOOM
    )
  }
}
