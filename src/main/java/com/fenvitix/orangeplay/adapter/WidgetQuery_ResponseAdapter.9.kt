package com.fenvitix.orangeplay.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.fenvitix.orangeplay.WidgetQuery
import com.fenvitix.orangeplay.type.ImageType
import com.fenvitix.orangeplay.type.PaymentState
import com.fenvitix.orangeplay.type.adapter.ImageType_ResponseAdapter
import com.fenvitix.orangeplay.type.adapter.PaymentState_ResponseAdapter

/**
 * Response adapters for the selections of [WidgetQuery].
 */
public object WidgetQuery_ResponseAdapter {
  /**
   * @see WidgetQuery.PaymentsOk
   */
  public object PaymentsOk : Adapter<WidgetQuery.PaymentsOk> {
    /**
     * The position of each name is the index matched in fromJson; reordering, inserting or
     * removing entries requires renumbering the when branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id",
        "productId",
        "state",
        "offerProposal",
        "lastBilling",
        "nextBilling",
        "startBilling",
        "productName",
        "productImage",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.PaymentsOk {
      var __typename: String? = null
      var id: String? = null
      var productId: Int? = null
      var state: PaymentState? = null
      var offerProposal: String? = null
      var lastBilling: Any? = null
      var nextBilling: Any? = null
      var startBilling: Any? = null
      var productName: String? = null
      var productImage: WidgetQuery.ProductImage? = null
      var onActivePayment:
          WidgetQuery.OnActivePayment?
          = null
      var onPendingPayment:
          WidgetQuery.OnPendingPayment?
          = null
      while (true) {
        // selectName returns the index of the field name in RESPONSE_NAMES, so the order of that
        // list and the numbers in this when must stay in step. Any name not in the list yields an
        // index that falls to else and ends the loop, which is also how the end of the object is
        // detected.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> productId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped in nullable() so that a JSON null yields null instead of
          // being passed to the enum mapping.
          3 -> state = PaymentState_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          4 -> offerProposal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // These billing fields are decoded as untyped values, so their Kotlin type depends on
          // the JSON token: a string, number, boolean, map or list.
          5 -> lastBilling = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> nextBilling = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          7 -> startBilling = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          8 -> productName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads the nested JSON object with the ProductImage adapter; nullable() lets an
          // explicit null skip that nested read.
          9 -> productImage = ProductImage.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // __typename is mandatory because the fragment checks below depend on it; a response without
      // it fails here with IllegalStateException rather than later with a less specific error.
      check(__typename != null) {
        "__typename was not found"
      }
      // fields with custom selector
      if (possibleTypes("ActivePayment").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // The reader was already consumed past this object's fields, so it must be rewound before
        // the fragment adapter can read the same fields again; without the rewind the fragment
        // would see only the end of the object.
        reader.rewind()
        onActivePayment = OnActivePayment.fromJson(reader, customScalarAdapters)
      }
      // A second rewind is needed here as well, since the previous fragment read (if any) left the
      // reader at the end of the object again.
      if (possibleTypes("PendingPayment").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onPendingPayment = OnPendingPayment.fromJson(reader, customScalarAdapters)
      }
      return WidgetQuery.PaymentsOk(
        __typename = __typename,
        id = id!!,
        productId = productId,
        state = state,
        offerProposal = offerProposal,
        lastBilling = lastBilling,
        nextBilling = nextBilling,
        startBilling = startBilling,
        productName = productName,
        productImage = productImage,
        onActivePayment = onActivePayment,
        onPendingPayment = onPendingPayment
      )
    }

    /**
     * Writes every field in RESPONSE_NAMES order, including explicit nulls, so a value written
     * here can be read back by fromJson into an equal object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WidgetQuery.PaymentsOk
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("productId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.productId)
      writer.name("state")
      PaymentState_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.state)
      writer.name("offerProposal")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.offerProposal)
      writer.name("lastBilling")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.lastBilling)
      writer.name("nextBilling")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.nextBilling)
      writer.name("startBilling")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startBilling)
      writer.name("productName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productName)
      writer.name("productImage")
      ProductImage.obj().nullable().toJson(writer, customScalarAdapters, value.productImage)
      // Fragment fields are written only when present, and they add their own fields to the same
      // JSON object rather than nesting under a key, mirroring how they were read back from the
      // same object.
      if (value.onActivePayment != null) {
        OnActivePayment.toJson(writer, customScalarAdapters, value.onActivePayment)
      }
      if (value.onPendingPayment != null) {
        OnPendingPayment.toJson(writer, customScalarAdapters, value.onPendingPayment)
      }
    }
  }

  /**
   * @see WidgetQuery.ProductImage
   */
  public object ProductImage : Adapter<WidgetQuery.ProductImage> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "url",
        "title",
        "alt",
        "ratio",
        "height",
        "width",
        "type",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.ProductImage {
      var url: String? = null
      var title: String? = null
      var alt: String? = null
      var ratio: Double? = null
      var height: Int? = null
      var width: Int? = null
      var type: ImageType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> alt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> ratio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // type uses the non-null enum adapter, so a JSON null here is rejected by that adapter
          // instead of reaching the !! below.
          6 -> type = ImageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // url and type are required: absent values throw NullPointerException here instead of
      // producing an image with no source or kind.
      return WidgetQuery.ProductImage(
        url = url!!,
        title = title,
        alt = alt,
        ratio = ratio,
        height = height,
        width = width,
        type = type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WidgetQuery.ProductImage
    ) {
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
   * @see WidgetQuery.ProductImage1
   */
  public object ProductImage1 : Adapter<WidgetQuery.ProductImage1> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "url",
        "title",
        "alt",
        "ratio",
        "height",
        "width",
        "type",
    )

    /**
     * Same parsing as ProductImage, kept as a separate adapter because it produces the distinct
     * ProductImage1 model; changes to one usually need to be mirrored in the other.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.ProductImage1 {
      var url: String? = null
      var title: String? = null
      var alt: String? = null
      var ratio: Double? = null
      var height: Int? = null
      var width: Int? = null
      var type: ImageType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> alt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> ratio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> type = ImageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WidgetQuery.ProductImage1(
        url = url!!,
        title = title,
        alt = alt,
        ratio = ratio,
        height = height,
        width = width,
        type = type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WidgetQuery.ProductImage1
    ) {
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
   * @see WidgetQuery.Tag
   */
  public object Tag : Adapter<WidgetQuery.Tag> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "text",
        "action",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.Tag {
      var text: String? = null
      var action: WidgetQuery.Action8? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          // Action8 is read without nullable(), so a JSON null action is handed straight to the
          // nested object adapter.
          1 -> action = Action8.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both text and action are required; a tag lacking either throws NullPointerException during
      // parsing.
      return WidgetQuery.Tag(
        text = text!!,
        action = action!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WidgetQuery.Tag
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("action")
      Action8.obj().toJson(writer, customScalarAdapters, value.action)
    }
  }

  /**
   * @see WidgetQuery.TopImage
   */
  public object TopImage : Adapter<WidgetQuery.TopImage> {
    /**
     * These names are in alphabetical order, unlike the other image adapters, so the indices in
     * fromJson differ from ProductImage even for fields with the same name.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "alt",
        "height",
        "ratio",
        "raw",
        "resolution",
        "title",
        "type",
        "url",
        "width",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.TopImage {
      var alt: String? = null
      var height: Int? = null
      var ratio: Double? = null
      var raw: String? = null
      var resolution: Int? = null
      var title: String? = null
      var type: ImageType? = null
      var url: String? = null
      var width: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> alt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> ratio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> raw = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> resolution = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> type = ImageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          7 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only type and url are required; all other image attributes stay null when absent or null
      // in the response.
      return WidgetQuery.TopImage(
        alt = alt,
        height = height,
        ratio = ratio,
        raw = raw,
        resolution = resolution,
        title = title,
        type = type!!,
        url = url!!,
        width = width
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WidgetQuery.TopImage
    ) {
      writer.name("alt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.alt)
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
      writer.name("ratio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ratio)
      writer.name("raw")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.raw)
      writer.name("resolution")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.resolution)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("type")
      ImageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
    }
  }
}
