/*
 * Adapts a lambda to the navigate-up listener; the lambda's Boolean is returned as the handled
 * result.
 */
package com.orange.authentication.manager.ui

import androidx.navigation.ui.AppBarConfiguration

class ToolbarNavigateUpListener(private val callback: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener  {
    override fun onNavigateUp(): Boolean {
        return callback.invoke()
    }

}
