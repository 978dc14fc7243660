/*
 * Describes, as Apollo compiled selections, the fields requested by the config query: one config
 * root with no arguments, whose object carries the client settings. __root is the entry point, and
 * the nested field list is attached to it through selections().
 */
package com.fenvitix.orangeplay.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.fenvitix.orangeplay.type.Config
import com.fenvitix.orangeplay.type.GraphQLBoolean
import com.fenvitix.orangeplay.type.GraphQLString
import com.fenvitix.orangeplay.type.JSON

/**
 * Compiled selections of the config query.
 */
internal object ConfigQuerySelections {
  /**
   * Twelve fields, none marked notNull, so each may come back null: nine strings, the boolean
   * hideLoginPin, and nativeLandingSimGate and appConfig as free-form JSON. It is declared above
   * __root because object properties initialize top to bottom and __root reads this list.
   */
  private val __config: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "algoliaAppId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "algoliaIndexName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "algoliaSearchApiKey",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "domainWithProtocol",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "internationalPrefix",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hideLoginPin",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "whiteLabel",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "loginMsisdnRegexp",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "nativeLandingSimGate",
      type = JSON.type
    ).build(),
    CompiledField.Builder(
      name = "nativeLandingUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "appConfig",
      type = JSON.type
    ).build()
  )

  /**
   * config itself is nullable too, since no notNull wraps Config.type.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "config",
      type = Config.type
    ).selections(__config)
    .build()
  )
}
