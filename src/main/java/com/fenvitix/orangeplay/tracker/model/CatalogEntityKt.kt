package com.fenvitix.orangeplay.tracker.model

/**
 * Extension to convert Catalog data class to HashMap
 */
internal fun CatalogEntity.toHashMap(): HashMap<String, out Any?> {
    // All four keys are always present; nullable fields map to null.
    return hashMapOf(
        "rubric_name" to rubricName,
        "product_position" to productPosition,
        "product_publication_date" to productPublicationDate,
        "rubric_type" to rubricType
    )
}
