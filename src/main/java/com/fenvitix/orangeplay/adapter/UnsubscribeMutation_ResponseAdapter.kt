/*
 * Converts the JSON result of the unsubscribe mutation to and from UnsubscribeMutation.Data and
 * its nested UnsubscribeUser. Data reads the "unsubscribeUser" object through UnsubscribeUser
 * wrapped in obj(), which opens and closes that object around the nested reader. toJson writes the
 * same two levels back in the same order.
 */
package com.fenvitix.orangeplay.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenvitix.orangeplay.UnsubscribeMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object UnsubscribeMutation_ResponseAdapter {
  object Data : Adapter<UnsubscribeMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("unsubscribeUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnsubscribeMutation.Data {
      var unsubscribeUser: UnsubscribeMutation.UnsubscribeUser? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike page in PageQuery, this value is read without a nullable() wrapper.
          0 -> unsubscribeUser = UnsubscribeUser.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, unsubscribeUser is still null and !! throws a
      // NullPointerException.
      return UnsubscribeMutation.Data(
        unsubscribeUser = unsubscribeUser!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnsubscribeMutation.Data) {
      writer.name("unsubscribeUser")
      UnsubscribeUser.obj().toJson(writer, customScalarAdapters, value.unsubscribeUser)
    }
  }

  object UnsubscribeUser : Adapter<UnsubscribeMutation.UnsubscribeUser> {
    val RESPONSE_NAMES: List<String> = listOf("success", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnsubscribeMutation.UnsubscribeUser {
      var success: Boolean? = null
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // success must have been read or !! throws, while message stays null when it is absent: for
      // example, {"success": true} gives success true and message null.
      return UnsubscribeMutation.UnsubscribeUser(
        success = success!!,
        message = message
      )
    }

    /**
     * Writes both keys even when message is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnsubscribeMutation.UnsubscribeUser) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
