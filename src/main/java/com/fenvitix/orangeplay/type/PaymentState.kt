/*
 * Mirrors the GraphQL PaymentState enum with EXPIRED, GRACE and PAID; safeValueOf returns
 * UNKNOWN__ for any other string, so an unseen server state never throws, and knownValues excludes
 * UNKNOWN__.
 */
package com.fenvitix.orangeplay.type

import com.apollographql.apollo3.api.EnumType

enum class PaymentState(val rawValue: String) {
  EXPIRED("EXPIRED"),
  
  GRACE("GRACE"),
  
  PAID("PAID"),
  
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "PaymentState",
      values = listOf(
        "EXPIRED",
        "GRACE",
        "PAID"
      )
    )

    fun safeValueOf(rawValue: String): PaymentState = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__

    fun knownValues(): Array<PaymentState> = arrayOf(
      EXPIRED,
      GRACE,
      PAID
    )
  }
}
