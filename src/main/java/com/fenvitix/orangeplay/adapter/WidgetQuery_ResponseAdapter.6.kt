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
import com.fenvitix.orangeplay.WidgetQuery
import com.fenvitix.orangeplay.type.TemplateType
import com.fenvitix.orangeplay.type.WidgetType
import com.fenvitix.orangeplay.type.adapter.TemplateType_ResponseAdapter
import com.fenvitix.orangeplay.type.adapter.WidgetType_ResponseAdapter

// JSON adapters for the widget box types returned by WidgetQuery.
public object WidgetQuery_ResponseAdapter {
  public object OnListHorizontalBox : Adapter<WidgetQuery.OnListHorizontalBox> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "backgroundEvidence",
        "offerProposal", "title", "template", "contents")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.OnListHorizontalBox {
      // Every field starts as null so that absence can be told apart after the loop; the non-null
      // ones are checked only when the object is built.
      var __typename: String? = null
      var backgroundEvidence: Boolean? = null
      var offerProposal: String? = null
      var title: String? = null
      var template: TemplateType? = null
      var contents: List<WidgetQuery.Content1?>? = null
      while (true) {
        // selectName returns the index of the current key in RESPONSE_NAMES, so each case number
        // must match the position of its name in that list; reordering one without the other reads
        // fields into the wrong variables. A key not in the list, or the end of the object, yields
        // a value outside 0..5 and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> backgroundEvidence = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> offerProposal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> template = TemplateType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The list itself must be present, but individual entries may be null. obj(true) passes
          // the flag to the nested adapter for Content1.
          5 -> contents = Content1.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field that never appeared in the JSON stays null here, so a missing __typename or
      // contents throws a NullPointerException from !! rather than producing a partial object. The
      // optional fields pass through as null.
      return WidgetQuery.OnListHorizontalBox(
        __typename = __typename!!,
        backgroundEvidence = backgroundEvidence,
        offerProposal = offerProposal,
        title = title,
        template = template,
        contents = contents!!
      )
    }

    /**
     * The field order here follows RESPONSE_NAMES, and every key is written even when its value is
     * null, so a nullable field comes out as an explicit JSON null rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetQuery.OnListHorizontalBox) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("backgroundEvidence")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.backgroundEvidence)
      writer.name("offerProposal")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.offerProposal)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("template")
      TemplateType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.template)
      writer.name("contents")
      Content1.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.contents)
    }
  }

  public object OnGameTagsBox : Adapter<WidgetQuery.OnGameTagsBox> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "boxType", "title", "tags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.OnGameTagsBox {
      var __typename: String? = null
      var id: String? = null
      var boxType: WidgetType? = null
      var title: String? = null
      var tags: List<WidgetQuery.Tag?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // boxType has no nullable() wrapper, so a JSON null here is handed straight to
          // WidgetType_ResponseAdapter rather than being accepted as an absent value.
          2 -> boxType = WidgetType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike contents in the other boxes, both the list and its entries are nullable here,
          // so a missing or null tags field is accepted and kept as null.
          4 -> tags = Tag.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename, id and boxType are required; title and tags may be absent.
      return WidgetQuery.OnGameTagsBox(
        __typename = __typename!!,
        id = id!!,
        boxType = boxType!!,
        title = title,
        tags = tags
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetQuery.OnGameTagsBox) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("boxType")
      WidgetType_ResponseAdapter.toJson(writer, customScalarAdapters, value.boxType)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("tags")
      Tag.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)
    }
  }

  /**
   * This box has no __typename entry, so the type name is neither read nor written for it; id is
   * its only required field.
   */
  public object OnClick2CallBox : Adapter<WidgetQuery.OnClick2CallBox> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "label", "title", "subtitle",
        "callToAction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.OnClick2CallBox {
      var id: String? = null
      var label: String? = null
      var title: String? = null
      var subtitle: String? = null
      var callToAction: WidgetQuery.CallToAction7? = null
      while (true) {
        // Index 0 here is id, not __typename, because RESPONSE_NAMES for this box starts with id.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> callToAction = CallToAction7.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is the only value forced non-null; a response without it throws at this point.
      return WidgetQuery.OnClick2CallBox(
        id = id!!,
        label = label,
        title = title,
        subtitle = subtitle,
        callToAction = callToAction
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetQuery.OnClick2CallBox) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("callToAction")
      CallToAction7.obj().nullable().toJson(writer, customScalarAdapters, value.callToAction)
    }
  }

  public object OnGameDetailBox : Adapter<WidgetQuery.OnGameDetailBox> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "callToAction",
        "game")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.OnGameDetailBox {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var callToAction: WidgetQuery.CallToAction2? = null
      var game: WidgetQuery.Game? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> callToAction = CallToAction2.obj().nullable().fromJson(reader, customScalarAdapters)
          // game has no nullable() wrapper, so it must be a JSON object; obj(true) passes the flag
          // to Game's adapter, matching the call in toJson.
          4 -> game = Game.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename, id and game are required; title and callToAction may be absent.
      return WidgetQuery.OnGameDetailBox(
        __typename = __typename!!,
        id = id!!,
        title = title,
        callToAction = callToAction,
        game = game!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetQuery.OnGameDetailBox) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("callToAction")
      CallToAction2.obj().nullable().toJson(writer, customScalarAdapters, value.callToAction)
      writer.name("game")
      Game.obj(true).toJson(writer, customScalarAdapters, value.game)
    }
  }

  public object OnListFullBox : Adapter<WidgetQuery.OnListFullBox> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "contents")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.OnListFullBox {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var contents: List<WidgetQuery.Content5?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Same shape as contents in OnListHorizontalBox: the list is required, its entries may
          // be null.
          3 -> contents = Content5.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename, id and contents are required; a missing one throws here.
      return WidgetQuery.OnListFullBox(
        __typename = __typename!!,
        id = id!!,
        title = title,
        contents = contents!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetQuery.OnListFullBox) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("contents")
      Content5.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.contents)
    }
  }

  public object OnContentCardBox : Adapter<WidgetQuery.OnContentCardBox> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "offerProposal",
        "mainImage", "game", "callToAction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.OnContentCardBox {
      var __typename: String? = null
      var id: String? = null
      var offerProposal: String? = null
      var mainImage: WidgetQuery.MainImage2? = null
      var game: WidgetQuery.Game1? = null
      var callToAction: WidgetQuery.CallToAction4? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> offerProposal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> mainImage = MainImage2.obj().nullable().fromJson(reader, customScalarAdapters)
          // game is required and read without nullable(), while mainImage and callToAction accept
          // null; obj(true) passes the flag to Game1's adapter.
          4 -> game = Game1.obj(true).fromJson(reader, customScalarAdapters)
          5 -> callToAction = CallToAction4.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename, id and game are required; offerProposal, mainImage and callToAction may be
      // absent.
      return WidgetQuery.OnContentCardBox(
        __typename = __typename!!,
        id = id!!,
        offerProposal = offerProposal,
        mainImage = mainImage,
        game = game!!,
        callToAction = callToAction
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetQuery.OnContentCardBox) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("offerProposal")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.offerProposal)
      writer.name("mainImage")
      MainImage2.obj().nullable().toJson(writer, customScalarAdapters, value.mainImage)
      writer.name("game")
      // The adapter chain here must match the one in fromJson, including obj(true), so that an
      // object written by toJson can be read back by fromJson.
      Game1.obj(true).toJson(writer, customScalarAdapters, value.game)
      writer.name("callToAction")
      CallToAction4.obj().nullable().toJson(writer, customScalarAdapters, value.callToAction)
    }
  }
}
