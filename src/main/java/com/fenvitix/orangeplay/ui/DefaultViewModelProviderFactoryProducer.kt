/*
 * Wraps an activity as a callable that returns its default view-model factory, reading it on each
 * call rather than at construction.
 */
package com.fenvitix.orangeplay.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelProviderFactoryProducer(val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
