/*
 * Stateless singleton semantics block; applying it gives a node a fixed content description, the
 * same for each use.
 */
package com.fenvitix.orangeplay.ui.component

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal object ButtonDialogSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "button dialog"
    }
}
