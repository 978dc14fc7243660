// Stand-in for the Snowplow Android tracker (analytics SDK, not served): createTracker makes a tracker that keeps
// the events it is handed in memory (trackedEvents) instead of sending them to the collector.
package com.snowplowanalytics.snowplow

import android.content.Context
import com.snowplowanalytics.snowplow.configuration.Configuration
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.event.SelfDescribing

object Snowplow {
    private var defaultTracker: TrackerController? = null

    @Synchronized
    fun createTracker(
        context: Context,
        namespace: String,
        network: NetworkConfiguration,
        vararg configurations: Configuration
    ): TrackerController = TrackerController(namespace, network, configurations.toList()).also { defaultTracker = it }

    /** The last tracker created, null before any. */
    fun getDefaultTracker(): TrackerController? = defaultTracker
}

class TrackerController(val namespace: String, val network: NetworkConfiguration, val configurations: List<Configuration>) {
    val trackedEvents: MutableList<SelfDescribing> = java.util.Collections.synchronizedList(mutableListOf())

    fun track(event: SelfDescribing) {
        trackedEvents.add(event)
    }
}
