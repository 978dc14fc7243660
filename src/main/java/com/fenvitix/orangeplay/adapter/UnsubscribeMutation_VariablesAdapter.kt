package com.fenvitix.orangeplay.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenvitix.orangeplay.UnsubscribeMutation

/**
 * Writes $paymentId only when it is Present, so an Absent paymentId leaves the document's default in force.
 */
object UnsubscribeMutation_VariablesAdapter : Adapter<UnsubscribeMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnsubscribeMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnsubscribeMutation) {
    val paymentId = value.paymentId
    if (paymentId is Optional.Present) {
      writer.name("paymentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, paymentId.value)
    }
  }
}
