/*
 * Supplies a reusable semantics block that gives dialog buttons a fixed accessibility content
 * description.
 */
package com.fenvitix.orangeplay.ui.component

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

val DialogButtonSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "button dialog"
}
