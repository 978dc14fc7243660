/*
 * Declares the GraphQL interface type named Content for Apollo's schema metadata.
 */
package com.fenvitix.orangeplay.type

import com.apollographql.apollo3.api.InterfaceType

class Content {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Content")
        .build()
  }
}
