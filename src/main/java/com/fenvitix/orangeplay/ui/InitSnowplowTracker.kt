/*
 * Builds the Snowplow network, tracker and session configurations, registers a tracker named
 * "appTracker" on the application context, and then clears the in-progress flag. The flag is
 * cleared only after createTracker returns. Code that waits on the flag therefore sees an already
 * registered tracker. The configuration objects are built locally on each call and are not kept.
 */
package com.fenvitix.orangeplay.ui

import androidx.compose.runtime.MutableState
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.SessionConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.network.HttpMethod
import com.snowplowanalytics.snowplow.util.TimeMeasure
import java.util.concurrent.TimeUnit

suspend fun initSnowplowTracker(activity: MainActivity, userAndSnowplowInitInProgress: MutableState<Boolean>) {
    //initialize Snowplow tracker config
    val networkConfig =
        NetworkConfiguration("https://collector.example", HttpMethod.POST)
    // Turns on the session, platform, screen and application contexts, along with lifecycle,
    // screen-view, exception and install autotracking.
    val trackerConfig = TrackerConfiguration("YOUR_SNOWPLOW_APP_ID")
        .sessionContext(true)
        .platformContext(true)
        .lifecycleAutotracking(true)
        .screenViewAutotracking(true)
        .screenContext(true)
        .applicationContext(true)
        .exceptionAutotracking(true)
        .installAutotracking(true)
    // The foreground and background session timeouts are both 30 seconds.
    val sessionConfig = SessionConfiguration(
        foregroundTimeout = TimeMeasure(30, TimeUnit.SECONDS),
        backgroundTimeout = TimeMeasure(30, TimeUnit.SECONDS),
    )
    Snowplow.createTracker(
        activity.applicationContext,
        "appTracker",
        networkConfig,
        trackerConfig,
        sessionConfig
    )
    userAndSnowplowInitInProgress.value = false
}
