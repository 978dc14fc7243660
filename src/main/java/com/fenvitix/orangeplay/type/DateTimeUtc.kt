/*
 * Declares the DateTimeUtc GraphQL scalar, mapped to the Kotlin type Any.
 */
package com.fenvitix.orangeplay.type

import com.apollographql.apollo3.api.CustomScalarType

class DateTimeUtc {
  companion object {
    val type: CustomScalarType = CustomScalarType("DateTimeUtc", "kotlin.Any")
  }
}
