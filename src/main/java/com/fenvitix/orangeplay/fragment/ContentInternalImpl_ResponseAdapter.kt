/*
 * Converts the ContentInternal fragment and its nested selections between JSON and Kotlin objects
 * for the Apollo GraphQL runtime, with one adapter object per selection set.
 * ContentInternal.fromJson reads the shared fields, checks __typename against four type
 * conditions, and for each match rewinds the reader so that OnBaseContent, OnAndroidApplication,
 * OnHtml5Application or OnAndroidOffer can read the same JSON object again. The three GameImages
 * adapters do the same one level down: they read __typename, rewind, and hand the whole object to
 * GameImagesInternalImpl_ResponseAdapter. Each toJson writes fields in RESPONSE_NAMES order, and
 * writes type-condition and fragment parts straight into the enclosing object instead of under a
 * new key.
 */
package com.fenvitix.orangeplay.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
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
import com.fenvitix.orangeplay.type.FormatType
import com.fenvitix.orangeplay.type.ImageType
import com.fenvitix.orangeplay.type.PageType
import com.fenvitix.orangeplay.type.adapter.FormatType_ResponseAdapter
import com.fenvitix.orangeplay.type.adapter.ImageType_ResponseAdapter
import com.fenvitix.orangeplay.type.adapter.PageType_ResponseAdapter

/**
 * Groups the adapters as stateless singletons, so one instance of each is shared by every parse
 * and every write.
 */
object ContentInternalImpl_ResponseAdapter {
  /**
   * Root adapter for the fragment. It neither opens nor closes the JSON object itself, so callers
   * must position the reader inside the object and wrap writes in beginObject/endObject, or use
   * obj().
   */
  object ContentInternal: Adapter<com.fenvitix.orangeplay.fragment.ContentInternal> {
    /**
     * The position of each name here is the index that selectName returns, so the when branches
     * below must keep the same order as this list.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "publisher",
        "description", "shortDescription", "format", "editorId", "isWrapper", "isDeepLink", "productCategory", "actionDefault", "gallery")

    /**
     * Fills local vars as names arrive in whatever order the JSON has them, then builds the
     * result. Fields the JSON never mentions stay null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenvitix.orangeplay.fragment.ContentInternal {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var publisher: String? = null
      var description: String? = null
      var shortDescription: String? = null
      var format: FormatType? = null
      var editorId: String? = null
      var isWrapper: Boolean? = null
      var isDeepLink: Boolean? = null
      var productCategory: String? = null
      var actionDefault: com.fenvitix.orangeplay.fragment.ContentInternal.ActionDefault? = null
      var gallery: List<com.fenvitix.orangeplay.fragment.ContentInternal.Gallery?>? = null
      // selectName skips keys missing from RESPONSE_NAMES and returns -1 once the object has no
      // more entries, which takes the else branch and ends the loop.
      while(true) {
        // For example, {"id":"7","__typename":"AndroidApplication"} yields 1 and then 0, so fields
        // may arrive in any order.
        when(reader.selectName(RESPONSE_NAMES)) {
          // Non-null adapter, so a JSON null here fails instead of leaving __typename null. Only
          // an absent key reaches the check further down.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> publisher = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> shortDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // format is read with the non-null enum adapter, while pageType in ActionDefault is
          // wrapped in nullable(). A null format therefore fails here.
          6 -> format = FormatType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          7 -> editorId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> isWrapper = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> isDeepLink = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> productCategory = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested JSON object around ActionDefault.fromJson, and
          // nullable() lets a JSON null pass through as null.
          11 -> actionDefault = ActionDefault.obj().nullable().fromJson(reader, customScalarAdapters)
          // Inner nullable allows null elements and outer nullable allows a null list. For
          // example, [null, {...}] gives a two-element list whose first entry is null.
          12 -> gallery =
              Gallery.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is needed to choose the type conditions below, so its absence is reported with
      // an explicit message instead of a later NullPointerException.
      if(__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each type-condition part stays null unless __typename matches its single type name. Since
      // the four names differ, at most one of them is filled for a given object.
      var onBaseContent: com.fenvitix.orangeplay.fragment.ContentInternal.OnBaseContent? = null
      // evaluate here is a plain membership test: it returns true only when __typename equals
      // "BaseContent".
      if(possibleTypes("BaseContent").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The loop above has already consumed the object. rewind returns to its first entry so the
        // branch adapter can select its own names, such as "editor", from the same entries.
        reader.rewind()
        onBaseContent = OnBaseContent.fromJson(reader, customScalarAdapters)
      }
      var onAndroidApplication: com.fenvitix.orangeplay.fragment.ContentInternal.OnAndroidApplication? = null
      // Same pattern as above. With __typename "AndroidApplication", only this branch runs, and
      // the adapter picks appId, pegi, size, editor, byteSize and gameImages out of the object.
      if(possibleTypes("AndroidApplication").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onAndroidApplication = OnAndroidApplication.fromJson(reader, customScalarAdapters)
      }
      var onHtml5Application: com.fenvitix.orangeplay.fragment.ContentInternal.OnHtml5Application? = null
      if(possibleTypes("Html5Application").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onHtml5Application = OnHtml5Application.fromJson(reader, customScalarAdapters)
      }
      var onAndroidOffer: com.fenvitix.orangeplay.fragment.ContentInternal.OnAndroidOffer? = null
      if(possibleTypes("AndroidOffer").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onAndroidOffer = OnAndroidOffer.fromJson(reader, customScalarAdapters)
      }
      // The !! on id and format throw NullPointerException when those keys were missing from the
      // JSON. All other fields may stay null.
      return com.fenvitix.orangeplay.fragment.ContentInternal(
        __typename = __typename,
        id = id!!,
        title = title,
        publisher = publisher,
        description = description,
        shortDescription = shortDescription,
        format = format!!,
        editorId = editorId,
        isWrapper = isWrapper,
        isDeepLink = isDeepLink,
        productCategory = productCategory,
        actionDefault = actionDefault,
        gallery = gallery,
        onBaseContent = onBaseContent,
        onAndroidApplication = onAndroidApplication,
        onHtml5Application = onHtml5Application,
        onAndroidOffer = onAndroidOffer
      )
    }

    /**
     * Writes names and values only. The enclosing beginObject/endObject comes from the caller or
     * an obj() wrapper.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fenvitix.orangeplay.fragment.ContentInternal
    ) {
      // Writes every selected field, including nulls, so a parsed object written back keeps the
      // same set of keys.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("publisher")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.publisher)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("shortDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortDescription)
      writer.name("format")
      FormatType_ResponseAdapter.toJson(writer, customScalarAdapters, value.format)
      writer.name("editorId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.editorId)
      writer.name("isWrapper")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isWrapper)
      writer.name("isDeepLink")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDeepLink)
      writer.name("productCategory")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productCategory)
      writer.name("actionDefault")
      ActionDefault.obj().nullable().toJson(writer, customScalarAdapters, value.actionDefault)
      writer.name("gallery")
      Gallery.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.gallery)
      // Type-condition parts are written without a name of their own, so their fields appear as
      // siblings of the fields above. This mirrors how fromJson reads them from the same object.
      if(value.onBaseContent != null) {
        OnBaseContent.toJson(writer, customScalarAdapters, value.onBaseContent)
      }
      if(value.onAndroidApplication != null) {
        OnAndroidApplication.toJson(writer, customScalarAdapters, value.onAndroidApplication)
      }
      if(value.onHtml5Application != null) {
        OnHtml5Application.toJson(writer, customScalarAdapters, value.onHtml5Application)
      }
      if(value.onAndroidOffer != null) {
        OnAndroidOffer.toJson(writer, customScalarAdapters, value.onAndroidOffer)
      }
    }
  }

  /**
   * Reads and writes the actionDefault sub-object. All four fields are optional, so an empty
   * object gives an ActionDefault with every field null.
   */
  object ActionDefault: Adapter<com.fenvitix.orangeplay.fragment.ContentInternal.ActionDefault> {
    public val RESPONSE_NAMES: List<String> = listOf("pageId", "pageType", "target", "url")

    /**
     * Has no required fields and performs no !! checks, so it never fails on a missing key.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenvitix.orangeplay.fragment.ContentInternal.ActionDefault {
      var pageId: String? = null
      var pageType: PageType? = null
      var target: String? = null
      var url: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> pageId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() wraps the enum adapter so a JSON null becomes a null pageType instead of a
          // failure.
          1 -> pageType = PageType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> target = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A key that appears more than once keeps its last value, because each match simply
      // reassigns the local var.
      return com.fenvitix.orangeplay.fragment.ContentInternal.ActionDefault(
          pageId = pageId,
          pageType = pageType,
          target = target,
          url = url
        )
    }

    /**
     * Key order matches RESPONSE_NAMES, so reading the output back hits the indices in sequence.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fenvitix.orangeplay.fragment.ContentInternal.ActionDefault
    ) {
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
   * Adapter for one element of the gallery list. The list and null handling live in the wrapper
   * chain used by ContentInternal.
   */
  object Gallery: Adapter<com.fenvitix.orangeplay.fragment.ContentInternal.Gallery> {
    /**
     * Only url and type are required. The other five fields may be absent or null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("url", "title", "alt", "ratio", "height",
        "width", "type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenvitix.orangeplay.fragment.ContentInternal.Gallery {
      var url: String? = null
      var title: String? = null
      var alt: String? = null
      var ratio: Double? = null
      var height: Int? = null
      var width: Int? = null
      var type: ImageType? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for url fails in StringAdapter, while a missing url fails at url!! below.
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> alt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // ratio is read as Double and height/width as Int, so values such as 1.5 and 720 keep
          // those types when written back.
          3 -> ratio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Non-null enum adapter, the same as format in the root adapter.
          6 -> type = ImageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"url":"u"} without type throws at type!! even though url is present.
      return com.fenvitix.orangeplay.fragment.ContentInternal.Gallery(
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
     * Writes all seven keys in the order of RESPONSE_NAMES, with nulls written as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fenvitix.orangeplay.fragment.ContentInternal.Gallery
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
   * Holds the single extra field selected when __typename is "BaseContent".
   */
  object OnBaseContent: Adapter<com.fenvitix.orangeplay.fragment.ContentInternal.OnBaseContent> {
    public val RESPONSE_NAMES: List<String> = listOf("editor")

    /**
     * Expects the reader rewound to the start of the object that ContentInternal.fromJson already
     * scanned. It skips every key except "editor".
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenvitix.orangeplay.fragment.ContentInternal.OnBaseContent {
      var editor: String? = null
      // The label makes break@loop leave the while loop itself; the unlabelled breaks in the other
      // adapters have the same effect.
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> editor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.fenvitix.orangeplay.fragment.ContentInternal.OnBaseContent(
        editor = editor
      )
    }

    /**
     * Writes only "editor". ContentInternal.toJson calls this inside its own object, so no
     * beginObject is used here.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fenvitix.orangeplay.fragment.ContentInternal.OnBaseContent
    ) {
      writer.name("editor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.editor)
    }
  }

  /**
   * Adapter for the gameImages object under OnAndroidApplication. The object's content is
   * delegated to the GameImagesInternal fragment adapter.
   */
  object GameImages: Adapter<com.fenvitix.orangeplay.fragment.ContentInternal.GameImages> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Needs a reader that can rewind. The obj(true) used by OnAndroidOffer, OnHtml5Application and
     * OnAndroidApplication buffers the nested object to provide one.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenvitix.orangeplay.fragment.ContentInternal.GameImages {
      var __typename: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The scan for __typename consumed the object, so rewind restarts it for the fragment
      // adapter, which reads its own keys from the same entries.
      reader.rewind()
      val gameImagesInternal = GameImagesInternalImpl_ResponseAdapter.GameImagesInternal.fromJson(reader, customScalarAdapters)
      // __typename!! throws NullPointerException when the object had no "__typename" key.
      return com.fenvitix.orangeplay.fragment.ContentInternal.GameImages(
          __typename = __typename!!, 
          gameImagesInternal = gameImagesInternal
        )
    }

    /**
     * Writes __typename and then lets the fragment adapter add its keys to the same open object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fenvitix.orangeplay.fragment.ContentInternal.GameImages
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      GameImagesInternalImpl_ResponseAdapter.GameImagesInternal.toJson(writer, customScalarAdapters, value.gameImagesInternal)
    }
  }

  /**
   * Branch adapter for __typename "AndroidApplication". It reads its keys from the rewound root
   * object.
   */
  object OnAndroidApplication: Adapter<com.fenvitix.orangeplay.fragment.ContentInternal.OnAndroidApplication> {
    public val RESPONSE_NAMES: List<String> = listOf("appId", "pegi", "size", "editor",
        "byteSize", "gameImages")

    /**
     * Every field is optional. Only the nested GameImages adapter can fail, on a missing
     * __typename inside gameImages.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenvitix.orangeplay.fragment.ContentInternal.OnAndroidApplication {
      var appId: String? = null
      var pegi: String? = null
      var size: String? = null
      var editor: String? = null
      var byteSize: Int? = null
      var gameImages: com.fenvitix.orangeplay.fragment.ContentInternal.GameImages? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> appId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> pegi = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> editor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> byteSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the gameImages object so that GameImages.fromJson can rewind inside
          // it. nullable() accepts a JSON null there.
          5 -> gameImages = GameImages.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Fields from the root object that are not listed in RESPONSE_NAMES, such as id or title,
      // were skipped by selectName and are not stored here.
      return com.fenvitix.orangeplay.fragment.ContentInternal.OnAndroidApplication(
        appId = appId,
        pegi = pegi,
        size = size,
        editor = editor,
        byteSize = byteSize,
        gameImages = gameImages
      )
    }

    /**
     * Writes this branch's keys into the root object. The "editor" key is shared with
     * OnBaseContent, but only one branch is set after parsing.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fenvitix.orangeplay.fragment.ContentInternal.OnAndroidApplication
    ) {
      writer.name("appId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.appId)
      writer.name("pegi")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pegi)
      writer.name("size")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("editor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.editor)
      writer.name("byteSize")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.byteSize)
      writer.name("gameImages")
      // The wrapper must match the read side, so obj(true) is used here too. For a null gameImages
      // it writes JSON null.
      GameImages.obj(true).nullable().toJson(writer, customScalarAdapters, value.gameImages)
    }
  }

  /**
   * Same read-rewind-delegate logic as GameImages, typed for the gameImages field of
   * OnHtml5Application.
   */
  object GameImages1: Adapter<com.fenvitix.orangeplay.fragment.ContentInternal.GameImages1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenvitix.orangeplay.fragment.ContentInternal.GameImages1 {
      var __typename: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The rewind here is possible only because OnHtml5Application reads this object through
      // GameImages1.obj(true).
      reader.rewind()
      val gameImagesInternal = GameImagesInternalImpl_ResponseAdapter.GameImagesInternal.fromJson(reader, customScalarAdapters)
      return com.fenvitix.orangeplay.fragment.ContentInternal.GameImages1(
          __typename = __typename!!, 
          gameImagesInternal = gameImagesInternal
        )
    }

    /**
     * Writes __typename first, then the fragment's keys into the same open object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fenvitix.orangeplay.fragment.ContentInternal.GameImages1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      GameImagesInternalImpl_ResponseAdapter.GameImagesInternal.toJson(writer, customScalarAdapters, value.gameImagesInternal)
    }
  }

  /**
   * Branch adapter for __typename "Html5Application". It has urlPlay where the Android branches
   * have appId, and it has no byteSize.
   */
  object OnHtml5Application: Adapter<com.fenvitix.orangeplay.fragment.ContentInternal.OnHtml5Application> {
    public val RESPONSE_NAMES: List<String> = listOf("urlPlay", "pegi", "size", "editor",
        "gameImages")

    /**
     * Reads from the root object after rewind, like the other branch adapters, skipping every key
     * not in its list.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenvitix.orangeplay.fragment.ContentInternal.OnHtml5Application {
      var urlPlay: String? = null
      var pegi: String? = null
      var size: String? = null
      var editor: String? = null
      var gameImages: com.fenvitix.orangeplay.fragment.ContentInternal.GameImages1? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> urlPlay = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> pegi = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> editor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Uses GameImages1, not GameImages, because this branch has its own Kotlin type for the
          // nested object.
          4 -> gameImages = GameImages1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.fenvitix.orangeplay.fragment.ContentInternal.OnHtml5Application(
        urlPlay = urlPlay,
        pegi = pegi,
        size = size,
        editor = editor,
        gameImages = gameImages
      )
    }

    /**
     * Key order follows RESPONSE_NAMES. The nested object goes through the same buffered wrapper
     * as on the read side.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fenvitix.orangeplay.fragment.ContentInternal.OnHtml5Application
    ) {
      writer.name("urlPlay")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.urlPlay)
      writer.name("pegi")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pegi)
      writer.name("size")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("editor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.editor)
      writer.name("gameImages")
      GameImages1.obj(true).nullable().toJson(writer, customScalarAdapters, value.gameImages)
    }
  }

  /**
   * Same read-rewind-delegate logic as GameImages, typed for the gameImages field of
   * OnAndroidOffer.
   */
  object GameImages2: Adapter<com.fenvitix.orangeplay.fragment.ContentInternal.GameImages2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenvitix.orangeplay.fragment.ContentInternal.GameImages2 {
      var __typename: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Restarts the buffered object so the fragment adapter sees __typename and its own keys
      // again.
      reader.rewind()
      val gameImagesInternal = GameImagesInternalImpl_ResponseAdapter.GameImagesInternal.fromJson(reader, customScalarAdapters)
      return com.fenvitix.orangeplay.fragment.ContentInternal.GameImages2(
          __typename = __typename!!, 
          gameImagesInternal = gameImagesInternal
        )
    }

    /**
     * Writes __typename and then the fragment's keys. The wrapper supplies the enclosing object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fenvitix.orangeplay.fragment.ContentInternal.GameImages2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      GameImagesInternalImpl_ResponseAdapter.GameImagesInternal.toJson(writer, customScalarAdapters, value.gameImagesInternal)
    }
  }

  /**
   * Branch adapter for __typename "AndroidOffer". Its list is the AndroidApplication one plus
   * shortDescription.
   */
  object OnAndroidOffer: Adapter<com.fenvitix.orangeplay.fragment.ContentInternal.OnAndroidOffer> {
    public val RESPONSE_NAMES: List<String> = listOf("appId", "pegi", "size", "editor",
        "shortDescription", "byteSize", "gameImages")

    /**
     * After rewind, index 4 takes the root object's "shortDescription" value a second time, so it
     * matches ContentInternal.shortDescription for the same JSON.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenvitix.orangeplay.fragment.ContentInternal.OnAndroidOffer {
      var appId: String? = null
      var pegi: String? = null
      var size: String? = null
      var editor: String? = null
      var shortDescription: String? = null
      var byteSize: Int? = null
      var gameImages: com.fenvitix.orangeplay.fragment.ContentInternal.GameImages2? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> appId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> pegi = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> editor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> shortDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> byteSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Uses GameImages2 for its own nested type, buffered with obj(true) so that the rewind
          // inside GameImages2 works.
          6 -> gameImages = GameImages2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.fenvitix.orangeplay.fragment.ContentInternal.OnAndroidOffer(
        appId = appId,
        pegi = pegi,
        size = size,
        editor = editor,
        shortDescription = shortDescription,
        byteSize = byteSize,
        gameImages = gameImages
      )
    }

    /**
     * Writes into the root object opened by the caller of ContentInternal.toJson. It is called
     * only when onAndroidOffer is non-null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fenvitix.orangeplay.fragment.ContentInternal.OnAndroidOffer
    ) {
      writer.name("appId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.appId)
      writer.name("pegi")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pegi)
      writer.name("size")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("editor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.editor)
      writer.name("shortDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortDescription)
      writer.name("byteSize")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.byteSize)
      writer.name("gameImages")
      // For a non-null value, the wrapper opens an object, GameImages2.toJson fills it, and the
      // wrapper closes it.
      GameImages2.obj(true).nullable().toJson(writer, customScalarAdapters, value.gameImages)
    }
  }
}
