/*
 * Compiled selections for the page query, three levels deep: page(id: $id) returns a page whose
 * widgets list has its own field set. Each level's list is handed to the one above through
 * selections(), so __widgets, __page and __root are declared in that order for object
 * initialization.
 */
package com.fenvitix.orangeplay.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.fenvitix.orangeplay.type.GraphQLBoolean
import com.fenvitix.orangeplay.type.GraphQLID
import com.fenvitix.orangeplay.type.GraphQLString
import com.fenvitix.orangeplay.type.Page
import com.fenvitix.orangeplay.type.PageType
import com.fenvitix.orangeplay.type.Widget
import com.fenvitix.orangeplay.type.WidgetType

/**
 * Compiled selections of the page query.
 */
internal object PageQuerySelections {
  /**
   * Per widget, id and boxType are notNull and can be relied on, while title and cachable can be
   * null.
   */
  private val __widgets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "boxType",
      type = WidgetType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "cachable",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * widgets uses list() without notNull, so the list and each element in it may be null; the
   * page's own id and type are required.
   */
  private val __page: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = PageType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "widgets",
      type = Widget.type.list()
    ).selections(__widgets)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "page",
      type = Page.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build()
    ))
    .selections(__page)
    .build()
  )
}
