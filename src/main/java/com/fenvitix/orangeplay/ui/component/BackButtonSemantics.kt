/*
 * Supplies a reusable semantics block that tags a back button with a fixed content description.
 */
package com.fenvitix.orangeplay.ui.component

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

val BackButtonSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "button dialog back"
}
