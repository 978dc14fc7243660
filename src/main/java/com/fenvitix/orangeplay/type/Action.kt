/*
 * Declares the GraphQL object type named Action for Apollo's schema metadata.
 */
package com.fenvitix.orangeplay.type

import com.apollographql.apollo3.api.ObjectType

class Action {
  companion object {
    val type: ObjectType = ObjectType.Builder("Action")
        .build()
  }
}
