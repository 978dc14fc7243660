package com.fenvitix.orangeplay.tracker.model

/**
 * A subscription transaction: the payment and the product it pays for.
 */
internal data class TransactionEntity(
    val paymentId: String? = null,
    val productId: String? = null,
)

internal fun TransactionEntity.toHashMap(): HashMap<String, out Any?> {
    return hashMapOf(
        "payment_id" to paymentId,
        "product_id" to productId
    )
}
