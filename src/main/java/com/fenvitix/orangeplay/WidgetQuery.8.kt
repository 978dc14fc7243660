package com.fenvitix.orangeplay

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.fenvitix.orangeplay.type.PageType
import com.fenvitix.orangeplay.type.PaymentState
import com.fenvitix.orangeplay.type.TemplateType

/**
 * Generated code declares shadowed names and unused lambda parameters, so these two warnings are
 * silenced for the whole class.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class WidgetQuery(
  private val id: Optional<String?> = Optional.Absent,
) : Query<WidgetQuery.Data> {
  /**
   * Page carries only the page's id, title and type; type is non-null while title may be absent.
   */
  data class Page(
    val id: String,
    val title: String?,
    val type: PageType,
  )

  /**
   * PaymentsKo mirrors PaymentsOk but uses ProductImage1 and an unsubscribe fragment in place of
   * active and pending ones.
   */
  data class PaymentsKo(
    val __typename: String,
    val id: String,
    val productId: Int?,
    val state: PaymentState?,
    val offerProposal: String?,
    val lastBilling: Any?,
    val nextBilling: Any?,
    val startBilling: Any?,
    val productName: String?,
    val productImage: ProductImage1?,
    val onUnsubPayment: OnUnsubPayment?,
  )

  /**
   * Null when the payment is not an unsubscribe payment.
   */
  data class OnUnsubPayment(
    val callToAction: CallToAction6?,
  )

  data class OnWelcomeBox(
    val __typename: String,
    val id: String,
    val title: String?,
    val subtitle: String?,
    val template: TemplateType?,
  )

  data class PaymentsOk(
    val __typename: String,
    val id: String,
    val productId: Int?,
    val state: PaymentState?,
    val offerProposal: String?,
    val lastBilling: Any?,
    val nextBilling: Any?,
    val startBilling: Any?,
    val productName: String?,
    val productImage: ProductImage?,
    val onActivePayment: OnActivePayment?,
    val onPendingPayment: OnPendingPayment?,
  )

  /**
   * Null unless the payment is pending; __typename tells which concrete type matched.
   */
  data class OnPendingPayment(
    val __typename: String,
    val message: String?,
  )
}
