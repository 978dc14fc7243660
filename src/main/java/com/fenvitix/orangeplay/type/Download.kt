/*
 * Declares the GraphQL object type named Download for Apollo's schema metadata.
 */
package com.fenvitix.orangeplay.type

import com.apollographql.apollo3.api.ObjectType

class Download {
  companion object {
    val type: ObjectType = ObjectType.Builder("Download")
        .build()
  }
}
