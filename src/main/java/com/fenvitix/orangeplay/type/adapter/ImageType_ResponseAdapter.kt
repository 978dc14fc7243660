package com.fenvitix.orangeplay.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenvitix.orangeplay.type.ImageType

object ImageType_ResponseAdapter : Adapter<ImageType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageType =
      ImageType.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageType) {
    writer.value(value.rawValue)
  }
}
