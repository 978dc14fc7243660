/*
 * Declares the GraphQL interface type named Payment for Apollo's schema metadata.
 */
package com.fenvitix.orangeplay.type

import com.apollographql.apollo3.api.InterfaceType

class Payment {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Payment")
        .build()
  }
}
