/*
 * Declares the GraphQL object type named Page for Apollo's schema metadata.
 */
package com.fenvitix.orangeplay.type

import com.apollographql.apollo3.api.ObjectType

class Page {
  companion object {
    val type: ObjectType = ObjectType.Builder("Page")
        .build()
  }
}
