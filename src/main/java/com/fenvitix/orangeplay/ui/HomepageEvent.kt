/*
 * Sends the homepage event only when the stored terms-popup acceptance reads true.
 */
package com.fenvitix.orangeplay.ui

import com.fenvitix.orangeplay.utils.GameCloud
import com.fenvitix.orangeplay.utils.PrefsDataStore

suspend fun MainActivity.sendHomepageEventIfAccepted() {
    if (PrefsDataStore.isTermsPopupAcceptedDirect(applicationContext))
        GameCloud.eventHomepage(applicationContext)
}
