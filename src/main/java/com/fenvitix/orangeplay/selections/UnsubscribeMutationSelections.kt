/*
 * Compiled selections for the unsubscribe mutation, which calls unsubscribeUser with the
 * operation's paymentId variable and reads back whether it succeeded, plus an optional message.
 */
package com.fenvitix.orangeplay.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.fenvitix.orangeplay.type.GraphQLBoolean
import com.fenvitix.orangeplay.type.GraphQLString
import com.fenvitix.orangeplay.type.UnsubscribeUserResult

/**
 * Compiled selections of the unsubscribe mutation.
 */
internal object UnsubscribeMutationSelections {
  /**
   * success is declared notNull, while message may be null.
   */
  private val __unsubscribeUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The result object is notNull as well, unlike the root fields of the query selections.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unsubscribeUser",
      type = UnsubscribeUserResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "paymentId",
        value = CompiledVariable("paymentId")
      ).build()
    ))
    .selections(__unsubscribeUser)
    .build()
  )
}
