/*
 * Describes the selection for the GameImages fragment. It has four image fields, each using the
 * same seven Image subfields: `screenshots` is a list, while `cover`, `promo` and `icon` are
 * single objects. `ContentInternalSelections` nests `__root` inside each of its three `gameImages`
 * fields, so a field added here appears under every application and offer branch. The private
 * lists sit above `__root` because object properties initialize top to bottom.
 */
package com.fenvitix.orangeplay.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.fenvitix.orangeplay.type.GraphQLFloat
import com.fenvitix.orangeplay.type.GraphQLInt
import com.fenvitix.orangeplay.type.GraphQLString
import com.fenvitix.orangeplay.type.Image
import com.fenvitix.orangeplay.type.ImageType

/**
 * Built once when the object is first accessed. The four private lists are identical, hence the
 * duplicated-code suppression.
 */
@Suppress("DuplicatedCode", "KotlinRedundantDiagnosticSuppress")
internal object GameImagesInternalSelections {
  /**
   * Subfields of each screenshot entry. `url` and `type` are non-null, and the remaining five may
   * be absent.
   */
  private val __screenshots = listOf(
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
   * Same seven fields as `__screenshots`, kept as a separate list for the single cover image.
   */
  private val __cover = listOf(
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
   * Same field set again, for `promo`.
   */
  private val __promo = listOf(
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
   * Same field set again, for `icon`. Editing one of these four lists leaves the others unchanged,
   * so all of them must be edited together to keep the Image shape consistent.
   */
  private val __icon = listOf(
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
   * `screenshots` is a nullable list of Image with the fixed argument `limit = 20`, while `cover`,
   * `promo` and `icon` are nullable single Images without arguments. Unlike
   * `ContentInternalSelections.__root`, this list has no `__typename`, since no type-conditioned
   * fragment at this level needs one.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "screenshots",
      type = Image.type.list()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "limit",
          value = 20
        ).build()
      )
    ).selections(
      selections = __screenshots
    ).build(),
    CompiledField.Builder(
      name = "cover",
      type = Image.type
    ).selections(
      selections = __cover
    ).build(),
    CompiledField.Builder(
      name = "promo",
      type = Image.type
    ).selections(
      selections = __promo
    ).build(),
    CompiledField.Builder(
      name = "icon",
      type = Image.type
    ).selections(
      selections = __icon
    ).build()
  )
}
