/*
 * A semantics block that gives any node it is applied to the content description "button dialog
 * back".
 */
package com.fenvitix.orangeplay.ui.component

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

val switchToWifiBackSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription =
        "button dialog back"
}
