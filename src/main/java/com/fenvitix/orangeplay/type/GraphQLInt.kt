/*
 * Declares the built-in GraphQL Int scalar, mapped to Kotlin Int.
 */
package com.fenvitix.orangeplay.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
