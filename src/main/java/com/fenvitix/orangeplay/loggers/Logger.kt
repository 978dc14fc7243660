/*
 * Contract for a logging backend that receives category events and leveled, labelled messages.
 */
package com.fenvitix.orangeplay.loggers

interface Logger {
    fun logEvent(event: LogManager.DebugEvent)
    fun logMessage(label: String, level: LogManager.Level, message: String)
}
