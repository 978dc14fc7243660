/*
 * Builds category events with a JSONObject payload for interactions, views, network calls, state
 * changes and free debug text, and hands each to the LogManager singleton, whose logEvent ignores
 * the "not used" label and passes the event to each of its loggers. Apart from the DEBUG event,
 * each payload repeats the category in a "name" key.
 */
package com.fenvitix.orangeplay.loggers.logs

import com.fenvitix.orangeplay.loggers.LogManager
import org.json.JSONException

object DebugEvents {

     fun sendInteractionEvent(item: String, action: String) {
         val debugEvent =  LogManager.DebugEvent(LogManager.Category.INTERACTION)
         debugEvent.data?.put("name", "INTERACTION")
         debugEvent.data?.put("item", item)
         debugEvent.data?.put("action", action)
        LogManager.getInstance().logEvent("not used",debugEvent)
    }
    @Throws(JSONException::class)
    fun sendViewEventSection(section: String) {
        val debugEvent =  LogManager.DebugEvent(LogManager.Category.VIEW)
        debugEvent.data?.put("name", "VIEW")
        debugEvent.data?.put("section", section)
        LogManager.getInstance().logEvent("not used",debugEvent)
    }
    fun sendNetworkEvent(requestURL: String, requestBody: String? = null, response: String, error:String? = null) {
        val debugEvent =  LogManager.DebugEvent(LogManager.Category.NETWORK)
        debugEvent.data?.put("name", "NETWORK")
        debugEvent.data?.put("request_url", requestURL)
        // org.json's put with a null value removes the key, so with the default nulls for
        // requestBody and error the payload holds only name, request_url and response.
        debugEvent.data?.put("request_body", requestBody)
        debugEvent.data?.put("error", error)
        debugEvent.data?.put("response", response)
        LogManager.getInstance().logEvent("not used",debugEvent)
    }
    @Throws(JSONException::class)
    fun sendStateEvent(state: String) {
        val debugEvent =  LogManager.DebugEvent(LogManager.Category.STATE)
        debugEvent.data?.put("name", "STATE")
        debugEvent.data?.put("state", state)
        LogManager.getInstance().logEvent("not used",debugEvent)
    }
    fun sendDebugEvent(msg: String?) {
        val debugEvent =  LogManager.DebugEvent(LogManager.Category.DEBUG)
        // A null msg leaves the payload empty.
        debugEvent.data?.put("message", msg)
        LogManager.getInstance().logEvent("not used",debugEvent)
    }
}
