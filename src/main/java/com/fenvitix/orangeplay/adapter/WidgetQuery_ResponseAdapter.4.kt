package com.fenvitix.orangeplay.adapter

import com.apollographql.apollo3.api.Adapter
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
import com.fenvitix.orangeplay.fragment.ContentInternalImpl_ResponseAdapter
import com.fenvitix.orangeplay.type.ImageType
import com.fenvitix.orangeplay.type.adapter.ImageType_ResponseAdapter

object WidgetQuery_ResponseAdapter {
  /**
   * @nodoc
   */
  object Data : Adapter<WidgetQuery.Data> {
    /**
     * The index of each name here is the branch number matched in fromJson. Reordering this list
     * without renumbering the when branches would route values to the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("widget")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.Data {
      // If "widget" is absent from the response, this stays null and Data is built with no widget
      // rather than failing.
      var widget: WidgetQuery.Widget? = null
      while (true) {
        // selectName returns the index of the next field in RESPONSE_NAMES. It returns -1 for a
        // name that is not listed and also at the end of the object, so the else branch ends the
        // loop in both cases.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) wraps Widget so it reads a whole JSON object. The flag lets it buffer that
          // object, which the rewind calls inside nested content adapters depend on. nullable()
          // maps a JSON null for "widget" to a null field.
          0 -> widget = Widget.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WidgetQuery.Data(
        widget = widget
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WidgetQuery.Data,
    ) {
      writer.name("widget")
      // The key is always written, even when value.widget is null, in which case the nullable
      // wrapper emits a JSON null.
      Widget.obj(true).nullable().toJson(writer, customScalarAdapters, value.widget)
    }
  }

  /**
   * @nodoc
   */
  object Content2 : Adapter<WidgetQuery.Content2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.Content2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // selectName has already consumed fields of this object, so the reader is rewound to the
      // object's start; the shared ContentInternal adapter then reads the same fields again from
      // the beginning. Dropping the rewind would leave that adapter reading from the end of the
      // object.
      reader.rewind()
      val contentInternal =
          ContentInternalImpl_ResponseAdapter.ContentInternal.fromJson(reader, customScalarAdapters)
      return WidgetQuery.Content2(
        __typename = __typename!!,
        contentInternal = contentInternal,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WidgetQuery.Content2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the ContentInternal fields are written into the
      // same object right after "__typename" and are not nested under a key. This mirrors how
      // fromJson reads both from one object.
      ContentInternalImpl_ResponseAdapter.ContentInternal.toJson(writer,
          customScalarAdapters, value.contentInternal)
    }
  }

  /**
   * @nodoc
   */
  object Content3 : Adapter<WidgetQuery.Content3> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.Content3 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind as in Content2: the fields are read twice, first for "__typename" here and
      // then again by the ContentInternal adapter.
      reader.rewind()
      val contentInternal =
          ContentInternalImpl_ResponseAdapter.ContentInternal.fromJson(reader, customScalarAdapters)
      return WidgetQuery.Content3(
        __typename = __typename!!,
        contentInternal = contentInternal,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WidgetQuery.Content3,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ContentInternalImpl_ResponseAdapter.ContentInternal.toJson(writer,
          customScalarAdapters, value.contentInternal)
    }
  }

  /**
   * @nodoc
   */
  object Content4 : Adapter<WidgetQuery.Content4> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.Content4 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val contentInternal =
          ContentInternalImpl_ResponseAdapter.ContentInternal.fromJson(reader, customScalarAdapters)
      return WidgetQuery.Content4(
        __typename = __typename!!,
        contentInternal = contentInternal,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WidgetQuery.Content4,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ContentInternalImpl_ResponseAdapter.ContentInternal.toJson(writer,
          customScalarAdapters, value.contentInternal)
    }
  }

  /**
   * @nodoc
   */
  object Content5 : Adapter<WidgetQuery.Content5> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.Content5 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val contentInternal =
          ContentInternalImpl_ResponseAdapter.ContentInternal.fromJson(reader, customScalarAdapters)
      return WidgetQuery.Content5(
        __typename = __typename!!,
        contentInternal = contentInternal,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WidgetQuery.Content5,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ContentInternalImpl_ResponseAdapter.ContentInternal.toJson(writer,
          customScalarAdapters, value.contentInternal)
    }
  }

  /**
   * @nodoc
   */
  object MainImage : Adapter<WidgetQuery.MainImage> {
    /**
     * Indices 0 to 4 follow this order and match the branches in fromJson. MainImage lists its
     * names in a different order from LogoImage and MainImage1, so the numbering is not shared
     * between them.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "url",
        "ratio",
        "width",
        "height",
        "type"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.MainImage {
      var url: String? = null
      var ratio: Double? = null
      var width: Int? = null
      var height: Int? = null
      var type: ImageType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // "url" is read with the non-null StringAdapter while ratio, width and height accept
          // null. A null url fails right away, and a missing one fails at the !! below.
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> ratio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // ImageType_ResponseAdapter has no nullable wrapper here, so type is treated as a
          // required value.
          4 -> type = ImageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only url and type are required. If either is absent, the !! throws a NullPointerException.
      // Fields left unset stay null, and those three numeric fields are null when missing.
      return WidgetQuery.MainImage(
        url = url!!,
        ratio = ratio,
        width = width,
        height = height,
        type = type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WidgetQuery.MainImage,
    ) {
      // All five keys are always written. The optional numeric fields appear as JSON null when
      // unset.
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("ratio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ratio)
      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
      writer.name("type")
      ImageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * @nodoc
   */
  object Game : Adapter<WidgetQuery.Game> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.Game {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind as in Content2, so the ContentInternal fields are read from the start of this
      // object.
      reader.rewind()
      val contentInternal =
          ContentInternalImpl_ResponseAdapter.ContentInternal.fromJson(reader, customScalarAdapters)
      return WidgetQuery.Game(
        __typename = __typename!!,
        contentInternal = contentInternal,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WidgetQuery.Game,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ContentInternalImpl_ResponseAdapter.ContentInternal.toJson(writer,
          customScalarAdapters, value.contentInternal)
    }
  }

  /**
   * @nodoc
   */
  object Game1 : Adapter<WidgetQuery.Game1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.Game1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val contentInternal =
          ContentInternalImpl_ResponseAdapter.ContentInternal.fromJson(reader, customScalarAdapters)
      return WidgetQuery.Game1(
        __typename = __typename!!,
        contentInternal = contentInternal,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WidgetQuery.Game1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ContentInternalImpl_ResponseAdapter.ContentInternal.toJson(writer,
          customScalarAdapters, value.contentInternal)
    }
  }

  /**
   * @nodoc
   */
  object LogoImage : Adapter<WidgetQuery.LogoImage> {
    /**
     * Indices 0 to 5 follow this alphabetical order. The when branches depend on it, so the list
     * and the branch numbers must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "height",
        "ratio",
        "raw",
        "type",
        "url",
        "width"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.LogoImage {
      var height: Int? = null
      var ratio: Double? = null
      var raw: String? = null
      var type: ImageType? = null
      var url: String? = null
      var width: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> ratio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // "raw" is the one optional string. It goes through NullableStringAdapter, so a JSON
          // null becomes a Kotlin null and is not an error.
          2 -> raw = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = ImageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // type and url are asserted non-null. A response that omits either one throws here after all
      // other fields have been read.
      return WidgetQuery.LogoImage(
        height = height,
        ratio = ratio,
        raw = raw,
        type = type!!,
        url = url!!,
        width = width
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WidgetQuery.LogoImage,
    ) {
      // Every field is written in list order, with a null for an absent optional value, so the
      // output always has all six keys.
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
   * @nodoc
   */
  object MainImage1 : Adapter<WidgetQuery.MainImage1> {
    /**
     * This uses the same layout and index order as LogoImage. The two adapters are kept separate
     * because they build different result types.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "height",
        "ratio",
        "raw",
        "type",
        "url",
        "width"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.MainImage1 {
      var height: Int? = null
      var ratio: Double? = null
      var raw: String? = null
      var type: ImageType? = null
      var url: String? = null
      var width: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> ratio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> raw = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = ImageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in LogoImage, a missing type or url throws here, while the other four fields may stay
      // null.
      return WidgetQuery.MainImage1(
        height = height,
        ratio = ratio,
        raw = raw,
        type = type!!,
        url = url!!,
        width = width
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WidgetQuery.MainImage1,
    ) {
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
}
