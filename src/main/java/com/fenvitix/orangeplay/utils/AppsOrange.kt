/*
 * Reports whether one fixed package is installed on the device. getPackageInfo throws when the
 * package is absent, and every exception maps to false. GameCloud checks this before each of its
 * library calls.
 */
package com.fenvitix.orangeplay.utils

import android.content.Context
import android.content.pm.PackageManager

object AppsOrange {

    fun getInstalled(context: Context): Boolean {
        return try {
            context.packageManager.getPackageInfo("com.orange.update", PackageManager.GET_ACTIVITIES)
            true
        } catch (e: Exception) {
            false
        }
    }
}
