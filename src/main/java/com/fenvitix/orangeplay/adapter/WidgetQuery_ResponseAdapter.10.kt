package com.fenvitix.orangeplay.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenvitix.orangeplay.WidgetQuery
import com.fenvitix.orangeplay.type.ImageType
import com.fenvitix.orangeplay.type.WidgetType
import com.fenvitix.orangeplay.type.adapter.ImageType_ResponseAdapter
import com.fenvitix.orangeplay.type.adapter.WidgetType_ResponseAdapter

object WidgetQuery_ResponseAdapter {

  /**
   * Reads and writes an image with its height, ratio, raw, type, url and width.
   */
  object TopImage1 : Adapter<WidgetQuery.TopImage1> {
    /**
     * The index of each name in this list is the case number in fromJson, so reordering or
     * inserting a name means renumbering every case there.
     */
    val RESPONSE_NAMES = listOf("height", "ratio", "raw", "type", "url", "width")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.TopImage1 {
      // Every field starts as null so that any name absent from the response keeps null; required
      // fields are checked only when the result is built.
      var height: Int? = null
      var ratio: Double? = null
      var raw: String? = null
      var type: ImageType? = null
      var url: String? = null
      var width: Int? = null
      while (true) {
        // The loop ends on the first name not in RESPONSE_NAMES, since selectName gives an index
        // outside 0..5 for it; a field given twice keeps the last value read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> height = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> ratio = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> raw = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The image type goes through its own adapter, which maps the JSON value to ImageType.
          3 -> type = ImageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // url uses the non-nullable string adapter, unlike raw, so a JSON null for url fails
          // here rather than at the non-null check below.
          4 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> width = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // type and url have no default, so a response without either throws a NullPointerException
      // here instead of building an image with missing data. The other four fields may stay null.
      return WidgetQuery.TopImage1(
        height = height,
        ratio = ratio,
        raw = raw,
        type = type!!,
        url = url!!,
        width = width
      )
    }

    /**
     * Writes all six names every time, including null ones, in the same order as RESPONSE_NAMES,
     * so a written image can be read back by fromJson above.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetQuery.TopImage1) {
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

  /**
   * Reads and writes a generic widget: its common fields plus the box fragment
   * that matches its __typename.
   */
  object Widget : Adapter<WidgetQuery.Widget> {
    /**
     * __typename is first so it sits at index 0; each index must match its case in fromJson below.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "title", "boxType", "cachable")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.Widget {
      // The fragment holders start as null and stay null unless their possible-type check matches
      // __typename.
      var id: String? = null
      var title: String? = null
      var boxType: WidgetType? = null
      var cachable: Boolean? = null
      var __typename: String? = null
      var onPagesBox: WidgetQuery.OnPagesBox? = null
      var onCarouselBox: WidgetQuery.OnCarouselBox? = null
      var onBannerImageBox: WidgetQuery.OnBannerImageBox? = null
      var onListHorizontalBox: WidgetQuery.OnListHorizontalBox? = null
      var onListHorizontalMoreInfoBox: WidgetQuery.OnListHorizontalMoreInfoBox? = null
      var onListVerticalBox: WidgetQuery.OnListVerticalBox? = null
      var onOthersListBox: WidgetQuery.OnOthersListBox? = null
      var onBannerProductBox: WidgetQuery.OnBannerProductBox? = null
      var onBannerProductExternalBox: WidgetQuery.OnBannerProductExternalBox? = null
      var onOfferCardBox: WidgetQuery.OnOfferCardBox? = null
      var onListFullBox: WidgetQuery.OnListFullBox? = null
      var onGameDetailBox: WidgetQuery.OnGameDetailBox? = null
      var onOfferDetailBox: WidgetQuery.OnOfferDetailBox? = null
      var onGameTagsBox: WidgetQuery.OnGameTagsBox? = null
      var onWelcomeBox: WidgetQuery.OnWelcomeBox? = null
      var onContentCardBox: WidgetQuery.OnContentCardBox? = null
      var onPaymentOkListBox: WidgetQuery.OnPaymentOkListBox? = null
      var onPaymentKoListBox: WidgetQuery.OnPaymentKoListBox? = null
      var onPaymentEmptyListBox: WidgetQuery.OnPaymentEmptyListBox? = null
      var onClick2CallBox: WidgetQuery.OnClick2CallBox? = null
      while (true) {
        // Only the five common fields are read in this pass; the fragment-specific fields are read
        // in the second pass below, after the reader is rewound.
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename and id use the non-nullable string adapter, so a JSON null for either fails
          // during reading.
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The box type goes through its own adapter, which maps the JSON value to WidgetType.
          3 -> boxType = WidgetType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> cachable = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails the whole read here, before any fragment is tried, because
      // every fragment choice below depends on it.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each matching fragment reads the same object again from its start.
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("PagesBox"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding is required because the loop above has already consumed this object's fields;
        // without it the fragment adapter would start past them and miss its own fields.
        reader.rewind()
        onPagesBox = OnPagesBox.fromJson(reader, customScalarAdapters)
      }
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("CarouselBox"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCarouselBox = OnCarouselBox.fromJson(reader, customScalarAdapters)
      }
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("BannerImageBox"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onBannerImageBox = OnBannerImageBox.fromJson(reader, customScalarAdapters)
      }
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ListHorizontalBox"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListHorizontalBox = OnListHorizontalBox.fromJson(reader, customScalarAdapters)
      }
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ListHorizontalMoreInfoBox"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListHorizontalMoreInfoBox = OnListHorizontalMoreInfoBox.fromJson(reader, customScalarAdapters)
      }
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ListVerticalBox"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListVerticalBox = OnListVerticalBox.fromJson(reader, customScalarAdapters)
      }
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("OthersListBox"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onOthersListBox = OnOthersListBox.fromJson(reader, customScalarAdapters)
      }
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("BannerProductBox"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onBannerProductBox = OnBannerProductBox.fromJson(reader, customScalarAdapters)
      }
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("BannerProductExternalBox"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onBannerProductExternalBox = OnBannerProductExternalBox.fromJson(reader, customScalarAdapters)
      }
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("OfferCardBox"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onOfferCardBox = OnOfferCardBox.fromJson(reader, customScalarAdapters)
      }
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ListFullBox"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListFullBox = OnListFullBox.fromJson(reader, customScalarAdapters)
      }
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("GameDetailBox"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onGameDetailBox = OnGameDetailBox.fromJson(reader, customScalarAdapters)
      }
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("OfferDetailBox"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onOfferDetailBox = OnOfferDetailBox.fromJson(reader, customScalarAdapters)
      }
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("GameTagsBox"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onGameTagsBox = OnGameTagsBox.fromJson(reader, customScalarAdapters)
      }
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("WelcomeBox"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onWelcomeBox = OnWelcomeBox.fromJson(reader, customScalarAdapters)
      }
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ContentCardBox"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onContentCardBox = OnContentCardBox.fromJson(reader, customScalarAdapters)
      }
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("PaymentOkListBox"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onPaymentOkListBox = OnPaymentOkListBox.fromJson(reader, customScalarAdapters)
      }
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("PaymentKoListBox"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onPaymentKoListBox = OnPaymentKoListBox.fromJson(reader, customScalarAdapters)
      }
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("PaymentEmptyListBox"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onPaymentEmptyListBox = OnPaymentEmptyListBox.fromJson(reader, customScalarAdapters)
      }
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Click2CallBox"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onClick2CallBox = OnClick2CallBox.fromJson(reader, customScalarAdapters)
      }
      // id and boxType must both have been present; without either, the non-null assertions throw
      // a NullPointerException. __typename is already known to be non-null from the check above.
      return WidgetQuery.Widget(
        __typename = __typename,
        id = id!!,
        title = title,
        boxType = boxType!!,
        cachable = cachable,
        onPagesBox = onPagesBox,
        onCarouselBox = onCarouselBox,
        onBannerImageBox = onBannerImageBox,
        onListHorizontalBox = onListHorizontalBox,
        onListHorizontalMoreInfoBox = onListHorizontalMoreInfoBox,
        onListVerticalBox = onListVerticalBox,
        onOthersListBox = onOthersListBox,
        onBannerProductBox = onBannerProductBox,
        onBannerProductExternalBox = onBannerProductExternalBox,
        onOfferCardBox = onOfferCardBox,
        onListFullBox = onListFullBox,
        onGameDetailBox = onGameDetailBox,
        onOfferDetailBox = onOfferDetailBox,
        onGameTagsBox = onGameTagsBox,
        onWelcomeBox = onWelcomeBox,
        onContentCardBox = onContentCardBox,
        onPaymentOkListBox = onPaymentOkListBox,
        onPaymentKoListBox = onPaymentKoListBox,
        onPaymentEmptyListBox = onPaymentEmptyListBox,
        onClick2CallBox = onClick2CallBox
      )
    }

    /**
     * The common fields are written first, in the same order as RESPONSE_NAMES; title and cachable
     * are written even when null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetQuery.Widget) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("boxType")
      WidgetType_ResponseAdapter.toJson(writer, customScalarAdapters, value.boxType)
      writer.name("cachable")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.cachable)
      // Fragments are written flat into the same object, not under their own key, so their fields
      // sit beside __typename, id and the others. Only non-null fragments are written.
      if (value.onPagesBox != null) {
        OnPagesBox.toJson(writer, customScalarAdapters, value.onPagesBox)
      }
      if (value.onCarouselBox != null) {
        OnCarouselBox.toJson(writer, customScalarAdapters, value.onCarouselBox)
      }
      if (value.onBannerImageBox != null) {
        OnBannerImageBox.toJson(writer, customScalarAdapters, value.onBannerImageBox)
      }
      if (value.onListHorizontalBox != null) {
        OnListHorizontalBox.toJson(writer, customScalarAdapters, value.onListHorizontalBox)
      }
      if (value.onListHorizontalMoreInfoBox != null) {
        OnListHorizontalMoreInfoBox.toJson(writer, customScalarAdapters, value.onListHorizontalMoreInfoBox)
      }
      if (value.onListVerticalBox != null) {
        OnListVerticalBox.toJson(writer, customScalarAdapters, value.onListVerticalBox)
      }
      if (value.onOthersListBox != null) {
        OnOthersListBox.toJson(writer, customScalarAdapters, value.onOthersListBox)
      }
      if (value.onBannerProductBox != null) {
        OnBannerProductBox.toJson(writer, customScalarAdapters, value.onBannerProductBox)
      }
      if (value.onBannerProductExternalBox != null) {
        OnBannerProductExternalBox.toJson(writer, customScalarAdapters, value.onBannerProductExternalBox)
      }
      if (value.onOfferCardBox != null) {
        OnOfferCardBox.toJson(writer, customScalarAdapters, value.onOfferCardBox)
      }
      if (value.onListFullBox != null) {
        OnListFullBox.toJson(writer, customScalarAdapters, value.onListFullBox)
      }
      if (value.onGameDetailBox != null) {
        OnGameDetailBox.toJson(writer, customScalarAdapters, value.onGameDetailBox)
      }
      if (value.onOfferDetailBox != null) {
        OnOfferDetailBox.toJson(writer, customScalarAdapters, value.onOfferDetailBox)
      }
      if (value.onGameTagsBox != null) {
        OnGameTagsBox.toJson(writer, customScalarAdapters, value.onGameTagsBox)
      }
      if (value.onWelcomeBox != null) {
        OnWelcomeBox.toJson(writer, customScalarAdapters, value.onWelcomeBox)
      }
      if (value.onContentCardBox != null) {
        OnContentCardBox.toJson(writer, customScalarAdapters, value.onContentCardBox)
      }
      if (value.onPaymentOkListBox != null) {
        OnPaymentOkListBox.toJson(writer, customScalarAdapters, value.onPaymentOkListBox)
      }
      if (value.onPaymentKoListBox != null) {
        OnPaymentKoListBox.toJson(writer, customScalarAdapters, value.onPaymentKoListBox)
      }
      if (value.onPaymentEmptyListBox != null) {
        OnPaymentEmptyListBox.toJson(writer, customScalarAdapters, value.onPaymentEmptyListBox)
      }
      if (value.onClick2CallBox != null) {
        OnClick2CallBox.toJson(writer, customScalarAdapters, value.onClick2CallBox)
      }
    }
  }
}
