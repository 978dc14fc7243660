package com.fenvitix.orangeplay.tracker.model

import kotlinx.serialization.Serializable

/**
 * rubricType defaults to the four-letter text null, not a Kotlin null.
 */
@Serializable
internal data class CatalogEntity(
    val rubricName: String? = null, // Name of the rubric containing the product.
    val productPosition: Int? = null, // Position of the product within the rubric.
    val productPublicationDate: String? = null, // Date when the product was published or made available.
    val rubricType: String = "null" // Type of rubric in which the product is displayed.
) {

    /**
     * Leaves publication date null; rubricType has no default here.
     */
    constructor(typename: String?, productPosition: Int?, rubricType: String) : this(
        typename,
        productPosition,
        null,
        rubricType
    )
}
