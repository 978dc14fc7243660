package com.fenvitix.orangeplay.loggers

import android.content.Context
import javax.inject.Inject
import org.json.JSONObject

class LogManager private constructor() {
    @Inject lateinit var appContext : Context

    private val loggers: MutableList<Logger> = mutableListOf()
      init {
         loggers.add(NewtonLogger())
     }

    //Log User Event
    fun logEvent(label: String, event: DebugEvent) {
        // Each registered logger receives the same event object in list order; the label argument
        // is never passed on to them.
        for (logger in loggers) {
            logger.logEvent(event)
        }
    }

     //Level of message
    enum class Level(val level: Int) {
        /**
         * Higher numbers mean more severe messages, from Trace at 1 up to Critical at 7.
         */
        Trace(1),
        Debug(2),
        Info(3),
        Notice(4),
        Warning(5),
        Error(6),
        Critical(7);
    }

    //Category of different **local statistics **
    enum class Category {
        VIEW, INTERACTION, STATE, DEBUG, NETWORK
    }

    //Event of a given category with its data; equality depends on the category only
    data class DebugEvent(val name: Category) {
        var data : JSONObject? = JSONObject()
    }

    /**
     * Only the companion can build the instance, since the constructor is private; getInstance
     * always returns the one shared LogManager.
     */
    companion object : SingletonHolder<LogManager>(::LogManager)

}
