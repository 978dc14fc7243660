// Stand-in for the Snowplow Android tracker's configurations (analytics SDK, not served): plain holders of the
// settings the app passes to Snowplow.createTracker.
package com.snowplowanalytics.snowplow.configuration

import com.snowplowanalytics.snowplow.network.HttpMethod
import com.snowplowanalytics.snowplow.util.TimeMeasure

interface Configuration

class NetworkConfiguration(val endpoint: String, val method: HttpMethod)

class SessionConfiguration(val foregroundTimeout: TimeMeasure, val backgroundTimeout: TimeMeasure) : Configuration

class TrackerConfiguration(val appId: String) : Configuration {
    /** The contexts and automatic trackings switched on, by name. */
    val enabled = mutableSetOf<String>()

    private fun set(name: String, on: Boolean) = apply { if (on) enabled.add(name) else enabled.remove(name) }

    fun sessionContext(on: Boolean) = set("sessionContext", on)
    fun platformContext(on: Boolean) = set("platformContext", on)
    fun lifecycleAutotracking(on: Boolean) = set("lifecycleAutotracking", on)
    fun screenViewAutotracking(on: Boolean) = set("screenViewAutotracking", on)
    fun screenContext(on: Boolean) = set("screenContext", on)
    fun applicationContext(on: Boolean) = set("applicationContext", on)
    fun exceptionAutotracking(on: Boolean) = set("exceptionAutotracking", on)
    fun installAutotracking(on: Boolean) = set("installAutotracking", on)
}
