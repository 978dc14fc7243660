/*
 * Converts the GameImagesInternal fragment between JSON and Kotlin objects, in both directions.
 * The top-level adapter reads and writes the four image slots and passes each one to a nested
 * adapter. Screenshot, Cover, Promo and Icon each handle the same seven keys but build their own
 * class. Reading accepts keys in whatever order the reader supplies them, keeps the last value
 * seen for each key, and builds the object once the loop ends. Writing emits keys in one fixed
 * order, and the nested adapters are reached through obj() rather than opening objects themselves.
 */
package com.fenvitix.orangeplay.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenvitix.orangeplay.type.ImageType
import com.fenvitix.orangeplay.type.adapter.ImageType_ResponseAdapter

object GameImagesInternalImpl_ResponseAdapter {
  object GameImagesInternal : Adapter<com.fenvitix.orangeplay.fragment.GameImagesInternal> {
    /**
     * Positions in this list are what selectName returns and what the when branches switch on.
     * Reordering or inserting a name here without renumbering the branches would send values into
     * the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "screenshots",
      "cover",
      "promo",
      "icon"
    )

    /**
     * Every slot starts as null and stays null if its key is absent, so all four parts of the
     * result are optional. A key repeated in the input overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenvitix.orangeplay.fragment.GameImagesInternal {
      var _screenshots: List<com.fenvitix.orangeplay.fragment.GameImagesInternal.Screenshot?>? = null
      var _cover: com.fenvitix.orangeplay.fragment.GameImagesInternal.Cover? = null
      var _promo: com.fenvitix.orangeplay.fragment.GameImagesInternal.Promo? = null
      var _icon: com.fenvitix.orangeplay.fragment.GameImagesInternal.Icon? = null
      while (true) {
        // selectName gives the position of the next key in RESPONSE_NAMES. Any other result,
        // including the end of the object, falls to else and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapters compose from the inside out: obj reads one Screenshot object, the inner
          // nullable lets an array element be null, list reads the JSON array, and the outer
          // nullable accepts a null array. For example, [null, {…}] yields a two-element list
          // whose first entry is null, while "screenshots": null leaves the field null.
          0 -> _screenshots = Screenshot.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // cover, promo and icon are single optional objects rather than lists, so only one
          // nullable wrapper is needed.
          1 -> _cover = Cover.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _promo = Promo.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _icon = Icon.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The object is built after the loop even if no key matched, so an empty JSON object gives a
      // GameImagesInternal with all four fields null.
      return com.fenvitix.orangeplay.fragment.GameImagesInternal(
        screenshots = _screenshots,
        cover = _cover,
        promo = _promo,
        icon = _icon
      )
    }

    /**
     * All four names are written in a fixed order even when a value is null, so the output carries
     * every key, with null for the unset slots. Each writer.name call must come directly before
     * the value it labels.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.fenvitix.orangeplay.fragment.GameImagesInternal) {
      writer.name("screenshots")
      // Uses the same adapter chain as fromJson, so a written list reads back with its null
      // elements in the same positions.
      Screenshot.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.screenshots)
      writer.name("cover")
      Cover.obj().nullable().toJson(writer, customScalarAdapters, value.cover)
      writer.name("promo")
      Promo.obj().nullable().toJson(writer, customScalarAdapters, value.promo)
      writer.name("icon")
      Icon.obj().nullable().toJson(writer, customScalarAdapters, value.icon)
    }
  }

  /**
   * Reads and writes one screenshot entry. Of its seven fields, only url and type are required
   * when reading.
   */
  object Screenshot : Adapter<com.fenvitix.orangeplay.fragment.GameImagesInternal.Screenshot> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url",
      "title",
      "alt",
      "ratio",
      "height",
      "width",
      "type"
    )

    /**
     * Each key goes into a local nullable variable, so keys may arrive in any order. Required
     * fields are checked only when the object is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenvitix.orangeplay.fragment.GameImagesInternal.Screenshot {
      var _url: String? = null
      var _title: String? = null
      var _alt: String? = null
      var _ratio: Double? = null
      var _height: Int? = null
      var _width: Int? = null
      var _type: ImageType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // url uses StringAdapter, which reads a non-null string, unlike the Nullable adapters
          // used for the optional fields after it.
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _alt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // ratio is read as its own Double. Nothing here derives it from height and width or
          // checks it against them.
          3 -> _ratio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // type goes through the generated ImageType adapter rather than a built-in scalar
          // adapter.
          6 -> _type = ImageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If url or type never appeared in the object, the !! here throws a NullPointerException.
      // That exception propagates out through the list and obj wrappers, so a response missing
      // either key fails instead of yielding a partial image.
      return com.fenvitix.orangeplay.fragment.GameImagesInternal.Screenshot(
        url = _url!!,
        title = _title,
        alt = _alt,
        ratio = _ratio,
        height = _height,
        width = _width,
        type = _type!!
      )
    }

    /**
     * The output order follows RESPONSE_NAMES, not the order in which the keys were read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.fenvitix.orangeplay.fragment.GameImagesInternal.Screenshot) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("alt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.alt)
      writer.name("ratio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ratio)
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
      writer.name("type")
      ImageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Uses the same seven-key layout as Screenshot but builds a Cover. Nothing is shared between the
   * four image adapters, so a change to the image shape must be repeated in each one.
   */
  object Cover : Adapter<com.fenvitix.orangeplay.fragment.GameImagesInternal.Cover> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url",
      "title",
      "alt",
      "ratio",
      "height",
      "width",
      "type"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenvitix.orangeplay.fragment.GameImagesInternal.Cover {
      var _url: String? = null
      var _title: String? = null
      var _alt: String? = null
      var _ratio: Double? = null
      var _height: Int? = null
      var _width: Int? = null
      var _type: ImageType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _alt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _ratio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _type = ImageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As with Screenshot, a missing url or type key makes the !! throw instead of producing a
      // Cover.
      return com.fenvitix.orangeplay.fragment.GameImagesInternal.Cover(
        url = _url!!,
        title = _title,
        alt = _alt,
        ratio = _ratio,
        height = _height,
        width = _width,
        type = _type!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.fenvitix.orangeplay.fragment.GameImagesInternal.Cover) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("alt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.alt)
      writer.name("ratio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ratio)
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
      writer.name("type")
      ImageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Has the same keys and required fields as Cover. The top-level adapter reads it as a single
   * optional object, not a list.
   */
  object Promo : Adapter<com.fenvitix.orangeplay.fragment.GameImagesInternal.Promo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url",
      "title",
      "alt",
      "ratio",
      "height",
      "width",
      "type"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenvitix.orangeplay.fragment.GameImagesInternal.Promo {
      var _url: String? = null
      var _title: String? = null
      var _alt: String? = null
      var _ratio: Double? = null
      var _height: Int? = null
      var _width: Int? = null
      var _type: ImageType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _alt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _ratio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _type = ImageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing url or type throws here, as in the other image adapters.
      return com.fenvitix.orangeplay.fragment.GameImagesInternal.Promo(
        url = _url!!,
        title = _title,
        alt = _alt,
        ratio = _ratio,
        height = _height,
        width = _width,
        type = _type!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.fenvitix.orangeplay.fragment.GameImagesInternal.Promo) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("alt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.alt)
      writer.name("ratio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ratio)
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
      writer.name("type")
      ImageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Uses the same key list again. The top-level adapter stores a JSON null here as a null icon.
   */
  object Icon : Adapter<com.fenvitix.orangeplay.fragment.GameImagesInternal.Icon> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url",
      "title",
      "alt",
      "ratio",
      "height",
      "width",
      "type"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenvitix.orangeplay.fragment.GameImagesInternal.Icon {
      var _url: String? = null
      var _title: String? = null
      var _alt: String? = null
      var _ratio: Double? = null
      var _height: Int? = null
      var _width: Int? = null
      var _type: ImageType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _alt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _ratio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _type = ImageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both required fields are checked only after the whole icon object has been consumed, so
      // all its keys are read before a missing one is detected.
      return com.fenvitix.orangeplay.fragment.GameImagesInternal.Icon(
        url = _url!!,
        title = _title,
        alt = _alt,
        ratio = _ratio,
        height = _height,
        width = _width,
        type = _type!!
      )
    }

    /**
     * title, alt, ratio, height and width are written as explicit nulls when unset. url and type
     * are always written with values, because Icon holds them as non-null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.fenvitix.orangeplay.fragment.GameImagesInternal.Icon) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("alt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.alt)
      writer.name("ratio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ratio)
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
      writer.name("type")
      ImageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
