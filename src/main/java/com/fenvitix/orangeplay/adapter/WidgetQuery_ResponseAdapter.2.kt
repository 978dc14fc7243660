package com.fenvitix.orangeplay.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenvitix.orangeplay.WidgetQuery
import com.fenvitix.orangeplay.type.ImageType
import com.fenvitix.orangeplay.type.PageType
import com.fenvitix.orangeplay.type.adapter.ImageType_ResponseAdapter
import com.fenvitix.orangeplay.type.adapter.PageType_ResponseAdapter

object WidgetQuery_ResponseAdapter {

  /**
   * Action5 to Action9 share the same four nullable fields and the same name order, so each reads
   * and writes identical JSON shapes into its own type.
   */
  object Action5 : com.apollographql.apollo3.api.Adapter<WidgetQuery.Action5> {
    /**
     * The order of these names fixes the index each when branch in fromJson tests for, so adding
     * or moving a name means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("pageId", "pageType", "target", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.Action5 {
      // Every field starts null so that a key absent from the response leaves the matching
      // constructor argument null.
      var _pageId: kotlin.String? = null
      var _pageType: PageType? = null
      var _target: kotlin.String? = null
      var _url: kotlin.String? = null

      while (true) {
         // selectName returns the index of the next key within RESPONSE_NAMES, so each when branch
         // index must match the list position; reordering the list without reordering the branches
         // would store values in the wrong fields.
         when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pageType = PageType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _target = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WidgetQuery.Action5(
        pageId = _pageId,
        pageType = _pageType,
        target = _target,
        url = _url
      )
    }

    /**
     * Writes every field, including nulls, in the same order as RESPONSE_NAMES, so a round trip
     * through fromJson restores the same values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetQuery.Action5) {
      writer.name("pageId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pageId)
      writer.name("pageType")
      PageType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.pageType)
      writer.name("target")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.target)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object Action6 : com.apollographql.apollo3.api.Adapter<WidgetQuery.Action6> {
    val RESPONSE_NAMES: List<String> = listOf("pageId", "pageType", "target", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.Action6 {
      var _pageId: kotlin.String? = null
      var _pageType: PageType? = null
      var _target: kotlin.String? = null
      var _url: kotlin.String? = null

      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pageType = PageType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _target = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WidgetQuery.Action6(
        pageId = _pageId,
        pageType = _pageType,
        target = _target,
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetQuery.Action6) {
      writer.name("pageId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pageId)
      writer.name("pageType")
      PageType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.pageType)
      writer.name("target")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.target)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object Action7 : com.apollographql.apollo3.api.Adapter<WidgetQuery.Action7> {
    val RESPONSE_NAMES: List<String> = listOf("pageId", "pageType", "target", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.Action7 {
      var _pageId: kotlin.String? = null
      var _pageType: PageType? = null
      var _target: kotlin.String? = null
      var _url: kotlin.String? = null

      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pageType = PageType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _target = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WidgetQuery.Action7(
        pageId = _pageId,
        pageType = _pageType,
        target = _target,
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetQuery.Action7) {
      writer.name("pageId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pageId)
      writer.name("pageType")
      PageType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.pageType)
      writer.name("target")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.target)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object Action8 : com.apollographql.apollo3.api.Adapter<WidgetQuery.Action8> {
    val RESPONSE_NAMES: List<String> = listOf("pageId", "pageType", "target", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.Action8 {
      var _pageId: kotlin.String? = null
      var _pageType: PageType? = null
      var _target: kotlin.String? = null
      var _url: kotlin.String? = null

      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pageType = PageType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _target = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WidgetQuery.Action8(
        pageId = _pageId,
        pageType = _pageType,
        target = _target,
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetQuery.Action8) {
      writer.name("pageId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pageId)
      writer.name("pageType")
      PageType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.pageType)
      writer.name("target")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.target)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object Action9 : com.apollographql.apollo3.api.Adapter<WidgetQuery.Action9> {
    val RESPONSE_NAMES: List<String> = listOf("pageId", "pageType", "target", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.Action9 {
      var _pageId: kotlin.String? = null
      var _pageType: PageType? = null
      var _target: kotlin.String? = null
      var _url: kotlin.String? = null

      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pageType = PageType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _target = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WidgetQuery.Action9(
        pageId = _pageId,
        pageType = _pageType,
        target = _target,
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetQuery.Action9) {
      writer.name("pageId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pageId)
      writer.name("pageType")
      PageType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.pageType)
      writer.name("target")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.target)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * ActionDefault carries no target field, only pageType, pageId and url.
   */
  object ActionDefault : com.apollographql.apollo3.api.Adapter<WidgetQuery.ActionDefault> {
    /**
     * Here pageType comes first, so index 0 is pageType and index 1 is pageId, unlike the other
     * action adapters where pageId is index 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("pageType", "pageId", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.ActionDefault {
      var _pageType: PageType? = null
      var _pageId: kotlin.String? = null
      var _url: kotlin.String? = null

      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageType = PageType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _pageId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WidgetQuery.ActionDefault(
        pageType = _pageType,
        pageId = _pageId,
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetQuery.ActionDefault) {
      writer.name("pageType")
      PageType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.pageType)
      writer.name("pageId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pageId)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Of the six image fields only type and url must be present; fromJson fails when either is
   * missing.
   */
  object BottomImage : com.apollographql.apollo3.api.Adapter<WidgetQuery.BottomImage> {
    val RESPONSE_NAMES: List<String> = listOf("height", "ratio", "raw", "type", "url", "width")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.BottomImage {
      var _height: kotlin.Int? = null
      var _ratio: kotlin.Double? = null
      var _raw: kotlin.String? = null
      var _type: ImageType? = null
      var _url: kotlin.String? = null
      var _width: kotlin.Int? = null

      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _ratio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _raw = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // ImageType_ResponseAdapter is used without nullable(), unlike PageType in the action
          // adapters, so a JSON null here is not accepted as a value.
          3 -> _type = ImageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // url uses the non-null StringAdapter, matching the required url on BottomImage, whereas
          // the action adapters read url as nullable.
          4 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on type and url throws a NullPointerException when the response lacked either key,
      // since both start as null; height, ratio, raw and width stay null instead.
      return WidgetQuery.BottomImage(
        height = _height,
        ratio = _ratio,
        raw = _raw,
        type = _type!!,
        url = _url!!,
        width = _width
      )
    }

    /**
     * Only the field names and values are written; the enclosing object braces are left to the
     * caller, as in the other toJson methods here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetQuery.BottomImage) {
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
      writer.name("ratio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ratio)
      writer.name("raw")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.raw)
      writer.name("type")
      ImageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
    }
  }

  /**
   * CallToAction holds one required action and one required text, both needed for fromJson to
   * succeed.
   */
  object CallToAction : com.apollographql.apollo3.api.Adapter<WidgetQuery.CallToAction> {
    val RESPONSE_NAMES: List<String> = listOf("action", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.CallToAction {
      var _action: WidgetQuery.Action1? = null
      var _text: kotlin.String? = null

      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
          // The nested action object is read through obj(), which handles the surrounding object
          // braces around Action1's own fields.
          0 -> _action = Action1.obj().fromJson(reader, customScalarAdapters)
          1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both action and text are required, so a missing key throws a NullPointerException here
      // instead of producing a partial CallToAction.
      return WidgetQuery.CallToAction(
        action = _action!!,
        text = _text!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetQuery.CallToAction) {
      writer.name("action")
      Action1.obj().toJson(writer, customScalarAdapters, value.action)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }
}
