package com.fenvitix.orangeplay

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenvitix.orangeplay.adapter.WidgetQuery_ResponseAdapter
import com.fenvitix.orangeplay.adapter.WidgetQuery_VariablesAdapter
import com.fenvitix.orangeplay.selections.WidgetQuerySelections
import com.fenvitix.orangeplay.type.PageType

/**
 * Leaving id as Optional.Absent keeps the variable out of the request, so the document's default
 * applies. Optional.Present(null) sends an explicit null instead.
 */
data class WidgetQuery(
  val id: Optional<String?> = Optional.Absent,
) : Query<WidgetQuery.Data> {
  /**
   * This hash identifies the operation to the server. Apollo can send it in place of the full
   * document when persisted queries are enabled, so it must change whenever OPERATION_DOCUMENT
   * changes.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    WidgetQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads and writes the response's JSON object.
   */
  override fun adapter(): Adapter<Data> = WidgetQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" to match the alias on widget in the document, so the selections
   * line up with the response key.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.fenvitix.orangeplay.type.Query.type
    ).selections(selections = WidgetQuerySelections.__root)
    .build()

  companion object {
    const val OPERATION_ID: String = "bd4131256ce814c78e1e53b13d2e584a17bbc71db0af884e268d5bc58fb87485"

    const val OPERATION_NAME: String = "Widget"

    // ${'$'} emits a literal dollar sign, since a bare $ would start a Kotlin string template. The
    // pieces join without newlines, which GraphQL accepts because whitespace between tokens does
    // not matter.
    val OPERATION_DOCUMENT: String
    get() =
        "query Widget(${'$'}id: ID! = null) {" +
        "  data: widget(ID: ${'$'}id) {" +
        "    __typename" +
        "    ... on FullBannerWidget {" +
        "      widgetId: ID" +
        "      cta {" +
        "        __typename" +
        "        cta: text" +
        "        id: ID" +
        "        action {" +
        "          __typename" +
        "          pageId: ID" +
        "          pageType" +
        "          target" +
        "          url" +
        "        }" +
        "      }" +
        "      img: picture {" +
        "        __typename" +
        "        url" +
        "      }" +
        "    }" +
        "  }" +
        "}"
  }

  data class Action(
    val pageId: String?,
    val pageType: PageType?,
    val target: String?,
    val url: String?,
  )

  data class Action1(
    val pageId: String?,
    val pageType: PageType?,
    val target: String?,
    val url: String?,
  )

  data class Action2(
    val pageId: String?,
    val pageType: PageType?,
    val target: String?,
    val url: String?,
  )

  data class Action3(
    val pageId: String?,
    val pageType: PageType?,
    val target: String?,
    val url: String?,
  )

  data class Action4(
    val pageId: String?,
    val pageType: PageType?,
    val target: String?,
    val url: String?,
  )

  data class Action10(
    val pageId: String?,
    val pageType: PageType?,
    val target: String?,
    val url: String?,
  )

  data class Action11(
    val pageId: String?,
    val pageType: PageType?,
    val target: String?,
    val url: String?,
  )

  data class Action12(
    val pageId: String?,
    val pageType: PageType?,
    val target: String?,
    val url: String?,
  )
}
