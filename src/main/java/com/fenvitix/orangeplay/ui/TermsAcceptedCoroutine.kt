/*
 * Records the user's answer to the terms popup. It switches GameCloud activation by that answer
 * and stores the choice, then marks the popup as accepted. Finally it sends a GameCloud homepage
 * event and a popup click to the tracker. All steps run one after another, so execute must be
 * called from a coroutine.
 */
package com.fenvitix.orangeplay.ui

import com.fenvitix.orangeplay.tracker.PopupActionType
import com.fenvitix.orangeplay.tracker.TrackerEvents
import com.fenvitix.orangeplay.utils.GameCloud
import com.fenvitix.orangeplay.utils.PrefsDataStore

class TermsAcceptedCoroutine(
    private val activity: MainActivity,
    private val accepted: Boolean,
    private val orangeAppsInstalled: Boolean
) {
    suspend fun execute() {
        GameCloud.activation(
            activity.applicationContext,
            accepted
        )

        PrefsDataStore.setGameCloudSDKAccepted(
            activity.applicationContext,
            accepted
        )

        // Stored as true whatever accepted is, so the popup counts as answered even when GameCloud
        // was declined.
        PrefsDataStore.setTermsPopupAccepted(
            activity.applicationContext,
            true
        )

        GameCloud.eventHomepage(
            activity.applicationContext
        )
        // The popup name reported depends on orangeAppsInstalled.
        TrackerEvents.trackPopupView(
            PopupActionType.click,
            if (orangeAppsInstalled) "Recommendation" else "Terms & Conditions"
        )
    }
}
