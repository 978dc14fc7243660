/*
 * Mirrors the GraphQL ImageType enum of four image formats; safeValueOf maps any other raw string,
 * such as "GIF" or lowercase "jpg", to UNKNOWN__, which knownValues leaves out.
 */
package com.fenvitix.orangeplay.type

import com.apollographql.apollo3.api.EnumType

enum class ImageType(val rawValue: String) {
  JPG("JPG"),
  
  PNG("PNG"),
  
  SVG("SVG"),
  
  WEBP("WEBP"),
  
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "ImageType",
      values = listOf(
        "JPG",
        "PNG",
        "SVG",
        "WEBP"
      )
    )

    fun safeValueOf(rawValue: String): ImageType = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__

    fun knownValues(): Array<ImageType> = arrayOf(
      JPG,
      PNG,
      SVG,
      WEBP
    )
  }
}
