package com.fenvitix.orangeplay.tracker.model

import com.fenvitix.orangeplay.fragment.ContentInternal

/**
 * Whether a content is a wrapped game, and the package of the application or offer it installs
 * (empty when it installs none).
 */
data class WrapperEntity(val isWrapper: Boolean, val packageName: String) {
    constructor(content: ContentInternal?) : this(
        isWrapper = content?.isWrapper ?: false,
        packageName = content?.onAndroidApplication?.appId ?: content?.onAndroidOffer?.appId ?: ""
    )
}

/**
 * Keys are the snake_case field names a tracker payload receives; renaming one changes what
 * receivers see.
 */
fun WrapperEntity.toHashMap() : HashMap<String, out Any>  {
    return hashMapOf(
        "is_wrapper" to isWrapper,
        "package_name" to packageName,
    )

}
