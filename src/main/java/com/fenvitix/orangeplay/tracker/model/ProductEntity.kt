/*
 * Holds product details for tracking, written with snake_case JSON keys and buildable straight
 * from a ContentInternal.
 */
package com.fenvitix.orangeplay.tracker.model

import com.fenvitix.orangeplay.fragment.ContentInternal
import com.fenvitix.orangeplay.type.FormatType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ProductEntity(
    @SerialName("product_category") val productCategory: String? = null,
    @SerialName("product_id") val productId: String? = null,
    @SerialName("product_name") val productName: String? = null,
    @SerialName("editor_id") val editorId: String? = null,
    @SerialName("editor_name") val editorName: String? = null,
    val deeplink: Boolean? = null,
    @SerialName("product_type") var productType: String? = null,
    @SerialName("user_status") val userStatus: String? = null,
) {

    /**
     * Each field becomes null when content is null, except userStatus, which is always the text
     * "null" rather than a null value.
     */
    constructor(content: ContentInternal?) : this(
        productCategory = content?.productCategory,
        productId = content?.id,
        productName = content?.title,
        editorId = content?.editorId,
        editorName = content?.publisher,
        deeplink = content?.isDeepLink,
        productType = content?.format?.name,
        userStatus = "null"
    ) {
        // Runs after the primary constructor and replaces the format name with "html" for
        // HTML5APPLICATION, or "app" for any other format, null included.
        productType = if (content?.format == FormatType.HTML5APPLICATION) "html" else "app"
    }
}
