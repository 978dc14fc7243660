/*
 * Describes, as Apollo compiled selections, the field tree that the content fragment requests.
 * `__root` first lists fields common to every content object. It then adds type-conditioned
 * fragments that contribute extra fields only when the object's `__typename` matches BaseContent,
 * AndroidApplication, Html5Application or AndroidOffer. The private lists hold the sub-selections
 * of object-typed fields and of each type condition, and `__root` refers to them by reference.
 * Each of the three application-like branches requests `gameImages`, whose inner fragment reuses
 * `GameImagesInternalSelections.__root`. Nothing here runs a query; the lists are fixed data built
 * once when the object is first accessed.
 */
package com.fenvitix.orangeplay.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.fenvitix.orangeplay.type.Action
import com.fenvitix.orangeplay.type.FormatType
import com.fenvitix.orangeplay.type.GameImages
import com.fenvitix.orangeplay.type.GraphQLBoolean
import com.fenvitix.orangeplay.type.GraphQLFloat
import com.fenvitix.orangeplay.type.GraphQLID
import com.fenvitix.orangeplay.type.GraphQLInt
import com.fenvitix.orangeplay.type.GraphQLString
import com.fenvitix.orangeplay.type.Image
import com.fenvitix.orangeplay.type.ImageType
import com.fenvitix.orangeplay.type.PageType

/**
 * The duplicated-code warning is suppressed because the three `gameImages` lists here, and the
 * image lists in `GameImagesInternalSelections`, repeat identical field sets.
 */
@Suppress("DuplicatedCode", "KotlinRedundantDiagnosticSuppress")
internal object ContentInternalSelections {
  /**
   * Sub-selection of the nullable `actionDefault` object. All four fields are nullable, so an
   * Action that carries none of them still fits this shape.
   */
  private val __actionDefault = listOf(
    CompiledField.Builder(
      name = "pageId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "pageType",
      type = PageType.type
    ).build(),
    CompiledField.Builder(
      name = "target",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Subfields of each gallery Image. `url` and `type` are declared non-null, while `title`, `alt`,
   * `ratio`, `height` and `width` may be absent. The same seven fields recur for every Image in
   * `GameImagesInternalSelections`.
   */
  private val __gallery = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "alt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "ratio",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "height",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "width",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = ImageType.type.notNull()
    ).build()
  )

  /**
   * Applies only when the concrete type matches BaseContent. `editor` is also requested inside the
   * application and offer branches, so the same field name can arrive through more than one
   * condition.
   */
  private val __onBaseContent = listOf(
    CompiledField.Builder(
      name = "editor",
      type = GraphQLString.type
    ).build()
  )

  /**
   * `__typename` comes first so the GameImages fragment below can be matched against the object's
   * concrete type. The fragment reuses `GameImagesInternalSelections.__root`, so a change there
   * reaches all three `gameImages` fields.
   */
  private val __gameImages = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "GameImages",
      possibleTypes = listOf("GameImages")
    ).selections(
      selections = GameImagesInternalSelections.__root
    ).build()
  )

  /**
   * Fields for AndroidApplication objects. `byteSize` is an Int while `size` is a String, so both
   * forms of the size are requested side by side.
   */
  private val __onAndroidApplication = listOf(
    CompiledField.Builder(
      name = "appId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pegi",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "size",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "editor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "byteSize",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "gameImages",
      type = GameImages.type
    ).selections(
      selections = __gameImages
    ).build()
  )

  /**
   * Same content as `__gameImages`. Each `gameImages` field under a different type condition gets
   * its own list, hence the numeric suffixes 1 and 2.
   */
  private val __gameImages1 = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "GameImages",
      possibleTypes = listOf("GameImages")
    ).selections(
      selections = GameImagesInternalSelections.__root
    ).build()
  )

  /**
   * Html5Application fields. Compared with the Android branch, `urlPlay` takes the place of
   * `appId` and `byteSize`.
   */
  private val __onHtml5Application = listOf(
    CompiledField.Builder(
      name = "urlPlay",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pegi",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "size",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "editor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "gameImages",
      type = GameImages.type
    ).selections(
      selections = __gameImages1
    ).build()
  )

  /**
   * Third identical `gameImages` selection, used only by the AndroidOffer branch.
   */
  private val __gameImages2 = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "GameImages",
      possibleTypes = listOf("GameImages")
    ).selections(
      selections = GameImagesInternalSelections.__root
    ).build()
  )

  /**
   * AndroidOffer fields. They match AndroidApplication plus `shortDescription`, which `__root`
   * also requests for every content type.
   */
  private val __onAndroidOffer = listOf(
    CompiledField.Builder(
      name = "appId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pegi",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "size",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "editor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "shortDescription",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "byteSize",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "gameImages",
      type = GameImages.type
    ).selections(
      selections = __gameImages2
    ).build()
  )

  /**
   * This is the only public member, and every private list it references is declared above it
   * because Kotlin initializes object properties in declaration order. `__typename`, `id` and
   * `format` are non-null, so every matching object must supply them. `gallery` carries fixed
   * argument values, `limit = 1` and `ratio = 1`, so each use of this fragment sends the same
   * pair. Each of the four trailing fragments lists a single possible type, so it applies only
   * when `__typename` equals that exact name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "publisher",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "shortDescription",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "format",
      type = FormatType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "editorId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "isWrapper",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isDeepLink",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "productCategory",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "actionDefault",
      type = Action.type
    ).selections(
      selections = __actionDefault
    ).build(),
    CompiledField.Builder(
      name = "gallery",
      type = Image.type.list()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "limit",
          value = 1
        ).build(),
        CompiledArgument.Builder(
          name = "ratio",
          value = 1
        ).build()
      )
    ).selections(
      selections = __gallery
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BaseContent",
      possibleTypes = listOf("BaseContent")
    ).selections(
      selections = __onBaseContent
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AndroidApplication",
      possibleTypes = listOf("AndroidApplication")
    ).selections(
      selections = __onAndroidApplication
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Html5Application",
      possibleTypes = listOf("Html5Application")
    ).selections(
      selections = __onHtml5Application
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AndroidOffer",
      possibleTypes = listOf("AndroidOffer")
    ).selections(
      selections = __onAndroidOffer
    ).build()
  )
}
