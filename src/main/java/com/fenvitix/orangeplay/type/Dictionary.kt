/*
 * Declares the GraphQL object type named Dictionary for Apollo's schema metadata.
 */
package com.fenvitix.orangeplay.type

import com.apollographql.apollo3.api.ObjectType

class Dictionary {
  companion object {
    val type: ObjectType = ObjectType.Builder("Dictionary")
        .build()
  }
}
