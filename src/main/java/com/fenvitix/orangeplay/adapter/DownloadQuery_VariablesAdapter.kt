package com.fenvitix.orangeplay.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenvitix.orangeplay.DownloadQuery

/**
 * Writes $id only when it is Present, so an Absent id leaves the document's default in force.
 */
object DownloadQuery_VariablesAdapter : Adapter<DownloadQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DownloadQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DownloadQuery) {
    val id = value.id
    if (id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, id.value)
    }
  }
}
