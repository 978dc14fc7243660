/*
 * A semantics block that gives any node it is applied to the content description "button dialog".
 */
package com.fenvitix.orangeplay.ui.component

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

val switchToWifiDialogSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription =
        "button dialog"
}
