/*
 * Registers the schema object type UnsubscribeUserResult by name, with no fields declared.
 */
package com.fenvitix.orangeplay.type

import com.apollographql.apollo3.api.ObjectType

class UnsubscribeUserResult {
    companion object {
        val type = ObjectType.Builder("UnsubscribeUserResult")
            .build()
    }
}
