/*
 * Describes a GraphQL query with no variables that fetches a list of key/value entries, for the
 * Apollo runtime. It is wired like the config query: companion constants supply the id, text and
 * name, rootField supplies the selection tree, and the generated adapter parses the reply into
 * Data. The list, each element, and each key and value may all be null.
 */
package com.fenvitix.orangeplay

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenvitix.orangeplay.adapter.DictionaryQuery_ResponseAdapter
import com.fenvitix.orangeplay.selections.DictionaryQuerySelections

class DictionaryQuery() : Query<DictionaryQuery.Data> {
  override fun equals(other: Any?): Boolean {
    return other != null && other::class == this::class
  }

  override fun hashCode(): Int {
    return this::class.hashCode()
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME
  override fun adapter(): Adapter<Data> = DictionaryQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.fenvitix.orangeplay.type.Query.type
    ).
    selections(DictionaryQuerySelections.__root).
    build()


  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  data class Data(
    val dictionaryList: List<DictionaryList?>?
  ) : com.apollographql.apollo3.api.Query.Data

  data class DictionaryList(
    val key: String?,
    val value: String?
  )

  companion object {
    const val OPERATION_ID: String = "bc7c0593ef25beb18f3b4d1927f57d6d512576fc4c2feee261967b45ab056cff"

    /**
     * The filter argument is written into the document text itself rather than sent as a variable,
     * which is why serializeVariables writes nothing.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Dictionary { dictionaryList(filter: \"NATIVE_\") { key value } }"

    const val OPERATION_NAME: String = "Dictionary"
  }
}
