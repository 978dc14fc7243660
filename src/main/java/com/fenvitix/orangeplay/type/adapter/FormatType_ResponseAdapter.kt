package com.fenvitix.orangeplay.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenvitix.orangeplay.type.FormatType

object FormatType_ResponseAdapter : Adapter<FormatType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FormatType =
      FormatType.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FormatType) {
    writer.value(value.rawValue)
  }
}
