/*
 * Declares the built-in GraphQL Boolean scalar, mapped to Kotlin Boolean.
 */
package com.fenvitix.orangeplay.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
