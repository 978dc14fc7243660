/*
 * Converts the dictionary query's response between JSON and DictionaryQuery.Data, whose
 * dictionaryList holds key and value pairs. Data passes each array element to DictionaryList,
 * which reads the two string fields by name.
 */
package com.fenvitix.orangeplay.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenvitix.orangeplay.DictionaryQuery

public object DictionaryQuery_ResponseAdapter {
  public object Data : Adapter<DictionaryQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("dictionaryList")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DictionaryQuery.Data {
      var dictionaryList: List<DictionaryQuery.DictionaryList?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapters wrap from the inside out. Each element may be null, list() reads the JSON
          // array, and the outer nullable() lets the whole list be null. For example,
          // [{"key":"a","value":"b"}, null] gives a two-entry list whose second entry is null.
          0 -> dictionaryList =
              DictionaryList.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DictionaryQuery.Data(
        dictionaryList = dictionaryList
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DictionaryQuery.Data,
    ) {
      writer.name("dictionaryList")
      DictionaryList.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.dictionaryList)
    }
  }

  public object DictionaryList : Adapter<DictionaryQuery.DictionaryList> {
    private val RESPONSE_NAMES: List<String> = listOf("key", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DictionaryQuery.DictionaryList {
      var key: String? = null
      // Either field missing from the JSON stays null. An object with neither key still yields an
      // entry, with both fields null.
      var `value`: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> `value` = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DictionaryQuery.DictionaryList(
        key = key,
        value = `value`
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DictionaryQuery.DictionaryList,
    ) {
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      // value.value reads the value property of the value parameter, which is the entry being
      // written.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
