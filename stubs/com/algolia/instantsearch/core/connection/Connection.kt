// Stand-in for InstantSearch's connections (instantsearch-android is not served): a link between two parts that
// can be made and undone; a handler makes each one it is given.
package com.algolia.instantsearch.core.connection

interface Connection {
    val isConnected: Boolean
    fun connect()
    fun disconnect()
}

/** A connection made by [onConnect], whose returned action undoes it; connecting twice does nothing. */
class ConnectionImpl(private val onConnect: () -> () -> Unit) : Connection {
    private var undo: (() -> Unit)? = null
    override val isConnected: Boolean get() = undo != null

    override fun connect() {
        if (undo == null) undo = onConnect()
    }

    override fun disconnect() {
        undo?.invoke()
        undo = null
    }
}

class ConnectionHandler(vararg connections: Connection) {
    private val connections = mutableListOf<Connection>()

    init {
        connections.forEach { this += it }
    }

    operator fun plusAssign(connection: Connection) {
        connection.connect()
        connections += connection
    }

    fun clear() {
        connections.forEach { it.disconnect() }
        connections.clear()
    }
}
