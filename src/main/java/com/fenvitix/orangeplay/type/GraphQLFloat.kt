/*
 * Declares the built-in GraphQL Float scalar, mapped to Kotlin Float.
 */
package com.fenvitix.orangeplay.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
  }
}
