package com.fenvitix.orangeplay

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.fenvitix.orangeplay.type.TemplateType

/**
 * Apollo query for one widget; id is Optional so the variable can be omitted from the request
 * entirely rather than sent as null.
 */
class WidgetQuery(
  val id: Optional<String>,
) : Query<WidgetQuery.Data> {

  // Data holders for the widget's payment, banner, carousel and click-to-call items.
  data class OnActivePayment(
    val callToAction: CallToAction5?,
  )

  /**
   * Fragment shapes keyed by __typename; only the case matching the returned type is expected to
   * be filled.
   */
  data class OnBannerImageBox(
    val __typename: String,
    val action: Action?,
    val mainImage: MainImage?,
    val template: TemplateType?,
  )

  /**
   * contents is non-null but may be an empty list.
   */
  data class OnBannerProductBox(
    val __typename: String,
    val id: String,
    val action: Action3?,
    val title: String?,
    val subtitle: String?,
    val caption: String?,
    val topImage: TopImage?,
    val contents: List<Content4>,
  )

  data class OnBannerProductExternalBox(
    val __typename: String,
    val id: String,
    val action: Action4?,
    val title: String?,
    val subtitle: String?,
    val caption: String?,
    val topImage: TopImage1?,
    val bottomImage: BottomImage?,
  )

  data class OnCarouselBox(
    val __typename: String,
    val template: TemplateType?,
    val contents: List<Content>,
  )

  data class OnClick2CallBox(
    val id: String,
    val label: String?,
    val title: String?,
    val subtitle: String?,
    val callToAction: CallToAction7?,
  )
}
