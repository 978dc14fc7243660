/*
 * Describes a GraphQL query with no variables that fetches one nullable config object, for use by
 * the Apollo runtime. The runtime reads the operation id, document text and name from the
 * companion constants, uses rootField's selection tree to know the expected shape, and parses the
 * response through the generated adapter into Data and Config. Every Config field may be null, and
 * nativeLandingSimGate and appConfig are typed Any?, so their JSON shape is not fixed here.
 */
package com.fenvitix.orangeplay

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenvitix.orangeplay.adapter.ConfigQuery_ResponseAdapter
import com.fenvitix.orangeplay.selections.ConfigQuerySelections

class ConfigQuery() : Query<ConfigQuery.Data> {
  /**
   * Equality and hash depend only on the class, because the query carries no variables; any two
   * instances are interchangeable.
   */
  override fun equals(other: Any?): Boolean {
    return other != null && other::class == this::class
  }

  override fun hashCode(): Int {
    return this::class.hashCode()
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME
  override fun adapter(): Adapter<Data> = ConfigQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.fenvitix.orangeplay.type.Query.type
    ).
    selections(ConfigQuerySelections.__root).
    build()


  /**
   * Writes nothing, since the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  data class Data(
    val config: Config?
  ) : com.apollographql.apollo3.api.Query.Data

  data class Config(
    val algoliaAppId: String?,
    val algoliaIndexName: String?,
    val algoliaSearchApiKey: String?,
    val domainWithProtocol: String?,
    val internationalPrefix: String?,
    val hideLoginPin: Boolean?,
    val whiteLabel: String?,
    val country: String?,
    val loginMsisdnRegexp: String?,
    val nativeLandingSimGate: Any?,
    val nativeLandingUrl: String?,
    val appConfig: Any?
  )

  companion object {
    const val OPERATION_ID: String = "57f84696fc5f101aad5faa85e24a63e077af5406c6eaa3efebd541560743ab10"

    val OPERATION_DOCUMENT: String
      get() = "query Config { config { algoliaAppId algoliaIndexName algoliaSearchApiKey domainWithProtocol internationalPrefix hideLoginPin whiteLabel country loginMsisdnRegexp nativeLandingSimGate nativeLandingUrl appConfig } }"

    const val OPERATION_NAME: String = "Config"
  }
}
