package com.fenvitix.orangeplay.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenvitix.orangeplay.WidgetQuery
import com.fenvitix.orangeplay.fragment.ContentInternalImpl_ResponseAdapter
import com.fenvitix.orangeplay.type.ImageType
import com.fenvitix.orangeplay.type.TemplateType
import com.fenvitix.orangeplay.type.adapter.ImageType_ResponseAdapter
import com.fenvitix.orangeplay.type.adapter.TemplateType_ResponseAdapter

public object WidgetQuery_ResponseAdapter {
  /**
   * Reads and writes the carousel box selection; __typename and contents are required, template is
   * optional.
   */
  public object OnCarouselBox : Adapter<WidgetQuery.OnCarouselBox> {
    /**
     * The order of these names fixes the index each field gets from selectName in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "template",
        "contents",
    )

    /**
     * Fields may arrive in any order; each is stored as it is seen and required ones are checked
     * only after the object ends.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.OnCarouselBox {
      var __typename: String? = null
      var template: TemplateType? = null
      var contents: List<WidgetQuery.Content?>? = null

      // selectName returns the index of the next known field in RESPONSE_NAMES, or -1 at the end
      // of the object, so the indices in the when must match the list order; reordering the list
      // without the branches would put values into the wrong variables.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> template = TemplateType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) marks the element as buffered, so each list element can be read with rewinds
          // for its own fragments; a null element stays null in the list while the list itself
          // must be present.
          2 -> contents = Content.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Non-null fields use !! so a response missing __typename or contents fails with a
      // NullPointerException here instead of building an object with a hole; template stays null
      // when absent.
      return WidgetQuery.OnCarouselBox(
        __typename = __typename!!,
        template = template,
        contents = contents!!
      )
    }

    /**
     * Writes fields in the same order as RESPONSE_NAMES; null optional values are written as JSON
     * null, not omitted.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WidgetQuery.OnCarouselBox,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("template")
      TemplateType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.template)

      writer.name("contents")
      Content.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.contents)
    }

  }

  /**
   * Only __typename is required; action, mainImage and template may be absent or null.
   */
  public object OnBannerImageBox : Adapter<WidgetQuery.OnBannerImageBox> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "action",
        "mainImage",
        "template",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.OnBannerImageBox {
      var __typename: String? = null
      var action: WidgetQuery.Action? = null
      var mainImage: WidgetQuery.MainImage? = null
      var template: TemplateType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> action = Action.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> mainImage = MainImage.obj().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> template = TemplateType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename!! throws if the response lacked it; the other fields pass through as null when
      // missing.
      return WidgetQuery.OnBannerImageBox(
        __typename = __typename!!,
        action = action,
        mainImage = mainImage,
        template = template
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WidgetQuery.OnBannerImageBox,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("action")
      Action.obj().nullable().toJson(writer, customScalarAdapters, value.action)

      writer.name("mainImage")
      MainImage.obj().nullable().toJson(writer, customScalarAdapters,
          value.mainImage)

      writer.name("template")
      TemplateType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.template)
    }

  }

  /**
   * id and contents are required alongside __typename; the text fields and images are optional.
   */
  public object OnBannerProductBox : Adapter<WidgetQuery.OnBannerProductBox> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id",
        "action",
        "title",
        "subtitle",
        "caption",
        "topImage",
        "contents",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.OnBannerProductBox {
      var __typename: String? = null
      var id: String? = null
      var action: WidgetQuery.Action3? = null
      var title: String? = null
      var subtitle: String? = null
      var caption: String? = null
      var topImage: WidgetQuery.TopImage? = null
      var contents: List<WidgetQuery.Content4?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> action = Action3.obj().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> subtitle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> caption = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> topImage = TopImage.obj().nullable().fromJson(reader, customScalarAdapters)
          // Buffered element adapter, as with the carousel contents, so elements with fragments
          // can be rewound.
          7 -> contents = Content4.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing id or contents list throws here, after the whole object has been consumed.
      return WidgetQuery.OnBannerProductBox(
        __typename = __typename!!,
        id = id!!,
        action = action,
        title = title,
        subtitle = subtitle,
        caption = caption,
        topImage = topImage,
        contents = contents!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WidgetQuery.OnBannerProductBox,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("action")
      Action3.obj().nullable().toJson(writer, customScalarAdapters, value.action)

      writer.name("title")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subtitle")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("caption")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)

      writer.name("topImage")
      TopImage.obj().nullable().toJson(writer, customScalarAdapters, value.topImage)

      writer.name("contents")
      Content4.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.contents)
    }

  }

  /**
   * Like the product box but with a bottom image and no contents list; only __typename and id are
   * required.
   */
  public object OnBannerProductExternalBox : Adapter<WidgetQuery.OnBannerProductExternalBox> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id",
        "action",
        "title",
        "subtitle",
        "caption",
        "topImage",
        "bottomImage",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.OnBannerProductExternalBox {
      var __typename: String? = null
      var id: String? = null
      var action: WidgetQuery.Action4? = null
      var title: String? = null
      var subtitle: String? = null
      var caption: String? = null
      var topImage: WidgetQuery.TopImage1? = null
      var bottomImage: WidgetQuery.BottomImage? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> action = Action4.obj().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> subtitle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> caption = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> topImage = TopImage1.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> bottomImage = BottomImage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Missing __typename or id throws; all other fields default to null.
      return WidgetQuery.OnBannerProductExternalBox(
        __typename = __typename!!,
        id = id!!,
        action = action,
        title = title,
        subtitle = subtitle,
        caption = caption,
        topImage = topImage,
        bottomImage = bottomImage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WidgetQuery.OnBannerProductExternalBox,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("action")
      Action4.obj().nullable().toJson(writer, customScalarAdapters, value.action)

      writer.name("title")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subtitle")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("caption")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)

      writer.name("topImage")
      TopImage1.obj().nullable().toJson(writer, customScalarAdapters, value.topImage)

      writer.name("bottomImage")
      BottomImage.obj().nullable().toJson(writer, customScalarAdapters, value.bottomImage)
    }

  }

  /**
   * Holds a single optional field, so an empty object yields an OnActivePayment with a null
   * callToAction.
   */
  public object OnActivePayment : Adapter<WidgetQuery.OnActivePayment> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "callToAction",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.OnActivePayment {
      var callToAction: WidgetQuery.CallToAction5? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> callToAction = CallToAction5.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return WidgetQuery.OnActivePayment(
        callToAction = callToAction
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WidgetQuery.OnActivePayment,
    ) {
      writer.name("callToAction")
      CallToAction5.obj().nullable().toJson(writer,
          customScalarAdapters, value.callToAction)
    }

  }

  /**
   * Reads __typename directly and the remaining fields through the ContentInternal fragment from
   * the same object.
   */
  public object Offer : Adapter<WidgetQuery.Offer> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    /**
     * This adapter needs a reader that supports rewind, which is why the parent list uses
     * obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.Offer {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The __typename loop has already consumed fields of this object; rewind returns the reader
      // to the object's start so the fragment adapter can read its own fields from the same JSON.
      reader.rewind()
      // The fragment adapter reads the whole object, including fields it shares with this
      // selection, so both views see the same source data.
      val contentInternal = ContentInternalImpl_ResponseAdapter.ContentInternal.fromJson(reader, customScalarAdapters)

      return WidgetQuery.Offer(
        __typename = __typename!!,
        contentInternal = contentInternal
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WidgetQuery.Offer,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields are written into the same JSON object after __typename, without a nested
      // name, mirroring how they were read from the flat object.
      ContentInternalImpl_ResponseAdapter.ContentInternal.toJson(writer, customScalarAdapters, value.contentInternal)

    }

  }

  /**
   * type and url are required; dimensions, ratio and raw are optional.
   */
  public object MainImage2 : Adapter<WidgetQuery.MainImage2> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "height",
        "ratio",
        "raw",
        "type",
        "url",
        "width",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.MainImage2 {
      var height: Int? = null
      var ratio: Double? = null
      var raw: String? = null
      var type: ImageType? = null
      var url: String? = null
      var width: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> height = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> ratio = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> raw = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // ImageType_ResponseAdapter has no nullable wrapper, so a JSON null here is handed to it
          // directly.
          3 -> type = ImageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> width = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response lacking type or url throws here; width and height stay null when absent.
      return WidgetQuery.MainImage2(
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
      `value`: WidgetQuery.MainImage2,
    ) {
      writer.name("height")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)

      writer.name("ratio")
      Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ratio)

      writer.name("raw")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.raw)

      writer.name("type")
      ImageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("width")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
    }

  }
}
