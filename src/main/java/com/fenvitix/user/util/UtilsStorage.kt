/*
 * Stores one boolean flag in a private shared-preferences file, with static methods to set it,
 * read it, and wipe the whole file.
 */
package com.fenvitix.user.util

import android.content.Context

class UtilsStorage {
    companion object {
        private const val forceDistributionGroupOnNewton = "forceDistributionGroupOnNewton"
        private const val PREFERENCES_FILE = "utils-preffile"

        fun clearAll(c: Context) {
            val prefs = c.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE)
            val editor = prefs.edit()
            editor.clear()
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a following read already sees the cleared state.
            editor.apply()
        }

        fun setForceDistributionGroupOnNewton(
            c: Context,
            forceDistributionGroupOnNewtonVal: Boolean
        ) {
            val prefs = c.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE)
            val editor = prefs.edit()
            editor.putBoolean(forceDistributionGroupOnNewton, forceDistributionGroupOnNewtonVal)
            editor.apply()
        }

        fun getForceDistributionGroupOnNewton(c: Context): Boolean {
            val prefs = c.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE)
            // Returns false when the key was never set or the file was cleared.
            return prefs.getBoolean(forceDistributionGroupOnNewton, false)
        }
    }
}
