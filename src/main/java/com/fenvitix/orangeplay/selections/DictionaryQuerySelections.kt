/*
 * Compiled selections for the dictionary query: a dictionaryList of key/value string pairs,
 * filtered on the server by a fixed argument.
 */
package com.fenvitix.orangeplay.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.fenvitix.orangeplay.type.Dictionary
import com.fenvitix.orangeplay.type.GraphQLString

/**
 * Compiled selections of the dictionary query.
 */
internal object DictionaryQuerySelections {
  private val __dictionaryList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * filter is the literal "NATIVE_" and not a CompiledVariable, so callers cannot change it; the
   * list and both entry fields are nullable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "dictionaryList",
      type = Dictionary.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "filter",
        value = "NATIVE_"
      ).build()
    ))
    .selections(__dictionaryList)
    .build()
  )
}
