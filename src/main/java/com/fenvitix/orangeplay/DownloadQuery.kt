/*
 * Describes the GraphQL Download query for the Apollo client, which takes the operation's id, text
 * and name from here. It writes the optional id variable through the variables adapter and reads
 * the reply's data object into Data, whose nullable Download holds message, status and
 * urlDownload. rootField gives the selection tree under the schema's Query type.
 */
package com.fenvitix.orangeplay

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenvitix.orangeplay.adapter.DownloadQuery_ResponseAdapter
import com.fenvitix.orangeplay.adapter.DownloadQuery_VariablesAdapter
import com.fenvitix.orangeplay.selections.DownloadQuerySelections

data class DownloadQuery(
  val id: Optional<String?> = Optional.Absent
) : Query<DownloadQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * When id is Optional.Absent the variable is left out, so the server uses the default id written
   * into the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DownloadQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DownloadQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.fenvitix.orangeplay.type.Query.type
  )
  .selections(DownloadQuerySelections.__root)
  .build()

  data class Data(
    val download: Download?
  ) : Query.Data

  data class Download(
    val message: String?,
    val status: Int?,
    val urlDownload: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "dd47a6c5e67d229a4d18ba0dd79845716a6972718577632c8686ab7d52448358"

    /**
     * The escaped dollar signs put a literal $id into the query text.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Download(\$id: ID! = \"108318\" ) { download(id: \$id) { message status urlDownload } }"

    const val OPERATION_NAME: String = "Download"
  }
}
