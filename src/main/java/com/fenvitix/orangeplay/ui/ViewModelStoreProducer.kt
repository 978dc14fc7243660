/*
 * Exposes the activity's view-model store as a callable, reading it again on each invocation.
 */
package com.fenvitix.orangeplay.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
