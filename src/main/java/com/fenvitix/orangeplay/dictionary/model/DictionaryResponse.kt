/*
 * Describes a kotlinx-serializable response whose data object holds a list of key-value items.
 */
package com.fenvitix.orangeplay.dictionary.model

import kotlinx.serialization.Serializable

@Serializable
data class DictionaryResponse(
    val data: Data,
) {

    @Serializable
    data class Data(
        val dictionaryList: List<Item?>,
    )
    /**
     * List entries, keys and values may each be null.
     */
    @Serializable
    data class Item(
        val key: String?,
        val value: String?,
    )
}
