/*
 * Registers the schema interface Widget by name as a bare InterfaceType descriptor.
 */
package com.fenvitix.orangeplay.type

import com.apollographql.apollo3.api.InterfaceType

class Widget {
    companion object {
        val type = InterfaceType.Builder("Widget")
            .build()
    }
}
