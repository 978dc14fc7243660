/*
 * Forwards LogManager events to the Newton SDK's shared instance, sending the category's enum name
 * as the event name; exceptions are caught and logged instead of being thrown.
 */
package com.fenvitix.orangeplay.loggers

import android.content.Context
import android.util.Log
import com.mileren.newton.Newton
import com.mileren.newton.SimpleObject
import javax.inject.Inject

class NewtonLogger : Logger {
    companion object {
        /**
         * Secret Key
         */
        const val NEWTON_SECRET = "NEWTON_SECRET_PLACEHOLDER"

        /**
         * External Id
         */
        const val NEWTON_EXTERNAL_ID = "USER_ID"
    }


    @Inject lateinit var appContext: Context

    override fun logEvent(event: LogManager.DebugEvent) {
        try {
            if (event.data != null ){
                // The data is serialized to a JSON string and reparsed as a SimpleObject, so
                // category VIEW goes out as "VIEW" carrying its payload fields.
                Newton.getSharedInstance().sendEvent(event.name.name,SimpleObject.fromJSONString(event.data.toString()))
            }else{
                Newton.getSharedInstance().sendEvent(event.name.name)
            }
        } catch (e: Exception) {
            // An exception with no message is swallowed without any log line.
            e.message?.let { Log.e(" NewtonLogger", it) }
        }
    }

    override fun logMessage(label: String, level: LogManager.Level, message: String) {
    }
}
