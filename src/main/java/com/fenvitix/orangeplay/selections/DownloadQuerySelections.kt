/*
 * Compiled selections for the download query, which asks for one Download by the operation's id
 * variable and reads back a message, an integer status and a download URL.
 */
package com.fenvitix.orangeplay.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.fenvitix.orangeplay.type.Download
import com.fenvitix.orangeplay.type.GraphQLInt
import com.fenvitix.orangeplay.type.GraphQLString

/**
 * Compiled selections of the download query.
 */
internal object DownloadQuerySelections {
  private val __download: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "urlDownload",
      type = GraphQLString.type
    ).build()
  )

  /**
   * CompiledVariable("id") binds the argument to the query's $id variable at execution; neither
   * download nor its three fields is notNull, so each may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "download",
      type = Download.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build()
    ))
    .selections(__download)
    .build()
  )
}
