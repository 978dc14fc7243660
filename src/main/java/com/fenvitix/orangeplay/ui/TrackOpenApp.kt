/*
 * Tracks an app-open event with status ok. The content, source and product fields are left null,
 * and the first-open flag is read from stored preferences through the application.
 */
package com.fenvitix.orangeplay.ui

import com.fenvitix.orangeplay.tracker.OpenAppStatus
import com.fenvitix.orangeplay.tracker.TrackerEvents
import com.fenvitix.orangeplay.utils.PrefsDataStore

suspend fun trackOpenApp(activity: MainActivity) {
    TrackerEvents.trackOpenApp(
        content = null,
        status = OpenAppStatus.ok,
        first = PrefsDataStore.isFirstTimeOpenApp(
            activity.application
        ),
        source = null,
        typename = null,
        productPosition = null,
        rubricType = null
    )
}
