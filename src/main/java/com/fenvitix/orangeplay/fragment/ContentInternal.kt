/*
 * Holds one content item as the data of an Apollo GraphQL fragment. Shared fields sit at the top
 * level. The On-prefixed properties carry fields that only some content kinds have, so callers
 * check them for null before reading app or HTML5 details.
 */
package com.fenvitix.orangeplay.fragment

import com.apollographql.apollo3.api.Fragment
import com.fenvitix.orangeplay.type.FormatType
import com.fenvitix.orangeplay.type.ImageType
import com.fenvitix.orangeplay.type.PageType

/**
 * Both the gallery list and each of its entries are nullable, so both need null checks.
 */
data class ContentInternal(
  val __typename: String,
  val id: String,
  val title: String?,
  val publisher: String?,
  val description: String?,
  val shortDescription: String?,
  val format: FormatType,
  val editorId: String?,
  val isWrapper: Boolean?,
  val isDeepLink: Boolean?,
  val productCategory: String?,
  val actionDefault: ActionDefault?,
  val gallery: List<Gallery?>?,
  val onBaseContent: OnBaseContent?,
  val onAndroidApplication: OnAndroidApplication?,
  val onHtml5Application: OnHtml5Application?,
  val onAndroidOffer: OnAndroidOffer?
) : Fragment.Data {
  /**
   * Every field is nullable, so a default action may lack its page, target or URL.
   */
  data class ActionDefault(
    val pageId: String?,
    val pageType: PageType?,
    val target: String?,
    val url: String?
  )

  data class Gallery(
    val url: String,
    val title: String?,
    val alt: String?,
    val ratio: Double?,
    val height: Int?,
    val width: Int?,
    val type: ImageType
  )

  data class OnBaseContent(
    val editor: String?
  )

  data class OnAndroidApplication(
    val appId: String?,
    val pegi: String?,
    val size: String?,
    val editor: String?,
    val byteSize: Int?,
    val gameImages: GameImages?
  )

  data class OnHtml5Application(
    val urlPlay: String?,
    val pegi: String?,
    val size: String?,
    val editor: String?,
    val gameImages: GameImages1?
  )

  data class OnAndroidOffer(
    val appId: String?,
    val pegi: String?,
    val size: String?,
    val editor: String?,
    val shortDescription: String?,
    val byteSize: Int?,
    val gameImages: GameImages2?
  )

  /**
   * GameImages, GameImages1 and GameImages2 share one shape. Each is used by a different On-
   * property, and all three nest the same GameImagesInternal data.
   */
  data class GameImages(
    val __typename: String,
    val gameImagesInternal: GameImagesInternal
  )

  data class GameImages1(
    val __typename: String,
    val gameImagesInternal: GameImagesInternal
  )

  data class GameImages2(
    val __typename: String,
    val gameImagesInternal: GameImagesInternal
  )
}
