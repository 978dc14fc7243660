/*
 * Holds offer tracking data that serializes under snake_case keys, can be built from a
 * ContentInternal, and flattens into a map using the same key names.
 */
package com.fenvitix.orangeplay.tracker.model

import com.fenvitix.orangeplay.fragment.ContentInternal

@kotlinx.serialization.Serializable
data class OfferEntity(

    @kotlinx.serialization.SerialName("offer_id")
    val offerId: String? = null,

    @kotlinx.serialization.SerialName("offer_name")
    val offerName: String? = null,

    @kotlinx.serialization.SerialName("editor_id")
    val offerEditorId: String? = null,

    @kotlinx.serialization.SerialName("editor_name")
    val offerEditorName: String? = null,

    @kotlinx.serialization.SerialName("pid")
    val pid: String? = null,

    @kotlinx.serialization.SerialName("user_status")
    val userStatus: String? = null,

) {

    /**
     * Only the id and title are copied, and userStatus becomes the four-letter text "null" rather
     * than a null value; the editor fields and pid stay null.
     */
    constructor(content: ContentInternal?) : this(
        offerId = content?.id,
        offerName = content?.title,
        userStatus = "null"
    )

}

/**
 * Null properties stay in the map as null values instead of being dropped.
 */
fun OfferEntity.toHashMap(): HashMap<String, String?> {
    return hashMapOf(
        "offer_id" to this.offerId,
        "offer_name" to this.offerName,
        "editor_id" to this.offerEditorId,
        "editor_name" to this.offerEditorName,
        "pid" to this.pid,
        "user_status" to this.userStatus
    )
}
