/*
 * Converts the config query's response between JSON and the ConfigQuery.Data and
 * ConfigQuery.Config classes. Data reads the top-level object and passes the nested config object
 * to Config through obj().nullable(), so a JSON null gives a null config. Both fromJson methods
 * loop over the object's keys with selectName, store each recognised value in a local variable and
 * build the result once the loop ends. toJson writes the same keys back in a fixed order.
 */
package com.fenvitix.orangeplay.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenvitix.orangeplay.ConfigQuery

public object ConfigQuery_ResponseAdapter {
  public object Data : Adapter<ConfigQuery.Data> {
    /**
     * A name's position in this list is the number selectName returns, so it must match the branch
     * number in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("config")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConfigQuery.Data {
      // Starts as null, so a response with no config key yields Data with a null config rather
      // than an error.
      var config: ConfigQuery.Config? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Config.fromJson, and nullable()
          // turns a JSON null into null without calling it.
          0 -> config = Config.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ConfigQuery.Data(
        config = config
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConfigQuery.Data,
    ) {
      // Only the name is written here. Opening and closing the surrounding object is left to the
      // caller, which is how obj() uses this adapter.
      writer.name("config")
      Config.obj().nullable().toJson(writer, customScalarAdapters, value.config)
    }
  }

  public object Config : Adapter<ConfigQuery.Config> {
    /**
     * Order matters here. Entry 7, country, is returned by selectName as 7 and lands in the branch
     * that sets country. Inserting a name in the middle shifts every later index, so the when
     * branches must be renumbered along with it.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "algoliaAppId",
      "algoliaIndexName",
      "algoliaSearchApiKey",
      "domainWithProtocol",
      "internationalPrefix",
      "hideLoginPin",
      "whiteLabel",
      "country",
      "loginMsisdnRegexp",
      "nativeLandingSimGate",
      "nativeLandingUrl",
      "appConfig"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConfigQuery.Config {
      // Every field starts as null, so keys missing from the JSON stay null in the built Config. A
      // key that appears twice keeps its last value because each branch overwrites the variable.
      var algoliaAppId: String? = null
      var algoliaIndexName: String? = null
      var algoliaSearchApiKey: String? = null
      var domainWithProtocol: String? = null
      var internationalPrefix: String? = null
      var hideLoginPin: Boolean? = null
      var whiteLabel: String? = null
      var country: String? = null
      var loginMsisdnRegexp: String? = null
      // Typed Any? because NullableAnyAdapter reads whatever JSON value is present, such as an
      // object, list, string or number, without a fixed shape.
      var nativeLandingSimGate: Any? = null
      var nativeLandingUrl: String? = null
      var appConfig: Any? = null
      // Keys may arrive in any order, since each one is dispatched by name. The loop stops on the
      // first result outside 0 to 11.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> algoliaAppId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> algoliaIndexName =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> algoliaSearchApiKey =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> domainWithProtocol =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> internationalPrefix =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // hideLoginPin is the only field read as a JSON boolean. The other typed fields are
          // strings, apart from the two read through NullableAnyAdapter.
          5 -> hideLoginPin = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> whiteLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> loginMsisdnRegexp =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> nativeLandingSimGate =
              NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          10 -> nativeLandingUrl =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> appConfig = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ConfigQuery.Config(
        algoliaAppId = algoliaAppId,
        algoliaIndexName = algoliaIndexName,
        algoliaSearchApiKey = algoliaSearchApiKey,
        domainWithProtocol = domainWithProtocol,
        internationalPrefix = internationalPrefix,
        hideLoginPin = hideLoginPin,
        whiteLabel = whiteLabel,
        country = country,
        loginMsisdnRegexp = loginMsisdnRegexp,
        nativeLandingSimGate = nativeLandingSimGate,
        nativeLandingUrl = nativeLandingUrl,
        appConfig = appConfig
      )
    }

    /**
     * Writes all twelve keys every time, including those whose value is null, in the same order as
     * RESPONSE_NAMES. The output therefore carries every field that fromJson reads.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConfigQuery.Config,
    ) {
      writer.name("algoliaAppId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.algoliaAppId)
      writer.name("algoliaIndexName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.algoliaIndexName)
      writer.name("algoliaSearchApiKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.algoliaSearchApiKey)
      writer.name("domainWithProtocol")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.domainWithProtocol)
      writer.name("internationalPrefix")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.internationalPrefix)
      writer.name("hideLoginPin")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hideLoginPin)
      writer.name("whiteLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.whiteLabel)
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("loginMsisdnRegexp")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.loginMsisdnRegexp)
      writer.name("nativeLandingSimGate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.nativeLandingSimGate)
      writer.name("nativeLandingUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nativeLandingUrl)
      writer.name("appConfig")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.appConfig)
    }
  }
}
