/*
 * Describes the GraphQL Page query for the Apollo client: it supplies the operation's id, text and
 * name and writes the optional id variable through the variables adapter. It reads the reply's
 * data object into Data, whose nullable Page carries an id, a title, a PageType and a nullable
 * list of Widget entries. rootField gives the selection tree under the schema's Query type.
 */
package com.fenvitix.orangeplay

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenvitix.orangeplay.adapter.PageQuery_ResponseAdapter
import com.fenvitix.orangeplay.adapter.PageQuery_VariablesAdapter
import com.fenvitix.orangeplay.selections.PageQuerySelections
import com.fenvitix.orangeplay.type.PageType
import com.fenvitix.orangeplay.type.WidgetType

data class PageQuery(
  val id: Optional<String?> = Optional.Absent
) : Query<PageQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * An Absent id is left out of the variables, so the server falls back to the document's default
   * page id.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PageQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PageQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.fenvitix.orangeplay.type.Query.type
  )
  .selections(PageQuerySelections.__root)
  .build()

  data class Data(
    val page: Page?
  ) : Query.Data

  /**
   * Both widgets and each entry in it may be null, so readers must handle a missing list and null
   * items separately.
   */
  data class Page(
    val id: String,
    val title: String?,
    val type: PageType,
    val widgets: List<Widget?>?
  )

  data class Widget(
    val id: String,
    val title: String?,
    val boxType: WidgetType,
    val cachable: Boolean?
  )

  companion object {
    const val OPERATION_ID: String =
        "5270ed62a7d60e107b2fa0228094be7e053a0d5e4a2b989eff5ce0adcdf71b1c"

    val OPERATION_DOCUMENT: String
      get() = "query Page(\$id: ID! = \"search\" ) { page(id: \$id) { id title type widgets { id title boxType cachable } } }"

    const val OPERATION_NAME: String = "Page"
  }
}
