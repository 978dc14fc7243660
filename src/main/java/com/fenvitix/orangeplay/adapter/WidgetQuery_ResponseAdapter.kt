/*
 * Converts the JSON of a widget query response into WidgetQuery model objects and back, with one
 * stateless Adapter object per model class. Data reads the root "widget" key through a buffered
 * Widget adapter. Widget reads the shared fields, then for the box type named by __typename
 * rewinds the reader and lets the matching On...Box adapter read the same object again. Those
 * adapters hand nested values to the action, call-to-action, image, content, tag, page and payment
 * adapters. Each fromJson fills nullable locals from keys in any order before building its model,
 * and each toJson writes its keys in one fixed order.
 */
package com.fenvitix.orangeplay.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.fenvitix.orangeplay.WidgetQuery
import com.fenvitix.orangeplay.fragment.ContentInternalImpl_ResponseAdapter
import com.fenvitix.orangeplay.type.ImageType
import com.fenvitix.orangeplay.type.PageType
import com.fenvitix.orangeplay.type.PaymentState
import com.fenvitix.orangeplay.type.TemplateType
import com.fenvitix.orangeplay.type.WidgetType
import com.fenvitix.orangeplay.type.adapter.ImageType_ResponseAdapter
import com.fenvitix.orangeplay.type.adapter.PageType_ResponseAdapter
import com.fenvitix.orangeplay.type.adapter.PaymentState_ResponseAdapter
import com.fenvitix.orangeplay.type.adapter.TemplateType_ResponseAdapter
import com.fenvitix.orangeplay.type.adapter.WidgetType_ResponseAdapter

/**
 * Response adapters for the WidgetQuery action types. Each adapter reads and writes
 * the same four fields: pageId, pageType, target and url.
 */
public object WidgetQuery_ResponseAdapter {
  /**
   * Maps the action object found under OnBannerImageBox.action. None of its four fields is checked
   * with !!, so an object with none of the listed keys still gives an Action whose fields are all
   * null.
   */
  public object Action : Adapter<WidgetQuery.Action> {
    /**
     * A key's position in this list is the number selectName returns for it, so this order must
     * match the when branches in fromJson: 0 pageId, 1 pageType, 2 target, 3 url. Reordering one
     * without the other stores values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "pageId",
      "pageType",
      "target",
      "url",
    )

    /**
     * Runs with the reader already inside the object, since callers wrap this adapter in obj(),
     * which opens and closes the braces. selectName skips keys missing from RESPONSE_NAMES and
     * returns -1 at the end of the object. For {"url":"u","pageId":"p"} it returns 3, then 0, then
     * -1, giving pageId "p", url "u" and null pageType and target.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.Action {
      // Locals start as null, so a key absent from the JSON leaves that field null in the model.
      var _pageId: String? = null
      var _pageType: PageType? = null
      var _target: String? = null
      var _url: String? = null
      // Makes one pass per recognised key; if a key occurs twice, the later value overwrites the
      // earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null reach the model as a Kotlin null instead of being handed
          // to the enum adapter.
          1 -> _pageType =
              PageType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _target = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built after the loop has consumed the object's keys, so the obj() wrapper can close the
      // object right after this returns.
      return WidgetQuery.Action(
        pageId = _pageId,
        pageType = _pageType,
        target = _target,
        url = _url
      )
    }

    /**
     * Writes only names and values; the enclosing braces come from the obj() wrapper that callers
     * use. Keys go out in RESPONSE_NAMES order, and the nullable adapters write an unset field as
     * an explicit JSON null rather than leaving it out.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WidgetQuery.Action
    ) {
      writer.name("pageId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pageId)
      writer.name("pageType")
      // Uses the same nullable enum wrapper as the read side, so a null pageType round-trips as
      // null.
      PageType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.pageType)
      writer.name("target")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.target)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Four-key action read for the required action of CallToAction. That caller uses Action1.obj()
   * without nullable(), so the action value must be a JSON object, while each field inside it may
   * still be missing or null.
   */
  public object Action1 : Adapter<WidgetQuery.Action1> {
    /**
     * Sets the index order read by the when below; keep both in step when adding a key.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "pageId",
      "pageType",
      "target",
      "url",
    )

    /**
     * Reads keys in any order and stops at the first index outside 0..3, which selectName returns
     * when the object has no keys left.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.Action1 {
      var _pageId: String? = null
      var _pageType: PageType? = null
      var _target: String? = null
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pageType =
              PageType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _target = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is required here, so this constructor call does not depend on any key being
      // present.
      return WidgetQuery.Action1(
        pageId = _pageId,
        pageType = _pageType,
        target = _target,
        url = _url
      )
    }

    /**
     * Emits pageId, pageType, target and url in that order, writing nulls explicitly;
     * CallToAction.toJson supplies the "action" name and the surrounding object.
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
   * Four-key action read as the action of CallToAction5, which belongs to OnActivePayment inside a
   * PaymentsOk entry. Its fields match Action's, and this adapter keeps its own copy of the read
   * and write code.
   */
  public object Action10 : Adapter<WidgetQuery.Action10> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "pageId",
      "pageType",
      "target",
      "url",
    )

    /**
     * For {"target":"t"} the loop stores target at index 2 and ends on -1, returning an Action10
     * with only target set.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.Action10 {
      var _pageId: String? = null
      var _pageType: PageType? = null
      var _target: String? = null
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pageType =
              PageType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _target = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are optional, so an empty object {} gives an Action10 with four nulls.
      return WidgetQuery.Action10(
        pageId = _pageId,
        pageType = _pageType,
        target = _target,
        url = _url
      )
    }

    /**
     * Keys are written in list order with nulls kept; CallToAction5 writes the "action" name
     * before calling this through obj().
     */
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
   * Four-key action read for CallToAction6, the call to action of OnUnsubPayment, which PaymentsKo
   * reads after a rewind when the payment's __typename is "UnsubPayment".
   */
  public object Action11 : Adapter<WidgetQuery.Action11> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "pageId",
      "pageType",
      "target",
      "url",
    )

    /**
     * Uses the same index-to-field mapping as RESPONSE_NAMES: 0 pageId, 1 pageType, 2 target, 3
     * url; any other result ends the loop.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.Action11 {
      var _pageId: String? = null
      var _pageType: PageType? = null
      var _target: String? = null
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pageType =
              PageType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _target = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! here: a missing key only leaves its field null.
      return WidgetQuery.Action11(
        pageId = _pageId,
        pageType = _pageType,
        target = _target,
        url = _url
      )
    }

    /**
     * Emits the four keys in list order; the nullable adapters write JSON null for absent values,
     * so the written object holds all four keys.
     */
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
   * Four-key action read for CallToAction7, which OnClick2CallBox reads under its callToAction
   * key.
   */
  public object Action12 : Adapter<WidgetQuery.Action12> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "pageId",
      "pageType",
      "target",
      "url",
    )

    /**
     * A repeated key overwrites the earlier value; keys outside the list are skipped by selectName
     * and do not reach the when.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.Action12 {
      var _pageId: String? = null
      var _pageType: PageType? = null
      var _target: String? = null
      var _url: String? = null
      while (true) {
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

    /**
     * Write order is pageId, pageType, target, url, whatever order the keys arrived in when read.
     */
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
   * Four-key action read for CallToAction1, the call to action of OnListVerticalBox.
   */
  public object Action2 : Adapter<WidgetQuery.Action2> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "pageId",
      "pageType",
      "target",
      "url",
    )

    /**
     * The locals are filled by index and turned into the model only once the loop exits.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.Action2 {
      var _pageId: String? = null
      var _pageType: PageType? = null
      var _target: String? = null
      var _url: String? = null
      while (true) {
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

    /**
     * Writes each of the four keys unconditionally, with JSON null for a missing value.
     */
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
   * Maps the optional action of OnBannerProductBox; that caller wraps it in obj().nullable(), so a
   * JSON null there gives a null Action3 without this adapter running.
   */
  public object Action3 : Adapter<WidgetQuery.Action3> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "pageId",
      "pageType",
      "target",
      "url",
    )

    /**
     * Uses the same loop as the other four-key actions: index 1 goes through the nullable PageType
     * enum adapter, the rest through the nullable string adapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.Action3 {
      var _pageId: String? = null
      var _pageType: PageType? = null
      var _target: String? = null
      var _url: String? = null
      while (true) {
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

    /**
     * Writes the four keys in list order; for a null action, OnBannerProductBox's nullable()
     * wrapper writes JSON null and this method is not reached.
     */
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
   * Maps the optional action of OnBannerProductExternalBox; a JSON null there is handled by the
   * caller's nullable() wrapper, so this code sees objects.
   */
  public object Action4 : Adapter<WidgetQuery.Action4> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "pageId",
      "pageType",
      "target",
      "url",
    )

    /**
     * For {"pageType":null,"url":"u"} the enum field is set to null through nullable() and url to
     * "u"; pageId and target stay null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.Action4 {
      var _pageId: String? = null
      var _pageType: PageType? = null
      var _target: String? = null
      var _url: String? = null
      while (true) {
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

    /**
     * Names are written before values, one pair per field, in RESPONSE_NAMES order.
     */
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

  /**
   * Maps the optional action of OnOfferCardBox. This declaration spells the Adapter type with its
   * full package name, which names the same interface as the imported Adapter.
   */
  object Action5 : com.apollographql.apollo3.api.Adapter<WidgetQuery.Action5> {
    /**
     * Indices 0 to 3 of this list drive the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("pageId", "pageType", "target", "url")

    /**
     * Reads keys in any order until selectName reports the end of the object with an index outside
     * 0..3.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.Action5 {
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
      return WidgetQuery.Action5(
        pageId = _pageId,
        pageType = _pageType,
        target = _target,
        url = _url
      )
    }

    /**
     * Writes pageId, pageType, target and url with explicit nulls; OnOfferCardBox.toJson writes
     * the "action" name and wraps this in obj().nullable().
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

  /**
   * Four-key action read for CallToAction2, the call to action of OnGameDetailBox.
   */
  object Action6 : com.apollographql.apollo3.api.Adapter<WidgetQuery.Action6> {
    /**
     * Must stay aligned with the when branches: index 0 pageId, 1 pageType, 2 target, 3 url.
     */
    val RESPONSE_NAMES: List<String> = listOf("pageId", "pageType", "target", "url")

    /**
     * All four fields are optional, so no key is checked after the loop.
     */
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

    /**
     * Output order follows RESPONSE_NAMES regardless of input order.
     */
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

  /**
   * Four-key action read for CallToAction3, the call to action of OnOfferDetailBox.
   */
  object Action7 : com.apollographql.apollo3.api.Adapter<WidgetQuery.Action7> {
    val RESPONSE_NAMES: List<String> = listOf("pageId", "pageType", "target", "url")

    /**
     * A duplicate key keeps its last value; unknown keys are skipped by selectName.
     */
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

    /**
     * Writes the four keys with nulls kept, so the serialised object has the same keys whether or
     * not the fields were set.
     */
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

  /**
   * Maps the required action of a Tag in OnGameTagsBox.tags; Tag reads it through Action8.obj()
   * with no nullable(), and Tag's constructor call uses !! on it.
   */
  object Action8 : com.apollographql.apollo3.api.Adapter<WidgetQuery.Action8> {
    val RESPONSE_NAMES: List<String> = listOf("pageId", "pageType", "target", "url")

    /**
     * Reads the object's keys by index; a missing key leaves its field null, since nothing here is
     * required.
     */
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

    /**
     * Writes the four keys; Tag.toJson writes the "action" name first and wraps this call in
     * obj().
     */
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

  /**
   * Four-key action read for CallToAction4, the call to action of OnContentCardBox.
   */
  object Action9 : com.apollographql.apollo3.api.Adapter<WidgetQuery.Action9> {
    val RESPONSE_NAMES: List<String> = listOf("pageId", "pageType", "target", "url")

    /**
     * For {"pageId":"p","pageId":"q"} index 0 is selected twice and pageId ends as "q".
     */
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

    /**
     * Output keys are pageId, pageType, target and url, in that order.
     */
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
   * Maps the optional default action of a Category in OnOthersListBox. It has three fields and no
   * target, and its list starts with pageType instead of pageId.
   */
  object ActionDefault : com.apollographql.apollo3.api.Adapter<WidgetQuery.ActionDefault> {
    /**
     * Here index 0 is pageType, 1 pageId and 2 url, unlike the four-key actions; the when below
     * follows this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("pageType", "pageId", "url")

    /**
     * Keys may still arrive in any order; only the mapping from index to field differs from the
     * other action adapters.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.ActionDefault {
      var _pageType: PageType? = null
      var _pageId: kotlin.String? = null
      var _url: kotlin.String? = null

      while (true) {
         // A target key, which the four-key actions read, is not in this list and is skipped by
         // selectName.
         when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageType = PageType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _pageId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is required, so an empty object gives an ActionDefault with three nulls.
      return WidgetQuery.ActionDefault(
        pageType = _pageType,
        pageId = _pageId,
        url = _url
      )
    }

    /**
     * Writes pageType, pageId and url in that order, each as JSON null when unset; Category.toJson
     * supplies the "actionDefault" name and the braces through obj().nullable().
     */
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
   * Maps the optional bottom image of OnBannerProductExternalBox. type and url are required;
   * height, ratio, raw and width may be missing or null.
   */
  object BottomImage : com.apollographql.apollo3.api.Adapter<WidgetQuery.BottomImage> {
    /**
     * Index 3 is type and 4 is url, the two fields checked with !! after the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("height", "ratio", "raw", "type", "url", "width")

    /**
     * For an image object holding a url, a type value and width 300, the loop sets url, type and
     * width and leaves height, ratio and raw null. If type or url is missing, the !! below throws
     * a NullPointerException, which propagates out of this method.
     */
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
          // type is read through the non-nullable ImageType adapter, matching its required status
          // in the constructor call.
          3 -> _type = ImageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // url is read with StringAdapter, the non-null string adapter, matching the !! check
          // below.
          4 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // !! on type and url turns a missing key into a NullPointerException; the other four fields
      // pass through as null.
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
     * Writes height, ratio, raw, type, url and width in that order; the four optional fields are
     * written as JSON null when unset.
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
   * Maps the optional callToAction of OnListHorizontalMoreInfoBox: a required text and a required
   * Action1 object.
   */
  object CallToAction : com.apollographql.apollo3.api.Adapter<WidgetQuery.CallToAction> {
    /**
     * Index 0 is action and 1 is text; CallToAction5 to CallToAction7 list the same two keys the
     * other way round.
     */
    val RESPONSE_NAMES: List<String> = listOf("action", "text")

    /**
     * Reads both keys in any order; after the loop both are checked with !!, so an object missing
     * either one throws a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.CallToAction {
      var _action: WidgetQuery.Action1? = null
      var _text: kotlin.String? = null

      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested object around Action1.fromJson; without nullable(),
          // a JSON null here is not mapped to a Kotlin null.
          0 -> _action = Action1.obj().fromJson(reader, customScalarAdapters)
          1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required; for {"text":"Go"} with no action, the !! on action throws.
      return WidgetQuery.CallToAction(
        action = _action!!,
        text = _text!!
      )
    }

    /**
     * Writes action before text; the nested action gets its own braces from obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetQuery.CallToAction) {
      writer.name("action")
      Action1.obj().toJson(writer, customScalarAdapters, value.action)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

    /**
     * Maps the optional callToAction of OnListVerticalBox, with an Action2 action and a text, both
     * required. RESPONSE_NAMES is declared at the end of this object, but as an object property it
     * is initialised before fromJson can run.
     */
    object CallToAction1 : Adapter<WidgetQuery.CallToAction1> {
        /**
         * Fills action and text from keys in any order, then requires both with !!.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.CallToAction1 {
            var action: WidgetQuery.Action2? = null
            var text: String? = null
            // break@loop names the while loop explicitly, so the else branch of the when leaves
            // the loop rather than only the when.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> action = Action2.obj().fromJson(reader, customScalarAdapters)
                    1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A missing action or text makes !! throw a NullPointerException here.
            return WidgetQuery.CallToAction1(
                    action = action!!,
                    text = text!!
            )
        }

        /**
         * Writes action then text; Action2 is wrapped in obj() to get its braces.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetQuery.CallToAction1) {
            writer.name("action")
            Action2.obj().toJson(writer, customScalarAdapters, value.action)
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
        }

        /**
         * Index 0 is action and 1 is text, matching the when in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("action", "text")
    }

    /**
     * Maps the optional callToAction of OnGameDetailBox: an Action6 and a text, both required.
     */
    object CallToAction2 : Adapter<WidgetQuery.CallToAction2> {
        /**
         * The two keys can come in either order; after the loop neither may be null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.CallToAction2 {
            var action: WidgetQuery.Action6? = null
            var text: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> action = Action6.obj().fromJson(reader, customScalarAdapters)
                    1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // !! rejects an object that lacked action or text.
            return WidgetQuery.CallToAction2(
                    action = action!!,
                    text = text!!
            )
        }

        /**
         * Writes action first, then text.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetQuery.CallToAction2) {
            writer.name("action")
            Action6.obj().toJson(writer, customScalarAdapters, value.action)
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
        }

        /**
         * Read by fromJson above; index 0 is action, 1 is text.
         */
        val RESPONSE_NAMES: List<String> = listOf("action", "text")
    }

    /**
     * Maps the optional callToAction of OnOfferDetailBox, pairing an Action7 with a text; both are
     * required.
     */
    object CallToAction3 : Adapter<WidgetQuery.CallToAction3> {
        /**
         * Uses the same two-key loop as CallToAction1, with Action7 read through obj() for index
         * 0.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.CallToAction3 {
            var action: WidgetQuery.Action7? = null
            var text: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> action = Action7.obj().fromJson(reader, customScalarAdapters)
                    1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return WidgetQuery.CallToAction3(
                    action = action!!,
                    text = text!!
            )
        }

        /**
         * Output order is action, then text.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetQuery.CallToAction3) {
            writer.name("action")
            Action7.obj().toJson(writer, customScalarAdapters, value.action)
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
        }

        /**
         * Kept in step with the when: 0 action, 1 text.
         */
        val RESPONSE_NAMES: List<String> = listOf("action", "text")
    }

    /**
     * Maps the optional callToAction of OnContentCardBox, pairing an Action9 with a required text.
     */
    object CallToAction4 : Adapter<WidgetQuery.CallToAction4> {
        /**
         * For {"text":"Play","action":{}} selectName returns 1 then 0, giving text "Play" and an
         * Action9 with four null fields.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.CallToAction4 {
            var action: WidgetQuery.Action9? = null
            var text: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> action = Action9.obj().fromJson(reader, customScalarAdapters)
                    1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // !! here fails the read when either key is missing.
            return WidgetQuery.CallToAction4(
                    action = action!!,
                    text = text!!
            )
        }

        /**
         * Writes action before text, each value through its own adapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetQuery.CallToAction4) {
            writer.name("action")
            Action9.obj().toJson(writer, customScalarAdapters, value.action)
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
        }

        /**
         * 0 is action and 1 is text.
         */
        val RESPONSE_NAMES: List<String> = listOf("action", "text")
    }

    /**
     * Maps the optional callToAction of OnActivePayment. Here text comes first in the list, so
     * index 0 is text and 1 is action.
     */
    object CallToAction5 : Adapter<WidgetQuery.CallToAction5> {
        /**
         * With the swapped order, index 0 stores text and 1 reads an Action10 object; both are
         * then required.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.CallToAction5 {
            var text: String? = null
            var action: WidgetQuery.Action10? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // text is read with the non-null string adapter and later checked with !!.
                    0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> action = Action10.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return WidgetQuery.CallToAction5(
                    text = text!!,
                    action = action!!
            )
        }

        /**
         * Writes text before action, the reverse of CallToAction through CallToAction4.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetQuery.CallToAction5) {
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
            writer.name("action")
            Action10.obj().toJson(writer, customScalarAdapters, value.action)
        }

        /**
         * text at 0 and action at 1; the when in fromJson depends on this order.
         */
        val RESPONSE_NAMES: List<String> = listOf("text", "action")
    }

    /**
     * Maps the optional callToAction of OnUnsubPayment: text first, then an Action11 object; both
     * are required.
     */
    object CallToAction6 : Adapter<WidgetQuery.CallToAction6> {
        /**
         * Index 0 is text and 1 is action; a missing key makes the !! below throw.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.CallToAction6 {
            var text: String? = null
            var action: WidgetQuery.Action11? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> action = Action11.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return WidgetQuery.CallToAction6(
                    text = text!!,
                    action = action!!
            )
        }

        /**
         * Writes text, then action wrapped in obj().
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetQuery.CallToAction6) {
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
            writer.name("action")
            Action11.obj().toJson(writer, customScalarAdapters, value.action)
        }

        /**
         * Order is text, action, as in CallToAction5.
         */
        val RESPONSE_NAMES: List<String> = listOf("text", "action")
    }

    /**
     * Maps the optional callToAction of OnClick2CallBox: a text and an Action12 object, both
     * required.
     */
    object CallToAction7 : Adapter<WidgetQuery.CallToAction7> {
        /**
         * Reads text at index 0 and action at 1, in whichever order the keys arrive.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.CallToAction7 {
            var text: String? = null
            var action: WidgetQuery.Action12? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> action = Action12.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return WidgetQuery.CallToAction7(
                    text = text!!,
                    action = action!!
            )
        }

        /**
         * Writes text then action.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetQuery.CallToAction7) {
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
            writer.name("action")
            Action12.obj().toJson(writer, customScalarAdapters, value.action)
        }

        /**
         * Index order used by the when above: 0 text, 1 action.
         */
        val RESPONSE_NAMES: List<String> = listOf("text", "action")
    }

    /**
     * Maps one entry of OnOthersListBox.categories: an optional name and an optional default
     * action.
     */
    object Category : Adapter<WidgetQuery.Category> {
        /**
         * Neither field is required, so a category object without keys still yields a Category of
         * two nulls.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.Category {
            var name: String? = null
            var actionDefault: WidgetQuery.ActionDefault? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // obj().nullable() lets actionDefault be either an object, read by
                    // ActionDefault, or JSON null.
                    1 -> actionDefault = ActionDefault.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // No !! checks here.
            return WidgetQuery.Category(
                    name = name,
                    actionDefault = actionDefault
            )
        }

        /**
         * Writes name, then actionDefault as an object or JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetQuery.Category) {
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("actionDefault")
            ActionDefault.obj().nullable().toJson(writer, customScalarAdapters, value.actionDefault)
        }

        /**
         * 0 is name and 1 is actionDefault.
         */
        val RESPONSE_NAMES: List<String> = listOf("name", "actionDefault")
    }

    /**
     * Maps one entry of OnCarouselBox.contents: the entry's __typename plus the ContentInternal
     * fragment, which is read from the same JSON object.
     */
    object Content : Adapter<WidgetQuery.Content> {
        /**
         * Reads __typename first, then rewinds to the start of the object so
         * ContentInternalImpl_ResponseAdapter.ContentInternal can read it again from its first
         * key. rewind needs the buffered reader that obj(true) provides, which is why
         * OnCarouselBox reads this adapter through Content.obj(true).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.Content {
            var __typename: String? = null
            while (true) {
                // Index 0 is the one recognised key; -1 at the end of the object ends the loop.
                if (reader.selectName(RESPONSE_NAMES) == 0) {
                    __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                } else {
                    break
                }
            }
            // Moves the reader back to the first key of the current object, which the buffered
            // reader supplied by obj(true) supports and a streaming reader does not.
            reader.rewind()
            // The fragment adapter receives the rewound reader and the same customScalarAdapters.
            val contentInternal = ContentInternalImpl_ResponseAdapter.ContentInternal.fromJson(reader, customScalarAdapters)

            // __typename is required; an entry without it throws a NullPointerException at !!.
            return WidgetQuery.Content(
                __typename = __typename!!,
                contentInternal = contentInternal
            )
        }

        /**
         * Writes __typename, then lets the fragment adapter add its own keys to the same object;
         * the braces come from the caller's obj(true).
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetQuery.Content) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No name is written before this call, so the fragment's keys sit beside __typename
            // instead of under a nested key.
            ContentInternalImpl_ResponseAdapter.ContentInternal.toJson(writer, customScalarAdapters, value.contentInternal)
        }

        /**
         * Single key; other keys of the entry are skipped in the first pass and left to the
         * fragment read after rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Maps one entry of OnListHorizontalBox.contents with the same two-pass read as Content:
     * __typename first, then the ContentInternal fragment after a rewind.
     */
    object Content1 : Adapter<WidgetQuery.Content1> {
        /**
         * For an entry whose __typename is "Game", the loop stores "Game", the reader is rewound,
         * and the fragment adapter reads the whole entry again.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.Content1 {
            var __typename: String? = null
            while (true) {
                if (reader.selectName(RESPONSE_NAMES) == 0) {
                    __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                } else {
                    break
                }
            }
            // Requires the buffered reader from Content1.obj(true) in OnListHorizontalBox.
            reader.rewind()
            val contentInternal = ContentInternalImpl_ResponseAdapter.ContentInternal.fromJson(reader, customScalarAdapters)

            return WidgetQuery.Content1(
                __typename = __typename!!,
                contentInternal = contentInternal
            )
        }

        /**
         * Writes __typename and then the fragment's keys into one object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetQuery.Content1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ContentInternalImpl_ResponseAdapter.ContentInternal.toJson(writer, customScalarAdapters, value.contentInternal)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

  /**
   * @nodoc
   */
  object Data : Adapter<WidgetQuery.Data> {
    /**
     * Root key list; "widget" is the one field of the query data read here.
     */
    public val RESPONSE_NAMES: List<String> = listOf("widget")

    /**
     * Reads the root data object; if "widget" is absent or null, the result holds a null widget.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.Data {
      var widget: WidgetQuery.Widget? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the widget object so Widget.fromJson can rewind it for each fragment
          // check; nullable() maps a JSON null to a null widget.
          0 -> widget = Widget.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // widget has no !!, so a response without it still yields Data.
      return WidgetQuery.Data(
        widget = widget
      )
    }

    /**
     * Writes the "widget" key followed by the widget object, or JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WidgetQuery.Data,
    ) {
      writer.name("widget")
      // Uses the same buffered, nullable wrapper as the read side.
      Widget.obj(true).nullable().toJson(writer, customScalarAdapters, value.widget)
    }
  }

  /**
   * @nodoc
   */
  object Content2 : Adapter<WidgetQuery.Content2> {
    /**
     * Maps one entry of OnListHorizontalMoreInfoBox.contents; the entry's __typename is read here
     * and the rest through the ContentInternal fragment.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Makes two passes over the same object: a loop that keeps __typename, then a rewind and a
     * read by the fragment adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.Content2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Relies on the caller reading entries through Content2.obj(true), whose buffered reader
      // supports rewind.
      reader.rewind()
      val contentInternal =
          ContentInternalImpl_ResponseAdapter.ContentInternal.fromJson(reader, customScalarAdapters)
      return WidgetQuery.Content2(
        __typename = __typename!!,
        contentInternal = contentInternal,
      )
    }

    /**
     * Writes __typename and then the fragment's keys into the object opened by the caller's
     * wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WidgetQuery.Content2,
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
  object Content3 : Adapter<WidgetQuery.Content3> {
    /**
     * Maps one entry of OnListVerticalBox.contents using the __typename-then-fragment pattern of
     * Content.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * An entry missing __typename reaches the !! below as null and throws a NullPointerException
     * after the fragment read has already run.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.Content3 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs the buffered reader that Content3.obj(true) supplies.
      reader.rewind()
      val contentInternal =
          ContentInternalImpl_ResponseAdapter.ContentInternal.fromJson(reader, customScalarAdapters)
      return WidgetQuery.Content3(
        __typename = __typename!!,
        contentInternal = contentInternal,
      )
    }

    /**
     * Writes __typename first, then the fragment adds its keys without a nested name.
     */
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
    /**
     * Maps one entry of OnBannerProductBox.contents, reading __typename and then the
     * ContentInternal fragment over the same object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The first pass stops at -1 once the object has no more keys, after which rewind returns to
     * its first key.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.Content4 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind relies on Content4.obj(true) in OnBannerProductBox.
      reader.rewind()
      val contentInternal =
          ContentInternalImpl_ResponseAdapter.ContentInternal.fromJson(reader, customScalarAdapters)
      return WidgetQuery.Content4(
        __typename = __typename!!,
        contentInternal = contentInternal,
      )
    }

    /**
     * Writes __typename, then delegates to the fragment adapter without a name of its own.
     */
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
    /**
     * Maps one entry of OnListFullBox.contents with the same __typename-plus-fragment read.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * For an entry with a __typename and other keys, the first loop keeps __typename and skips the
     * rest; the fragment then reads the entry from the start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.Content5 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Supported by the buffered reader from Content5.obj(true) in OnListFullBox.
      reader.rewind()
      val contentInternal =
          ContentInternalImpl_ResponseAdapter.ContentInternal.fromJson(reader, customScalarAdapters)
      return WidgetQuery.Content5(
        __typename = __typename!!,
        contentInternal = contentInternal,
      )
    }

    /**
     * Writes __typename followed by the fragment's own keys in the same object.
     */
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
     * Maps the optional mainImage of OnBannerImageBox. Its list starts with url, unlike the other
     * image adapters here, which start with height or alt.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "url",
        "ratio",
        "width",
        "height",
        "type"
    )

    /**
     * url and type are required and checked with !!; ratio, width and height may be missing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.MainImage {
      var url: String? = null
      var ratio: Double? = null
      var width: Int? = null
      var height: Int? = null
      var type: ImageType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 is url here, read with the non-null StringAdapter.
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> ratio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // type uses the non-nullable ImageType adapter, and the !! below requires it to be
          // present.
          4 -> type = ImageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For an image object with url and type but no size keys, ratio, width and height stay null
      // and the call succeeds; without url or type it throws a NullPointerException.
      return WidgetQuery.MainImage(
        url = url!!,
        ratio = ratio,
        width = width,
        height = height,
        type = type!!
      )
    }

    /**
     * Writes url, ratio, width, height and type, in that order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WidgetQuery.MainImage,
    ) {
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
    /**
     * Maps the required game of OnGameDetailBox: its __typename plus the ContentInternal fragment
     * read from the same object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * OnGameDetailBox reads this through Game.obj(true) with no nullable(), so the value must be
     * an object, and the buffered reader lets the rewind below work.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.Game {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this, the fragment adapter would start at the end of the object, where the first
      // loop stopped.
      reader.rewind()
      val contentInternal =
          ContentInternalImpl_ResponseAdapter.ContentInternal.fromJson(reader, customScalarAdapters)
      // __typename !! fails the read when the key is absent.
      return WidgetQuery.Game(
        __typename = __typename!!,
        contentInternal = contentInternal,
      )
    }

    /**
     * Writes __typename and then the fragment's keys; OnGameDetailBox writes the "game" name
     * before this.
     */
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
    /**
     * Maps the required game of OnContentCardBox, read the same way as Game: __typename, rewind,
     * ContentInternal fragment.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Requires the buffered reader from Game1.obj(true) in OnContentCardBox.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.Game1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the first key before handing the reader to the fragment adapter.
      reader.rewind()
      val contentInternal =
          ContentInternalImpl_ResponseAdapter.ContentInternal.fromJson(reader, customScalarAdapters)
      return WidgetQuery.Game1(
        __typename = __typename!!,
        contentInternal = contentInternal,
      )
    }

    /**
     * Writes __typename, then the fragment adapter adds its keys.
     */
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
     * Maps the optional logoImage of OnOfferCardBox: six image keys, of which type and url are
     * required.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "height",
        "ratio",
        "raw",
        "type",
        "url",
        "width"
    )

    /**
     * For a logo with height 40 and a type and url set, the loop fills those three and leaves
     * ratio, raw and width null.
     */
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
          2 -> raw = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // type at index 3 goes through the non-nullable enum adapter.
          3 -> type = ImageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // !! on type and url throws a NullPointerException when either key is missing.
      return WidgetQuery.LogoImage(
        height = height,
        ratio = ratio,
        raw = raw,
        type = type!!,
        url = url!!,
        width = width
      )
    }

    /**
     * Writes the six keys in list order, with JSON null for the four optional ones when unset.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WidgetQuery.LogoImage,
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

  /**
   * @nodoc
   */
  object MainImage1 : Adapter<WidgetQuery.MainImage1> {
    /**
     * Maps the optional mainImage of OnOfferCardBox, with the same six keys as LogoImage.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "height",
        "ratio",
        "raw",
        "type",
        "url",
        "width"
    )

    /**
     * Reads height, ratio, raw, type, url and width in any order; only type and url are checked
     * afterwards.
     */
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
      // A missing type or url makes this constructor call throw.
      return WidgetQuery.MainImage1(
        height = height,
        ratio = ratio,
        raw = raw,
        type = type!!,
        url = url!!,
        width = width
      )
    }

    /**
     * Output order is height, ratio, raw, type, url, width.
     */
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

  /**
   * Maps the CarouselBox fragment of a widget, read by Widget after rewinding when __typename is
   * "CarouselBox". contents is a required list whose entries may be null.
   */
  public object OnCarouselBox : Adapter<WidgetQuery.OnCarouselBox> {
    /**
     * 0 __typename, 1 template, 2 contents, matching the when in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "template",
        "contents",
    )

    /**
     * Reads the whole widget object again; keys of the common widget part, such as id, are not in
     * this list and are skipped.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.OnCarouselBox {
      var __typename: String? = null
      var template: TemplateType? = null
      // List of nullable entries, itself nullable until the !! check after the loop.
      var contents: List<WidgetQuery.Content?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // template may be null or absent; nullable() maps a JSON null to null.
          1 -> template = TemplateType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array, nullable() allows null entries, and obj(true) buffers each
          // entry so Content.fromJson can rewind it. An array of one object and one null yields a
          // two-element list whose second element is null.
          2 -> contents = Content.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename and contents are required; a widget of this type without a contents array
      // throws a NullPointerException here.
      return WidgetQuery.OnCarouselBox(
        __typename = __typename!!,
        template = template,
        contents = contents!!
      )
    }

    /**
     * Writes __typename, template and contents; the braces belong to the Widget object this
     * fragment is written into.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WidgetQuery.OnCarouselBox,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("template")
      TemplateType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.template)

      writer.name("contents")
      // Uses the same wrapper chain as the read side, so null entries are written as JSON null
      // inside the array.
      Content.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.contents)
    }

  }

  /**
   * Maps the BannerImageBox fragment of a widget: an optional action, an optional main image and
   * an optional template.
   */
  public object OnBannerImageBox : Adapter<WidgetQuery.OnBannerImageBox> {
    /**
     * Order is 0 __typename, 1 action, 2 mainImage, 3 template.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "action",
        "mainImage",
        "template",
    )

    /**
     * Only __typename is required; an object with just __typename gives null action, mainImage and
     * template.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.OnBannerImageBox {
      var __typename: String? = null
      var action: WidgetQuery.Action? = null
      var mainImage: WidgetQuery.MainImage? = null
      var template: TemplateType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj().nullable() reads an Action object or maps JSON null to null; Action does not
          // rewind, so it is not buffered.
          1 -> action = Action.obj().nullable().fromJson(reader, customScalarAdapters)
          // MainImage is read the same way, unbuffered and nullable.
          2 -> mainImage = MainImage.obj().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> template = TemplateType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // !! on __typename is the one required check.
      return WidgetQuery.OnBannerImageBox(
        __typename = __typename!!,
        action = action,
        mainImage = mainImage,
        template = template
      )
    }

    /**
     * Writes __typename, action, mainImage and template, nulls included.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WidgetQuery.OnBannerImageBox,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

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
   * Maps the BannerProductBox fragment: required __typename, id and contents, with an optional
   * action, texts and top image.
   */
  public object OnBannerProductBox : Adapter<WidgetQuery.OnBannerProductBox> {
    /**
     * Eight keys, indices 0 to 7, matching the when in fromJson.
     */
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

    /**
     * For a box with __typename, id and an empty contents array, title, subtitle, caption, action
     * and topImage stay null and contents becomes an empty list.
     */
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
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // id is read with the non-null StringAdapter and required below.
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> action = Action3.obj().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // TopImage is read through obj().nullable(); a JSON null leaves topImage null.
          6 -> topImage = TopImage.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each entry is buffered with obj(true) because Content4.fromJson rewinds it; null
          // entries are kept as null.
          7 -> contents = Content4.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename, id or contents makes the matching !! throw.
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

    /**
     * Writes the eight keys in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WidgetQuery.OnBannerProductBox,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("action")
      Action3.obj().nullable().toJson(writer, customScalarAdapters, value.action)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("caption")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)

      writer.name("topImage")
      TopImage.obj().nullable().toJson(writer, customScalarAdapters, value.topImage)

      writer.name("contents")
      Content4.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.contents)
    }

  }

  /**
   * Maps the BannerProductExternalBox fragment: like BannerProductBox, but with a bottom image in
   * place of contents, and TopImage1 instead of TopImage.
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

    /**
     * Only __typename and id are required; both images and the action may be missing or null.
     */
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
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> action = Action4.obj().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // TopImage1 has six keys, against nine for the TopImage used by BannerProductBox.
          6 -> topImage = TopImage1.obj().nullable().fromJson(reader, customScalarAdapters)
          // bottomImage is optional as a whole, while BottomImage itself requires type and url
          // inside the object.
          7 -> bottomImage = BottomImage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename and id pass through !!, the rest as read.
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

    /**
     * Writes the eight keys in list order, with JSON null for unset optional ones.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WidgetQuery.OnBannerProductExternalBox,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("action")
      Action4.obj().nullable().toJson(writer, customScalarAdapters, value.action)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("caption")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)

      writer.name("topImage")
      TopImage1.obj().nullable().toJson(writer, customScalarAdapters, value.topImage)

      writer.name("bottomImage")
      BottomImage.obj().nullable().toJson(writer, customScalarAdapters, value.bottomImage)
    }

  }

  /**
   * Maps the ActivePayment fragment of a PaymentsOk entry, read after a rewind when __typename is
   * "ActivePayment". It holds a single optional callToAction.
   */
  public object OnActivePayment : Adapter<WidgetQuery.OnActivePayment> {
    /**
     * The one key; __typename and the payment fields are skipped here since PaymentsOk reads them.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "callToAction",
    )

    /**
     * An object with no callToAction key, or with callToAction null, gives an OnActivePayment
     * whose callToAction is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.OnActivePayment {
      var callToAction: WidgetQuery.CallToAction5? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj().nullable() wraps CallToAction5, which in turn requires text and action.
          0 -> callToAction = CallToAction5.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This fragment has no required field.
      return WidgetQuery.OnActivePayment(
        callToAction = callToAction
      )
    }

    /**
     * Writes only the "callToAction" key; PaymentsOk.toJson calls this into the same object as the
     * payment's own keys.
     */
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
   * Maps the required offer of OnOfferDetailBox: its __typename plus the ContentInternal fragment.
   */
  public object Offer : Adapter<WidgetQuery.Offer> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    /**
     * The first pass keeps __typename; a rewind then lets the fragment adapter read the same
     * object from the start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.Offer {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // OnOfferDetailBox reads this through Offer.obj(true), whose buffered reader allows rewind.
      reader.rewind()
      // Receives the reader positioned at the first key again.
      val contentInternal = ContentInternalImpl_ResponseAdapter.ContentInternal.fromJson(reader, customScalarAdapters)

      // !! on __typename throws if the key was absent.
      return WidgetQuery.Offer(
        __typename = __typename!!,
        contentInternal = contentInternal
      )
    }

    /**
     * Writes __typename, then the fragment's keys into the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WidgetQuery.Offer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written for the fragment, so its keys sit beside __typename.
      ContentInternalImpl_ResponseAdapter.ContentInternal.toJson(writer, customScalarAdapters, value.contentInternal)

    }

  }

  /**
   * Maps the optional mainImage of OnContentCardBox, with the six keys height, ratio, raw, type,
   * url and width.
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

    /**
     * Keys are read in any order; type and url must be present for the constructor call below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.MainImage2 {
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

      // !! on type and url; the other four may be null.
      return WidgetQuery.MainImage2(
        height = height,
        ratio = ratio,
        raw = raw,
        type = type!!,
        url = url!!,
        width = width
      )
    }

    /**
     * Writes the six keys in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WidgetQuery.MainImage2,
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

  /**
   * Maps the ListHorizontalBox fragment: an optional background flag, offer text, title and
   * template, plus a required contents list.
   */
  public object OnListHorizontalBox : Adapter<WidgetQuery.OnListHorizontalBox> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "backgroundEvidence",
        "offerProposal", "title", "template", "contents")

    /**
     * For a box with "backgroundEvidence": true and an empty contents array, the flag becomes true
     * and contents an empty list; the other optional fields stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.OnListHorizontalBox {
      var __typename: String? = null
      var backgroundEvidence: Boolean? = null
      var offerProposal: String? = null
      var title: String? = null
      var template: TemplateType? = null
      var contents: List<WidgetQuery.Content1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Read as a nullable Boolean, so a missing key and a JSON null both give null rather
          // than false.
          1 -> backgroundEvidence = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> offerProposal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> template = TemplateType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Entries are buffered with obj(true) for the rewind in Content1.fromJson.
          5 -> contents = Content1.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename and contents are required; an absent contents key throws here.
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
     * Writes the six keys in list order.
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

  /**
   * Maps the GameTagsBox fragment: required __typename, id and boxType, an optional title and an
   * optional list of tags.
   */
  public object OnGameTagsBox : Adapter<WidgetQuery.OnGameTagsBox> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "boxType", "title", "tags")

    /**
     * boxType is read through the non-nullable WidgetType adapter and required by !! below.
     */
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
          // Index 2 reads the enum; a missing key leaves it null until the !! check.
          2 -> boxType = WidgetType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and its entries may be null: the outer nullable() accepts a JSON null
          // for the whole array, and the inner one accepts null entries.
          4 -> tags = Tag.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // tags has no !!, unlike the contents lists of other boxes; __typename, id and boxType do.
      return WidgetQuery.OnGameTagsBox(
        __typename = __typename!!,
        id = id!!,
        boxType = boxType!!,
        title = title,
        tags = tags
      )
    }

    /**
     * Writes __typename, id, boxType, title and tags in that order.
     */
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
   * Maps the Click2CallBox fragment. Its list has no __typename, and id is its one required field.
   */
  public object OnClick2CallBox : Adapter<WidgetQuery.OnClick2CallBox> {
    /**
     * Order is 0 id, 1 label, 2 title, 3 subtitle, 4 callToAction.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "label", "title", "subtitle",
        "callToAction")

    /**
     * Reads the widget object again after rewind; __typename and the other common keys are skipped
     * since they are not listed.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WidgetQuery.OnClick2CallBox {
      var id: String? = null
      var label: String? = null
      var title: String? = null
      var subtitle: String? = null
      var callToAction: WidgetQuery.CallToAction7? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The call to action may be null; when present, CallToAction7 requires its text and
          // action.
          4 -> callToAction = CallToAction7.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id passes through !!.
      return WidgetQuery.OnClick2CallBox(
        id = id!!,
        label = label,
        title = title,
        subtitle = subtitle,
        callToAction = callToAction
      )
    }

    /**
     * Writes id, label, title, subtitle and callToAction; __typename is written by Widget.toJson,
     * not here.
     */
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

  /**
   * Maps the GameDetailBox fragment: required __typename, id and game, with an optional title and
   * call to action.
   */
  public object OnGameDetailBox : Adapter<WidgetQuery.OnGameDetailBox> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "callToAction",
        "game")

    /**
     * The game value is read as a buffered object so Game.fromJson can rewind it.
     */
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
          // The call to action is optional; CallToAction2 requires text and action inside.
          3 -> callToAction = CallToAction2.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) without nullable(): game must be a JSON object, and it is buffered for the
          // rewind in Game.fromJson.
          4 -> game = Game.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename, id and game are checked with !!.
      return WidgetQuery.OnGameDetailBox(
        __typename = __typename!!,
        id = id!!,
        title = title,
        callToAction = callToAction,
        game = game!!
      )
    }

    /**
     * Writes the five keys in list order.
     */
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
      // Uses the same buffered wrapper as the read side, without nullable() since game is
      // required.
      Game.obj(true).toJson(writer, customScalarAdapters, value.game)
    }
  }

  /**
   * Maps the ListFullBox fragment: required __typename, id and contents, and an optional title.
   */
  public object OnListFullBox : Adapter<WidgetQuery.OnListFullBox> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "contents")

    /**
     * Reads four keys in any order; entries of contents may be null but the list itself may not.
     */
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
          // obj(true) per entry supplies the rewindable reader that Content5.fromJson needs.
          3 -> contents = Content5.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename, id or contents throws a NullPointerException.
      return WidgetQuery.OnListFullBox(
        __typename = __typename!!,
        id = id!!,
        title = title,
        contents = contents!!
      )
    }

    /**
     * Writes __typename, id, title and contents.
     */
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

  /**
   * Maps the ContentCardBox fragment: required __typename, id and game, with an optional offer
   * text, main image and call to action.
   */
  public object OnContentCardBox : Adapter<WidgetQuery.OnContentCardBox> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "offerProposal",
        "mainImage", "game", "callToAction")

    /**
     * Reads six keys in any order; the game object is buffered for its own rewind.
     */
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
          // MainImage2 is read unbuffered and may be null.
          3 -> mainImage = MainImage2.obj().nullable().fromJson(reader, customScalarAdapters)
          // Game1 needs obj(true) because its fromJson rewinds; without nullable(), the game must
          // be an object.
          4 -> game = Game1.obj(true).fromJson(reader, customScalarAdapters)
          // Optional call to action; CallToAction4 requires text and action when present.
          5 -> callToAction = CallToAction4.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // !! on __typename, id and game.
      return WidgetQuery.OnContentCardBox(
        __typename = __typename!!,
        id = id!!,
        offerProposal = offerProposal,
        mainImage = mainImage,
        game = game!!,
        callToAction = callToAction
      )
    }

    /**
     * Writes the six keys in list order.
     */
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
      Game1.obj(true).toJson(writer, customScalarAdapters, value.game)
      writer.name("callToAction")
      CallToAction4.obj().nullable().toJson(writer, customScalarAdapters, value.callToAction)
    }
  }

    /**
     * Maps the ListHorizontalMoreInfoBox fragment: required __typename and contents, with an
     * optional caption and call to action.
     */
    @Suppress("unused")
    object OnListHorizontalMoreInfoBox : Adapter<WidgetQuery.OnListHorizontalMoreInfoBox> {
        /**
         * 0 __typename, 1 caption, 2 callToAction, 3 contents; OnListVerticalBox lists the same
         * keys.
         */
        val RESPONSE_NAMES = listOf("__typename", "caption", "callToAction", "contents")

        /**
         * For a box with a caption and one content entry, caption is stored and contents becomes a
         * one-element list of Content2.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): WidgetQuery.OnListHorizontalMoreInfoBox {
            var __typename: String? = null
            var caption: String? = null
            var callToAction: WidgetQuery.CallToAction? = null
            var contents: List<WidgetQuery.Content2?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> caption =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // CallToAction is read unbuffered and nullable.
                    2 -> callToAction = CallToAction.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Buffered entries let Content2.fromJson rewind each one.
                    3 -> contents = Content2.obj(true).nullable().list()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // __typename and contents must be present.
            return WidgetQuery.OnListHorizontalMoreInfoBox(
                __typename = __typename!!,
                caption = caption,
                callToAction = callToAction,
                contents = contents!!
            )
        }

        /**
         * Writes __typename, caption, callToAction and contents in that order.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WidgetQuery.OnListHorizontalMoreInfoBox
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("caption")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.caption
            )
            writer.name("callToAction")
            CallToAction.obj().nullable().toJson(
                writer,
                customScalarAdapters,
                value.callToAction
            )
            writer.name("contents")
            Content2.obj(
                true
            ).nullable().list().toJson(
                writer,
                customScalarAdapters,
                value.contents
            )
        }
    }

    /**
     * Maps the ListVerticalBox fragment, with the same four keys as ListHorizontalMoreInfoBox but
     * CallToAction1 and Content3 for the nested values.
     */
    @Suppress("unused")
    object OnListVerticalBox : Adapter<WidgetQuery.OnListVerticalBox> {
        val RESPONSE_NAMES = listOf("__typename", "caption", "callToAction", "contents")

        /**
         * Only __typename and contents are required after the loop.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): WidgetQuery.OnListVerticalBox {
            var __typename: String? = null
            var caption: String? = null
            var callToAction: WidgetQuery.CallToAction1? = null
            var contents: List<WidgetQuery.Content3?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> caption =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // The optional call to action goes through CallToAction1, which requires text
                    // and an Action2 object.
                    2 -> callToAction = CallToAction1.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> contents = Content3.obj(true).nullable().list()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // !! rejects a box without __typename or contents.
            return WidgetQuery.OnListVerticalBox(
                __typename = __typename!!,
                caption = caption,
                callToAction = callToAction,
                contents = contents!!
            )
        }

        /**
         * Writes the four keys with the same wrappers used to read them.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WidgetQuery.OnListVerticalBox
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("caption")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.caption
            )
            writer.name("callToAction")
            CallToAction1.obj().nullable().toJson(
                writer,
                customScalarAdapters,
                value.callToAction
            )
            writer.name("contents")
            Content3.obj(
                true
            ).nullable().list().toJson(
                writer,
                customScalarAdapters,
                value.contents
            )
        }
    }

    /**
     * Maps the OfferCardBox fragment: required __typename and id, with an optional action, four
     * optional texts and two optional images.
     */
    @Suppress("unused")
    object OnOfferCardBox : Adapter<WidgetQuery.OnOfferCardBox> {
        /**
         * Nine keys, indices 0 to 8, matching the when branches below.
         */
        val RESPONSE_NAMES =
            listOf("__typename", "id", "action", "title", "subtitle", "caption", "offerProposal", "mainImage", "logoImage")

        /**
         * For a card with __typename, id and a logoImage object, the logo goes through LogoImage
         * and the other seven fields stay null.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): WidgetQuery.OnOfferCardBox {
            var __typename: String? = null
            var id: String? = null
            var action: WidgetQuery.Action5? = null
            var title: String? = null
            var subtitle: String? = null
            var caption: String? = null
            var offerProposal: String? = null
            var mainImage: WidgetQuery.MainImage1? = null
            var logoImage: WidgetQuery.LogoImage? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> action = Action5.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> title =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> subtitle =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> caption =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> offerProposal =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Both images are unbuffered and nullable; inside them type and url are
                    // required.
                    7 -> mainImage = MainImage1.obj().nullable().fromJson(reader, customScalarAdapters)
                    8 -> logoImage = LogoImage.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only __typename and id are checked with !!.
            return WidgetQuery.OnOfferCardBox(
                __typename = __typename!!,
                id = id!!,
                action = action,
                title = title,
                subtitle = subtitle,
                caption = caption,
                offerProposal = offerProposal,
                mainImage = mainImage,
                logoImage = logoImage
            )
        }

        /**
         * Writes the nine keys in list order.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WidgetQuery.OnOfferCardBox
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("action")
            Action5.obj().nullable().toJson(
                writer,
                customScalarAdapters,
                value.action
            )
            writer.name("title")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.title
            )
            writer.name("subtitle")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.subtitle
            )
            writer.name("caption")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.caption
            )
            writer.name("offerProposal")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.offerProposal
            )
            writer.name("mainImage")
            MainImage1.obj().nullable().toJson(
                writer,
                customScalarAdapters,
                value.mainImage
            )
            writer.name("logoImage")
            LogoImage.obj().nullable().toJson(
                writer,
                customScalarAdapters,
                value.logoImage
            )
        }
    }

    /**
     * Maps the OfferDetailBox fragment: required __typename, id and offer, with an optional title
     * and call to action.
     */
    @Suppress("unused")
    object OnOfferDetailBox : Adapter<WidgetQuery.OnOfferDetailBox> {
        val RESPONSE_NAMES = listOf("__typename", "id", "title", "callToAction", "offer")

        /**
         * offer is read as a buffered object so Offer.fromJson can rewind it.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): WidgetQuery.OnOfferDetailBox {
            var __typename: String? = null
            var id: String? = null
            var title: String? = null
            var callToAction: WidgetQuery.CallToAction3? = null
            var offer: WidgetQuery.Offer? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> title =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> callToAction = CallToAction3.obj().nullable().fromJson(reader, customScalarAdapters)
                    // obj(true) without nullable(): the offer must be an object.
                    4 -> offer = Offer.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // !! on __typename, id and offer.
            return WidgetQuery.OnOfferDetailBox(
                __typename = __typename!!,
                id = id!!,
                title = title,
                callToAction = callToAction,
                offer = offer!!
            )
        }

        /**
         * Writes __typename, id, title, callToAction and offer.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WidgetQuery.OnOfferDetailBox
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.title
            )
            writer.name("callToAction")
            CallToAction3.obj().nullable().toJson(
                writer,
                customScalarAdapters,
                value.callToAction
            )
            // Uses the buffered wrapper as on the read side; the offer's own fragment keys are
            // written inside its object.
            writer.name("offer")
            Offer.obj(
                true
            ).toJson(writer, customScalarAdapters, value.offer)
        }
    }

    /**
     * Maps the OthersListBox fragment: __typename, an optional title and an optional list of
     * categories.
     */
    @Suppress("unused")
    object OnOthersListBox : Adapter<WidgetQuery.OnOthersListBox> {
        /**
         * 0 __typename, 1 title, 2 categories.
         */
        val RESPONSE_NAMES = listOf("__typename", "title", "categories")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): WidgetQuery.OnOthersListBox {
            var __typename: String? = null
            var title: String? = null
            var categories: List<WidgetQuery.Category?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Both the list and its entries may be null; entries are unbuffered, since
                    // Category does not rewind.
                    2 -> categories = Category.obj().nullable().list().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only __typename is required; categories may be null, unlike the contents lists.
            return WidgetQuery.OnOthersListBox(
                __typename = __typename!!,
                title = title,
                categories = categories
            )
        }

        /**
         * Writes __typename, title and categories.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WidgetQuery.OnOthersListBox
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("title")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.title
            )
            writer.name("categories")
            Category.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.categories)
        }
    }

    /**
     * Maps the PagesBox fragment: __typename and an optional list of pages.
     */
    @Suppress("unused")
    object OnPagesBox : Adapter<WidgetQuery.OnPagesBox> {
        val RESPONSE_NAMES = listOf("__typename", "pages")

        /**
         * For a pages array of two objects and a null, pages becomes a three-element list with a
         * null last element.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): WidgetQuery.OnPagesBox {
            var __typename: String? = null
            var pages: List<WidgetQuery.Page?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The outer nullable() accepts a JSON null for the whole array; each Page is
                    // read unbuffered.
                    1 -> pages = Page.obj().nullable().list().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only __typename is required.
            return WidgetQuery.OnPagesBox(
                __typename = __typename!!,
                pages = pages
            )
        }

        /**
         * Writes __typename and pages.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WidgetQuery.OnPagesBox
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("pages")
            Page.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.pages)
        }
    }

    /**
     * Maps the PaymentEmptyListBox fragment: a required id and an optional title and subtitle,
     * with no __typename in its list.
     */
    @Suppress("unused")
    object OnPaymentEmptyListBox : Adapter<WidgetQuery.OnPaymentEmptyListBox> {
        /**
         * 0 id, 1 title, 2 subtitle.
         */
        val RESPONSE_NAMES = listOf("id", "title", "subtitle")

        /**
         * Reads the widget object again after rewind; keys not listed, such as __typename, are
         * skipped.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): WidgetQuery.OnPaymentEmptyListBox {
            var id: String? = null
            var title: String? = null
            var subtitle: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> subtitle =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id must be present.
            return WidgetQuery.OnPaymentEmptyListBox(
                id = id!!,
                title = title,
                subtitle = subtitle
            )
        }

        /**
         * Writes id, title and subtitle; Widget.toJson writes __typename.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WidgetQuery.OnPaymentEmptyListBox
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.title
            )
            writer.name("subtitle")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.subtitle
            )
        }
    }

    /**
     * @see [WidgetQuery.OnPaymentOkListBox].
     */
    object OnPaymentOkListBox : Adapter<WidgetQuery.OnPaymentOkListBox> {

        /**
         * 0 id, 1 title, 2 paymentsOk.
         */
        val RESPONSE_NAMES = listOf<String>(
            "id",
            "title",
            "paymentsOk"
        )

        /**
         * Reads the PaymentOkListBox fragment; id is required and paymentsOk may be null as a
         * whole.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.OnPaymentOkListBox {
            var _id: String? = null
            var _title: String? = null
            var _paymentsOk: List<WidgetQuery.PaymentsOk?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each payment because PaymentsOk.fromJson rewinds it to
                    // read its ActivePayment or PendingPayment fragment; null entries and a null
                    // list are both allowed.
                    2 -> _paymentsOk = PaymentsOk.obj(true).nullable().list().nullable().fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // id passes through !!; a missing id throws a NullPointerException.
            return WidgetQuery.OnPaymentOkListBox(
                id = _id!!,
                title = _title,
                paymentsOk = _paymentsOk
            )
        }

        /**
         * Writes id, title and paymentsOk with the same wrappers as on read.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WidgetQuery.OnPaymentOkListBox,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("paymentsOk")
            PaymentsOk.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.paymentsOk)
        }
    }

    /**
     * @see [WidgetQuery.OnPaymentKoListBox].
     */
    object OnPaymentKoListBox : Adapter<WidgetQuery.OnPaymentKoListBox> {

        /**
         * 0 id, 1 title, 2 paymentsKo.
         */
        val RESPONSE_NAMES = listOf<String>(
            "id",
            "title",
            "paymentsKo"
        )

        /**
         * Reads the PaymentKoListBox fragment, with paymentsKo in place of paymentsOk.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.OnPaymentKoListBox {
            var _id: String? = null
            var _title: String? = null
            var _paymentsKo: List<WidgetQuery.PaymentsKo?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Each PaymentsKo entry is buffered for the rewind in PaymentsKo.fromJson;
                    // list and entries may be null.
                    2 -> _paymentsKo = PaymentsKo.obj(true).nullable().list().nullable().fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // Only id is required.
            return WidgetQuery.OnPaymentKoListBox(
                id = _id!!,
                title = _title,
                paymentsKo = _paymentsKo
            )
        }

        /**
         * Writes id, title and paymentsKo.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WidgetQuery.OnPaymentKoListBox,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("paymentsKo")
            PaymentsKo.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.paymentsKo)
        }
    }

    /**
     * @see [WidgetQuery.OnPendingPayment].
     */
    object OnPendingPayment : Adapter<WidgetQuery.OnPendingPayment> {

        /**
         * 0 __typename, 1 message.
         */
        val RESPONSE_NAMES = listOf<String>(
            "__typename",
            "message"
        )

        /**
         * Reads the PendingPayment fragment of a PaymentsOk entry after PaymentsOk rewinds it;
         * payment keys not listed here are skipped.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.OnPendingPayment {
            var _typename: String? = null
            var _message: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename is required; PaymentsOk calls this only after it has already read a
            // non-null __typename from the same object.
            return WidgetQuery.OnPendingPayment(
                __typename = _typename!!,
                message = _message
            )
        }

        /**
         * Writes __typename and message; PaymentsOk.toJson has already written its own keys into
         * the same object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WidgetQuery.OnPendingPayment,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("message")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }

    /**
     * @see [WidgetQuery.OnWelcomeBox].
     */
    object OnWelcomeBox : Adapter<WidgetQuery.OnWelcomeBox> {

        /**
         * 0 __typename, 1 id, 2 title, 3 subtitle, 4 template.
         */
        val RESPONSE_NAMES = listOf<String>(
            "__typename",
            "id",
            "title",
            "subtitle",
            "template"
        )

        /**
         * Reads the WelcomeBox fragment; __typename and id are required, the texts and template
         * optional.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.OnWelcomeBox {
            var _typename: String? = null
            var _id: String? = null
            var _title: String? = null
            var _subtitle: String? = null
            var _template: TemplateType? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() maps a JSON null template to null.
                    4 -> _template = TemplateType_ResponseAdapter.nullable().fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // !! on __typename and id.
            return WidgetQuery.OnWelcomeBox(
                __typename = _typename!!,
                id = _id!!,
                title = _title,
                subtitle = _subtitle,
                template = _template
            )
        }

        /**
         * Writes the five keys in list order.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WidgetQuery.OnWelcomeBox,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("subtitle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
            writer.name("template")
            TemplateType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.template)
        }
    }

    /**
     * @see [WidgetQuery.OnUnsubPayment].
     */
    object OnUnsubPayment : Adapter<WidgetQuery.OnUnsubPayment> {

        /**
         * The one key of the UnsubPayment fragment.
         */
        val RESPONSE_NAMES = listOf<String>(
            "callToAction"
        )

        /**
         * Reads the UnsubPayment fragment of a PaymentsKo entry; the other payment keys are
         * skipped.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.OnUnsubPayment {
            var _callToAction: WidgetQuery.CallToAction6? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _callToAction = CallToAction6.obj().nullable().fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // callToAction may be null; inside it, CallToAction6 requires text and action.
            return WidgetQuery.OnUnsubPayment(
                callToAction = _callToAction
            )
        }

        /**
         * Writes only callToAction, into the object of the enclosing PaymentsKo entry.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WidgetQuery.OnUnsubPayment,
        ) {
            writer.name("callToAction")
            CallToAction6.obj().nullable().toJson(writer, customScalarAdapters, value.callToAction)
        }
    }

    /**
     * @see [WidgetQuery.Page].
     */
    object Page : Adapter<WidgetQuery.Page> {

        /**
         * 0 id, 1 title, 2 type.
         */
        val RESPONSE_NAMES = listOf<String>(
            "id",
            "title",
            "type"
        )

        /**
         * Reads one entry of OnPagesBox.pages; id and type are required.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.Page {
            var _id: String? = null
            var _title: String? = null
            var _type: PageType? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // type goes through the non-nullable PageType adapter, unlike the nullable
                    // pageType of the action adapters.
                    2 -> _type = PageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // !! on id and type throws when either key is missing.
            return WidgetQuery.Page(
                id = _id!!,
                title = _title,
                type = _type!!
            )
        }

        /**
         * Writes id, title and type.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WidgetQuery.Page,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("type")
            PageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
        }
    }

    /**
     * @see [WidgetQuery.PaymentsKo].
     */
    object PaymentsKo : Adapter<WidgetQuery.PaymentsKo> {

        /**
         * Ten keys, 0 __typename to 9 productImage; the UnsubPayment fragment is not listed
         * because it is read in a second pass.
         */
        val RESPONSE_NAMES = listOf<String>(
            "__typename",
            "id",
            "productId",
            "state",
            "offerProposal",
            "lastBilling",
            "nextBilling",
            "startBilling",
            "productName",
            "productImage"
        )

        /**
         * Reads one entry of paymentsKo in two steps: the listed keys first, then, if __typename
         * is "UnsubPayment", a rewind and a read of the same object by OnUnsubPayment. For an
         * entry with __typename "UnsubPayment" both steps run; for any other __typename
         * onUnsubPayment stays null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.PaymentsKo {
            var _typename: String? = null
            var _id: String? = null
            var _productId: Int? = null
            var _state: PaymentState? = null
            var _offerProposal: String? = null
            var _lastBilling: Any? = null
            var _nextBilling: Any? = null
            var _startBilling: Any? = null
            var _productName: String? = null
            var _productImage: WidgetQuery.ProductImage1? = null
            // Filled only by the fragment branch below, never by the key loop.
            var `onUnsubPayment`: WidgetQuery.OnUnsubPayment? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _productId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _state = PaymentState_ResponseAdapter.nullable().fromJson(reader,
                            customScalarAdapters)
                    4 -> _offerProposal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // The three billing fields are read with NullableAnyAdapter, which returns the
                    // JSON value untyped, so their Kotlin type is Any?.
                    5 -> _lastBilling = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _nextBilling = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _startBilling = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    8 -> _productName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // ProductImage1 is read unbuffered; a null productImage stays null.
                    9 -> _productImage = ProductImage1.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Throws IllegalStateException before the fragment check; past this point _typename is
            // smart-cast to a non-null String.
            if (_typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // evaluate is true when _typename is the one type listed, "UnsubPayment".
            if (possibleTypes("UnsubPayment").evaluate(
                        customScalarAdapters.adapterContext.variables(), _typename,
                        customScalarAdapters.adapterContext, null)) {
                // Rewinds the buffered entry so OnUnsubPayment reads it from the first key; the
                // caller's PaymentsKo.obj(true) makes this possible.
                reader.rewind()
                `onUnsubPayment` = OnUnsubPayment.fromJson(reader, customScalarAdapters)
            }
            // __typename and id are required; the !! on _typename cannot fail here after the check
            // above.
            return WidgetQuery.PaymentsKo(
                __typename = _typename!!,
                id = _id!!,
                productId = _productId,
                state = _state,
                offerProposal = _offerProposal,
                lastBilling = _lastBilling,
                nextBilling = _nextBilling,
                startBilling = _startBilling,
                productName = _productName,
                productImage = _productImage,
                onUnsubPayment = `onUnsubPayment`
            )
        }

        /**
         * Writes the ten listed keys, then, if the fragment is set, the fragment's keys into the
         * same object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WidgetQuery.PaymentsKo,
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
            ProductImage1.obj().nullable().toJson(writer, customScalarAdapters, value.productImage)
            // Only a payment read as UnsubPayment carries the fragment, so other payments write no
            // callToAction key.
            if (value.onUnsubPayment != null) {
                OnUnsubPayment.toJson(writer, customScalarAdapters, value.onUnsubPayment)
            }
        }
    }

  /**
   * @see WidgetQuery.PaymentsOk
   */
  public object PaymentsOk : Adapter<WidgetQuery.PaymentsOk> {
    /**
     * Ten keys, 0 __typename to 9 productImage; the two fragments are read in a second pass and
     * are not listed.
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

    /**
     * Reads one entry of paymentsOk: the listed keys first, then up to two fragment reads over the
     * same object. The checks test "ActivePayment" and "PendingPayment" separately, so for
     * __typename "ActivePayment" onActivePayment is set and onPendingPayment stays null.
     */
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
      // Both fragment locals are set only by the rewind branches below.
      var onActivePayment:
          WidgetQuery.OnActivePayment?
          = null
      var onPendingPayment:
          WidgetQuery.OnPendingPayment?
          = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> productId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> state = PaymentState_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          4 -> offerProposal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> lastBilling = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> nextBilling = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          7 -> startBilling = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          8 -> productName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> productImage = ProductImage.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException with this message when the entry has no __typename, and
      // smart-casts __typename to String for the code below.
      check(__typename != null) {
        "__typename was not found"
      }
      // fields with custom selector
      if (possibleTypes("ActivePayment").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onActivePayment = OnActivePayment.fromJson(reader, customScalarAdapters)
      }
      // A second, independent test; if the first branch has already read the object, this one
      // rewinds again before its own read.
      if (possibleTypes("PendingPayment").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onPendingPayment = OnPendingPayment.fromJson(reader, customScalarAdapters)
      }
      // __typename needs no !! here because check has already made it non-null.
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
     * Writes the ten listed keys, then the keys of whichever fragments are set, into the same
     * object.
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
      // Fragments are written without a name of their own, so their keys sit beside the payment's
      // keys.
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
    /**
     * Seven keys: url, title, alt, ratio, height, width, type.
     */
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
     * Reads the optional productImage of a PaymentsOk entry; url and type are required.
     */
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
          6 -> type = ImageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // !! on url and type; a product image without either throws a NullPointerException.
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

    /**
     * Writes the seven keys in list order.
     */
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
    /**
     * Same seven keys as ProductImage.
     */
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
     * Reads the optional productImage of a PaymentsKo entry; url and type are required.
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
      // !! on url and type.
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
    /**
     * 0 text, 1 action.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "text",
        "action",
    )

    /**
     * Reads one entry of OnGameTagsBox.tags; both text and action are required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.Tag {
      var text: String? = null
      var action: WidgetQuery.Action8? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() without nullable(): the action must be an object, read by Action8.
          1 -> action = Action8.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A tag missing text or action throws a NullPointerException.
      return WidgetQuery.Tag(
        text = text!!,
        action = action!!
      )
    }

    /**
     * Writes text, then the action object.
     */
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
     * Nine keys, from alt at 0 to width at 8; resolution and title appear here but not in the
     * six-key image adapters.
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

    /**
     * Reads the optional topImage of OnBannerProductBox; type and url are required.
     */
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
          // resolution is read as a nullable Int.
          4 -> resolution = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> type = ImageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          7 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // !! on type and url; the other seven fields may be null.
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

    /**
     * Writes the nine keys in list order.
     */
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

  /**
   * Reads and writes an image with its height, ratio, raw, type, url and width.
   */
  object TopImage1 : Adapter<WidgetQuery.TopImage1> {
    /**
     * 0 height, 1 ratio, 2 raw, 3 type, 4 url, 5 width.
     */
    val RESPONSE_NAMES = listOf("height", "ratio", "raw", "type", "url", "width")

    /**
     * Reads the optional topImage of OnBannerProductExternalBox; type and url are required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.TopImage1 {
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
      // !! on type and url.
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
     * Writes the six keys in list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetQuery.TopImage1) {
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
   * Reads and writes a generic widget: its common fields plus the box fragment
   * that matches its __typename.
   */
  object Widget : Adapter<WidgetQuery.Widget> {
    /**
     * Common widget keys read in the first pass; fragment-specific keys are skipped here and read
     * after rewind by the matching On...Box adapter.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "title", "boxType", "cachable")

    /**
     * The first loop fills the five common fields. Then at most one of the twenty possibleTypes
     * checks matches the __typename, because each names a different single type; that branch
     * rewinds and reads the same object as its fragment. For __typename "CarouselBox" only
     * onCarouselBox is set and the other nineteen fragments stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.Widget {
      var id: String? = null
      var title: String? = null
      var boxType: WidgetType? = null
      var cachable: Boolean? = null
      var __typename: String? = null
      // These twenty locals are set only by the possibleTypes branches below, never by the key
      // loop.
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
      // The loop stores __typename, id, title, boxType and cachable, and selectName skips fragment
      // keys such as contents or pages.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> boxType = WidgetType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> cachable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException before any fragment check; past this line __typename is
      // smart-cast to String.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each matching fragment reads the same object again from its start.
      if (possibleTypes("PagesBox").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewind works because Data reads the widget through Widget.obj(true), which buffers it.
        reader.rewind()
        onPagesBox = OnPagesBox.fromJson(reader, customScalarAdapters)
      }
      // Each check repeats the same pattern with a different type name: evaluate, rewind, read
      // with the matching fragment adapter.
      if (possibleTypes("CarouselBox").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCarouselBox = OnCarouselBox.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("BannerImageBox").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onBannerImageBox = OnBannerImageBox.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListHorizontalBox").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListHorizontalBox = OnListHorizontalBox.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListHorizontalMoreInfoBox").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListHorizontalMoreInfoBox = OnListHorizontalMoreInfoBox.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListVerticalBox").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListVerticalBox = OnListVerticalBox.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("OthersListBox").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onOthersListBox = OnOthersListBox.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("BannerProductBox").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onBannerProductBox = OnBannerProductBox.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("BannerProductExternalBox").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onBannerProductExternalBox = OnBannerProductExternalBox.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("OfferCardBox").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onOfferCardBox = OnOfferCardBox.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListFullBox").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListFullBox = OnListFullBox.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("GameDetailBox").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onGameDetailBox = OnGameDetailBox.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("OfferDetailBox").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onOfferDetailBox = OnOfferDetailBox.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("GameTagsBox").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onGameTagsBox = OnGameTagsBox.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("WelcomeBox").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onWelcomeBox = OnWelcomeBox.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ContentCardBox").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onContentCardBox = OnContentCardBox.fromJson(reader, customScalarAdapters)
      }
      // The payment list boxes add a further level of rewinds inside PaymentsOk and PaymentsKo,
      // each on its own buffered entry.
      if (possibleTypes("PaymentOkListBox").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onPaymentOkListBox = OnPaymentOkListBox.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("PaymentKoListBox").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onPaymentKoListBox = OnPaymentKoListBox.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("PaymentEmptyListBox").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onPaymentEmptyListBox = OnPaymentEmptyListBox.fromJson(reader, customScalarAdapters)
      }
      // Last check; Click2CallBox, like PaymentEmptyListBox, reads no __typename in its fragment.
      if (possibleTypes("Click2CallBox").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onClick2CallBox = OnClick2CallBox.fromJson(reader, customScalarAdapters)
      }
      // id and boxType are required; a widget without either throws a NullPointerException here,
      // after the fragment reads have run.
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
     * Writes the five common keys, then the keys of whichever fragment is set, all into one object
     * opened by the caller's Widget.obj(true).
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetQuery.Widget) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("boxType")
      WidgetType_ResponseAdapter.toJson(writer, customScalarAdapters, value.boxType)
      writer.name("cachable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.cachable)
      // Fragment adapters write their keys without a name of their own, so they land beside the
      // common keys.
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
