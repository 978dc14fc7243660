/*
 * Converts the JSON response of the page query to and from the PageQuery.Data, PageQuery.Page and
 * PageQuery.Widget classes. Reading follows the nesting: Data passes the "page" object to Page,
 * and Page passes each element of the "widgets" array to Widget. Each fromJson holds its fields in
 * local variables until the object's keys run out, then builds the result. Each toJson writes the
 * same keys back in a fixed order.
 */
package com.fenvitix.orangeplay.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenvitix.orangeplay.PageQuery
import com.fenvitix.orangeplay.type.PageType
import com.fenvitix.orangeplay.type.WidgetType
import com.fenvitix.orangeplay.type.adapter.PageType_ResponseAdapter
import com.fenvitix.orangeplay.type.adapter.WidgetType_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object PageQuery_ResponseAdapter {
  object Data : Adapter<PageQuery.Data> {
    /**
     * The position of a key in this list is the number selectName returns, and so picks the when
     * branch that handles that key.
     */
    val RESPONSE_NAMES: List<String> = listOf("page")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Data {
      var page: PageQuery.Page? = null
      while (true) {
        // Any result other than 0 ends the loop, so the object is built only once selectName stops
        // reporting a listed key.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> page = Page.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "page" never appears, page stays null and Data is built with a null page rather than
      // failing.
      return PageQuery.Data(
        page = page
      )
    }

    /**
     * Writes only the key and its value; the caller opens and closes the surrounding JSON object,
     * as obj() does around Page and Widget.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.Data) {
      writer.name("page")
      Page.obj().nullable().toJson(writer, customScalarAdapters, value.page)
    }
  }

  object Page : Adapter<PageQuery.Page> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "type", "widgets")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Page {
      var id: String? = null
      var title: String? = null
      var type: PageType? = null
      // A JSON null for "widgets" gives a null list, and a null inside the array gives a null
      // element: for example, [null, {...}] reads as a two-item list whose first item is null.
      var widgets: List<PageQuery.Widget?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = PageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> widgets = Widget.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and type are required: if either key was missing, the !! throws a NullPointerException
      // here instead of building a Page.
      return PageQuery.Page(
        id = id!!,
        title = title,
        type = type!!,
        widgets = widgets
      )
    }

    /**
     * Writes every key even when its value is null, so a written Page always carries all four
     * keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.Page) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("type")
      PageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("widgets")
      Widget.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.widgets)
    }
  }

  object Widget : Adapter<PageQuery.Widget> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "boxType", "cachable")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Widget {
      var id: String? = null
      var title: String? = null
      var boxType: WidgetType? = null
      var cachable: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> boxType = WidgetType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> cachable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Page, a missing id or boxType makes !! throw, while title and cachable may stay
      // null.
      return PageQuery.Widget(
        id = id!!,
        title = title,
        boxType = boxType!!,
        cachable = cachable
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.Widget) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("boxType")
      WidgetType_ResponseAdapter.toJson(writer, customScalarAdapters, value.boxType)
      writer.name("cachable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.cachable)
    }
  }
}
