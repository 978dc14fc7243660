package com.fenvitix.orangeplay

import com.apollographql.apollo3.api.Query
import com.fenvitix.orangeplay.fragment.ContentInternal

/**
 * The suppressions cover shadowed names and unused lambda parameters, both expected in this shape
 * of query class.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class WidgetQuery : Query<WidgetQuery.Data> {
  /**
   * Each CallToAction class pairs a label with the action it opens. The numbered classes differ
   * only in their action type and field order, one for each box in the document that selects
   * callToAction.
   */
  data class CallToAction3(
    val action: Action7,
    val text: String
  )

  data class CallToAction4(
    val action: Action9,
    val text: String
  )

  data class CallToAction5(
    val text: String,
    val action: Action10
  )

  data class CallToAction6(
    val text: String,
    val action: Action11
  )

  data class CallToAction7(
    val text: String,
    val action: Action12
  )

  /**
   * Both fields are nullable, so a category may arrive with no name or no default action.
   */
  data class Category(
    val name: String?,
    val actionDefault: ActionDefault?
  )

  /**
   * Content through Content4 share one shape: the __typename string plus the fields of the
   * ContentInternal fragment, which the document selects on every content list.
   */
  data class Content(
    val __typename: String,
    val contentInternal: ContentInternal
  )

  data class Content1(
    val __typename: String,
    val contentInternal: ContentInternal
  )

  data class Content2(
    val __typename: String,
    val contentInternal: ContentInternal
  )

  data class Content3(
    val __typename: String,
    val contentInternal: ContentInternal
  )

  data class Content4(
    val __typename: String,
    val contentInternal: ContentInternal
  )

  companion object {
    /**
     * The "${"$"}" pieces put a literal dollar sign into the text, since a bare "$id" in a Kotlin
     * string would be read as a template reference. If no id variable is sent, the server falls
     * back to the default id written in the document.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query Widget(${"$"}id: ID! = \"offertags-169778\" ) { widget(id: ${"$"}id) { __typename id title boxType cachable ... on PagesBox { __typename pages { id title type } } ... on CarouselBox { __typename template contents(limit: 4) { __typename ...ContentInternal } } ... on BannerImageBox { __typename action { pageId pageType target url } mainImage { url ratio width height type } template } ... on ListHorizontalBox { __typename backgroundEvidence offerProposal title template contents(limit: 8) { __typename ...ContentInternal } } ... on ListHorizontalMoreInfoBox { __typename caption callToAction { action { pageId pageType target url } text } contents(limit: 8) { __typename ...ContentInternal } } ... on ListVerticalBox { __typename caption callToAction { action { pageId pageType target url } text } contents(limit: 3) { __typename ...ContentInternal } } ... on OthersListBox { __typename title categories { name actionDefault { pageType pageId url } } } ... on BannerProductBox { __typename id action { pageId pageType target url } title subtitle caption topImage { alt height ratio raw resolution title type url width } contents(limit: 4) { __typename ...ContentInternal } } ... on BannerProductExternalBox { __typename id action { pageId pageType target url } title subtitle caption topImage { height ratio raw type url width } bottomImage { height ratio raw type url width } } ... on OfferCardBox { __typename id action { pageId pageType target url } title subtitle caption offerProposal mainImage { height ratio raw type url width } logoImage { height ratio raw type url width } } ... on ListFullBox { __typename id title contents(limit: 50) { __typename ...ContentInternal } } ... on GameDetailBox { __typename id title callToAction { action { pageId pageType target url } text } game { __typename ...ContentInternal } } ... on OfferDetailBox { __typename id title callToAction { action { pageId pageType target url } text } offer { __typename ...ContentInternal } } ... on GameTagsBox { __typename id boxType title tags { text action { pageId pageType target url } } } ... on WelcomeBox { __typename id title subtitle template } ... on ContentCardBox { __typename id offerProposal mainImage { height ratio raw type url width } game { __typename ...ContentInternal } callToAction { action { pageId pageType target url } text } } ... on PaymentOkListBox { id title paymentsOk { __typename id productId state offerProposal lastBilling nextBilling startBilling productName productImage { url title alt ratio height width type } ... on ActivePayment { callToAction { text action { pageId pageType target url } } } ... on PendingPayment { __typename message } } } ... on PaymentKoListBox { id title paymentsKo { __typename id productId state offerProposal lastBilling nextBilling startBilling productName productImage { url title alt ratio height width type } ... on UnsubPayment { callToAction { text action { pageId pageType target url } } } } } ... on PaymentEmptyListBox { id title subtitle } ... on Click2CallBox { id label title subtitle callToAction { text action { pageId pageType target url } } } } }  fragment GameImagesInternal on GameImages { screenshots(limit: 20) { url title alt ratio height width type } cover { url title alt ratio height width type } promo { url title alt ratio height width type } icon { url title alt ratio height width type } }  fragment ContentInternal on Content { __typename id title publisher description shortDescription format editorId isWrapper isDeepLink productCategory actionDefault { pageId pageType target url } gallery(ratio: 1, limit: 1) { url title alt ratio height width type } ... on BaseContent { editor } ... on AndroidApplication { appId pegi size editor byteSize gameImages { __typename ...GameImagesInternal } } ... on Html5Application { urlPlay pegi size editor gameImages { __typename ...GameImagesInternal } } ... on AndroidOffer { appId pegi size editor shortDescription byteSize gameImages { __typename ...GameImagesInternal } } }"
  }
}
