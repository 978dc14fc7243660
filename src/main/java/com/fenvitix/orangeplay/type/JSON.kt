/*
 * Declares the JSON GraphQL scalar, mapped to the Kotlin type Any.
 */
package com.fenvitix.orangeplay.type

import com.apollographql.apollo3.api.CustomScalarType

class JSON {
  companion object {
    val type: CustomScalarType = CustomScalarType("JSON", "kotlin.Any")
  }
}
