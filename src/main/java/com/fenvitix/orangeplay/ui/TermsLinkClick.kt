/*
 * Opens the legal mentions page in a Custom Tab and logs a debug interaction for the tap.
 */
package com.fenvitix.orangeplay.ui

import android.content.Context
import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent

import com.fenvitix.orangeplay.loggers.logs.DebugEvents

class TermsLinkClick(
    private val context: Context
): () -> Unit {
    override fun invoke() {
        CustomTabsIntent.Builder()
            .build()
            .launchUrl(
                context,
                Uri.parse("https://legal.example/mentions")
            )

        // This runs only after launchUrl returns, so nothing is logged if launching throws.
        DebugEvents.sendInteractionEvent(
            "Terms blocking first start url https://legal.example/mentions", "tapped"
        )
    }
}
