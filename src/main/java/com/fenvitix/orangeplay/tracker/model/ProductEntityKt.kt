/*
 * Turns a ProductEntity into a map keyed by the same snake_case names its serializer uses.
 */
package com.fenvitix.orangeplay.tracker.model

internal fun ProductEntity.toHashMap(): HashMap<String, out Any?> {
    // Null fields stay in the map as null values under their key.
    return hashMapOf(
        "product_category" to productCategory,
        "product_id" to productId,
        "product_name" to productName,
        "editor_id" to editorId,
        "editor_name" to editorName,
        "deeplink" to deeplink,
        "product_type" to productType,
        "user_status" to userStatus
    )
}
