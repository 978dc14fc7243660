package com.fenvitix.orangeplay

import com.apollographql.apollo3.api.Query
import com.fenvitix.orangeplay.type.ImageType

// Nested data classes for product images, a tag and top images.
class WidgetQuery() : Query<WidgetQuery.Data> {
  /**
   * url and type are the only non-null fields; title, alt, ratio, height and width may be null, so
   * callers must handle their absence.
   */
  data class ProductImage(
    val url: kotlin.String,
    val title: kotlin.String?,
    val alt: kotlin.String?,
    val ratio: kotlin.Double?,
    val height: kotlin.Int?,
    val width: kotlin.Int?,
    val type: ImageType
  )

  /**
   * Same fields and nullability as ProductImage but a distinct type, so values of one cannot be
   * passed where the other is expected.
   */
  data class ProductImage1(
    val url: kotlin.String,
    val title: kotlin.String?,
    val alt: kotlin.String?,
    val ratio: kotlin.Double?,
    val height: kotlin.Int?,
    val width: kotlin.Int?,
    val type: ImageType
  )

  data class Tag(
    val text: kotlin.String,
    val action: Action8
  )

  data class TopImage(
    val alt: kotlin.String?,
    val height: kotlin.Int?,
    val ratio: kotlin.Double?,
    val raw: kotlin.String?,
    val resolution: kotlin.Int?,
    val title: kotlin.String?,
    val type: ImageType,
    val url: kotlin.String,
    val width: kotlin.Int?
  )

  /**
   * Unlike TopImage this has no alt, title or resolution.
   */
  data class TopImage1(
    val height: kotlin.Int?,
    val ratio: kotlin.Double?,
    val raw: kotlin.String?,
    val type: ImageType,
    val url: kotlin.String,
    val width: kotlin.Int?
  )

}
