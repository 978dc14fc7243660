package com.fenvitix.orangeplay.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenvitix.orangeplay.type.PageType

object PageType_ResponseAdapter : Adapter<PageType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageType =
      PageType.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageType) {
    writer.value(value.rawValue)
  }
}
