package com.fenvitix.orangeplay

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query

/**
 * Apollo query returning Data; id is Optional so the variable can be left out of the request
 * entirely rather than sent as null.
 */
class WidgetQuery(private val id:Optional<String>) : Query<WidgetQuery.Data> {

    /**
     * Fields present only when the widget's runtime type is ListVerticalBox; contents is non-null,
     * so an empty list, not null, means no items.
     */
    data class OnListVerticalBox(
        val __typename:String,
        val caption:String?,
        val callToAction: CallToAction1?,
        val contents:List<Content3>
    )

    data class OnOfferCardBox(
        val __typename:String,
        val id:String,
        val action: Action5?,
        val title:String?,
        val subtitle:String?,
        val caption:String?,
        val offerProposal:String?,
        val mainImage: MainImage1?,
        val logoImage: LogoImage?
    )

    /**
     * offer is required here, while the other nested objects may be null.
     */
    data class OnOfferDetailBox(
        val __typename:String,
        val id:String,
        val title:String?,
        val callToAction: CallToAction3?,
        val offer: Offer
    )

    data class OnOthersListBox(
        val __typename:String,
        val title:String?,
        val categories:List<Category>?
    )

    data class OnPagesBox(
        val __typename:String,
        val pages:List<Page>?
    )

    /**
     * Unlike the other box types, the payment boxes carry no __typename field.
     */
    data class OnPaymentEmptyListBox(
        val id:String,
        val title:String?,
        val subtitle:String?
    )

    data class OnPaymentKoListBox(
        val id:String,
        val title:String?,
        val paymentsKo:List<PaymentsKo>?
    )

    data class OnPaymentOkListBox(
        val id:String,
        val title:String?,
        val paymentsOk:List<PaymentsOk>?
    )

}
