package com.fenvitix.orangeplay

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.fenvitix.orangeplay.type.WidgetType

/**
 * Apollo Kotlin query; id defaults to Optional.absent(), so the variable is left out of the
 * request entirely, which differs from Optional.present(null) sending an explicit null.
 */
public class WidgetQuery(
  public val id: Optional<String?> = Optional.absent(),
) : Query<WidgetQuery.Data> {
  /**
   * Each onXxxBox field holds the matching inline fragment and is non-null only when __typename
   * matches that box type; expect at most one set per widget.
   */
  public data class Widget(
    public val __typename: String,
    public val id: String,
    public val title: String?,
    public val boxType: WidgetType,
    public val cachable: Boolean?,
    public val onPagesBox: OnPagesBox?,
    public val onCarouselBox: OnCarouselBox?,
    public val onBannerImageBox: OnBannerImageBox?,
    public val onListHorizontalBox: OnListHorizontalBox?,
    public val onListHorizontalMoreInfoBox: OnListHorizontalMoreInfoBox?,
    public val onListVerticalBox: OnListVerticalBox?,
    public val onOthersListBox: OnOthersListBox?,
    public val onBannerProductBox: OnBannerProductBox?,
    public val onBannerProductExternalBox: OnBannerProductExternalBox?,
    public val onOfferCardBox: OnOfferCardBox?,
    public val onListFullBox: OnListFullBox?,
    public val onGameDetailBox: OnGameDetailBox?,
    public val onOfferDetailBox: OnOfferDetailBox?,
    public val onGameTagsBox: OnGameTagsBox?,
    public val onWelcomeBox: OnWelcomeBox?,
    public val onContentCardBox: OnContentCardBox?,
    public val onPaymentOkListBox: OnPaymentOkListBox?,
    public val onPaymentKoListBox: OnPaymentKoListBox?,
    public val onPaymentEmptyListBox: OnPaymentEmptyListBox?,
    public val onClick2CallBox: OnClick2CallBox?,
  )
}
