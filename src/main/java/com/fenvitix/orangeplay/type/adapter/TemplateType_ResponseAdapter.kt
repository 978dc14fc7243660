package com.fenvitix.orangeplay.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenvitix.orangeplay.type.TemplateType

object TemplateType_ResponseAdapter : Adapter<TemplateType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TemplateType =
      TemplateType.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TemplateType) {
    writer.value(value.rawValue)
  }
}
