/*
 * Declares the GraphQL interface type named Category for Apollo's schema metadata.
 */
package com.fenvitix.orangeplay.type

import com.apollographql.apollo3.api.InterfaceType

class Category {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Category")
        .build()
  }
}
