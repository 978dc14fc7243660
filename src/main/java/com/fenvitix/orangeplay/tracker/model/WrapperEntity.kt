package com.fenvitix.orangeplay.tracker.model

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
