/*
 * Declares the GraphQL object type named GameImages for Apollo's schema metadata.
 */
package com.fenvitix.orangeplay.type

import com.apollographql.apollo3.api.ObjectType

class GameImages {
  companion object {
    val type: ObjectType = ObjectType.Builder("GameImages")
        .build()
  }
}
