package com.fenvitix.orangeplay.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.fenvitix.orangeplay.WidgetQuery
import com.fenvitix.orangeplay.type.PageType
import com.fenvitix.orangeplay.type.adapter.PageType_ResponseAdapter

/**
 * Response adapters for the WidgetQuery action types. Each adapter reads and writes
 * the same four fields: pageId, pageType, target and url.
 */
public object WidgetQuery_ResponseAdapter {
  /**
   * Adapter for WidgetQuery.Action. RESPONSE_NAMES order is the contract with fromJson: selectName
   * returns the index of the matched name, so reordering the list without reordering the when
   * branches would put values into the wrong fields.
   */
  public object Action : Adapter<WidgetQuery.Action> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "pageId",
      "pageType",
      "target",
      "url",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.Action {
      // Every field starts as null and stays null when its key is absent, so a response missing
      // all four keys still yields an Action with four null fields rather than failing.
      var _pageId: String? = null
      var _pageType: PageType? = null
      var _target: String? = null
      var _url: String? = null
      while (true) {
        // selectName returns the position of the next field name in RESPONSE_NAMES. Any other
        // result falls to else and ends the loop, so the loop only reads names in that list and
        // stops at the first one outside it.
        when (reader.selectName(RESPONSE_NAMES)) {
          // A key repeated in the response is read again and the later value overwrites the
          // earlier one.
          0 -> _pageId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() wraps the PageType adapter so a JSON null becomes a null PageType instead
          // of reaching the enum adapter.
          1 -> _pageType =
              PageType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _target = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built only after the loop, so all four fields are set from whatever keys were seen, in any
      // order they arrived.
      return WidgetQuery.Action(
        pageId = _pageId,
        pageType = _pageType,
        target = _target,
        url = _url
      )
    }

    /**
     * Always writes all four names, with null values written through the nullable adapters, so
     * output carries every key even when fromJson had found none of them. The writer must already
     * be inside an object, as only names and values are written here.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WidgetQuery.Action
    ) {
      writer.name("pageId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pageId)
      writer.name("pageType")
      // The same nullable() wrapper as in fromJson, so a null pageType is written as JSON null.
      PageType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.pageType)
      writer.name("target")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.target)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Same four-field shape as Action, bound to WidgetQuery.Action1. The list order and the when
   * indices must stay in step here too.
   */
  public object Action1 : Adapter<WidgetQuery.Action1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "pageId",
      "pageType",
      "target",
      "url",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.Action1 {
      var _pageId: String? = null
      var _pageType: PageType? = null
      var _target: String? = null
      var _url: String? = null
      while (true) {
        // Index 0 to 3 match RESPONSE_NAMES; anything else stops reading.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pageType =
              PageType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _target = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WidgetQuery.Action1(
        pageId = _pageId,
        pageType = _pageType,
        target = _target,
        url = _url
      )
    }

    /**
     * Writes every field, null or not, in the list order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WidgetQuery.Action1
    ) {
      writer.name("pageId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pageId)
      writer.name("pageType")
      PageType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.pageType)
      writer.name("target")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.target)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Same four-field adapter, for WidgetQuery.Action10.
   */
  public object Action10 : Adapter<WidgetQuery.Action10> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "pageId",
      "pageType",
      "target",
      "url",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.Action10 {
      var _pageId: String? = null
      var _pageType: PageType? = null
      var _target: String? = null
      var _url: String? = null
      while (true) {
        // Index 0 to 3 match RESPONSE_NAMES; anything else stops reading.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pageType =
              PageType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _target = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WidgetQuery.Action10(
        pageId = _pageId,
        pageType = _pageType,
        target = _target,
        url = _url
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WidgetQuery.Action10
    ) {
      writer.name("pageId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pageId)
      writer.name("pageType")
      PageType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.pageType)
      writer.name("target")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.target)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Same four-field adapter, for WidgetQuery.Action11.
   */
  public object Action11 : Adapter<WidgetQuery.Action11> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "pageId",
      "pageType",
      "target",
      "url",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.Action11 {
      var _pageId: String? = null
      var _pageType: PageType? = null
      var _target: String? = null
      var _url: String? = null
      while (true) {
        // Index 0 to 3 match RESPONSE_NAMES; anything else stops reading.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pageType =
              PageType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _target = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WidgetQuery.Action11(
        pageId = _pageId,
        pageType = _pageType,
        target = _target,
        url = _url
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WidgetQuery.Action11
    ) {
      writer.name("pageId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pageId)
      writer.name("pageType")
      PageType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.pageType)
      writer.name("target")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.target)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Same four-field adapter, for WidgetQuery.Action12.
   */
  public object Action12 : Adapter<WidgetQuery.Action12> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "pageId",
      "pageType",
      "target",
      "url",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.Action12 {
      var _pageId: String? = null
      var _pageType: PageType? = null
      var _target: String? = null
      var _url: String? = null
      while (true) {
        // Index 0 to 3 match RESPONSE_NAMES; anything else stops reading.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pageType =
              PageType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _target = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WidgetQuery.Action12(
        pageId = _pageId,
        pageType = _pageType,
        target = _target,
        url = _url
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WidgetQuery.Action12
    ) {
      writer.name("pageId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pageId)
      writer.name("pageType")
      PageType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.pageType)
      writer.name("target")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.target)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Same four-field adapter, for WidgetQuery.Action2.
   */
  public object Action2 : Adapter<WidgetQuery.Action2> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "pageId",
      "pageType",
      "target",
      "url",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.Action2 {
      var _pageId: String? = null
      var _pageType: PageType? = null
      var _target: String? = null
      var _url: String? = null
      while (true) {
        // Index 0 to 3 match RESPONSE_NAMES; anything else stops reading.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pageType =
              PageType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _target = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WidgetQuery.Action2(
        pageId = _pageId,
        pageType = _pageType,
        target = _target,
        url = _url
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WidgetQuery.Action2
    ) {
      writer.name("pageId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pageId)
      writer.name("pageType")
      PageType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.pageType)
      writer.name("target")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.target)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Same four-field adapter, for WidgetQuery.Action3.
   */
  public object Action3 : Adapter<WidgetQuery.Action3> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "pageId",
      "pageType",
      "target",
      "url",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.Action3 {
      var _pageId: String? = null
      var _pageType: PageType? = null
      var _target: String? = null
      var _url: String? = null
      while (true) {
        // Index 0 to 3 match RESPONSE_NAMES; anything else stops reading.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pageType =
              PageType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _target = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WidgetQuery.Action3(
        pageId = _pageId,
        pageType = _pageType,
        target = _target,
        url = _url
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WidgetQuery.Action3
    ) {
      writer.name("pageId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pageId)
      writer.name("pageType")
      PageType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.pageType)
      writer.name("target")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.target)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Same four-field adapter, for WidgetQuery.Action4.
   */
  public object Action4 : Adapter<WidgetQuery.Action4> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "pageId",
      "pageType",
      "target",
      "url",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.Action4 {
      var _pageId: String? = null
      var _pageType: PageType? = null
      var _target: String? = null
      var _url: String? = null
      while (true) {
        // Index 0 to 3 match RESPONSE_NAMES; anything else stops reading.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pageType =
              PageType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _target = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WidgetQuery.Action4(
        pageId = _pageId,
        pageType = _pageType,
        target = _target,
        url = _url
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WidgetQuery.Action4
    ) {
      writer.name("pageId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pageId)
      writer.name("pageType")
      PageType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.pageType)
      writer.name("target")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.target)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
