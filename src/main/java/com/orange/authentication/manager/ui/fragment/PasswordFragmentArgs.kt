/*
 * Reads the password screen's navigation Bundle into a typed value. Unlike
 * MobileConnectFragmentArgs, all five keys are required here. fromBundle checks them in
 * declaration order and throws IllegalArgumentException at the first missing key, or when login is
 * present but null. The keys match those written by MobileConnectFragmentDirections, which always
 * puts all five.
 */
package com.orange.authentication.manager.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class PasswordFragmentArgs(
    val login: String,
    val isRemember: Boolean,
    val isEnforced: Boolean,
    val isConfirmation: Boolean,
    val isTablet: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PasswordFragmentArgs {
            // Set before reading so that any parcelled values resolve with this class's loader.
            bundle.classLoader = PasswordFragmentArgs::class.java.classLoader
            val __login : String?
            if (bundle.containsKey("login")) {
                __login = bundle.getString("login")
                if (__login == null) {
                    throw IllegalArgumentException("Argument \"login\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"login\" is missing and does not have an android:defaultValue")
            }
            val __isRemember : Boolean = if (bundle.containsKey("isRemember")) {
                // A type mismatch is not rejected here, because Bundle.getBoolean falls back to
                // false when the stored value is not a Boolean.
                bundle.getBoolean("isRemember")
            } else {
                throw IllegalArgumentException("Required argument \"isRemember\" is missing and does not have an android:defaultValue")
            }

            // Required here, even though MobileConnectFragmentArgs treats the same key as optional
            // with a false default.
            val __isEnforced : Boolean = if (bundle.containsKey("isEnforced")) {
                bundle.getBoolean("isEnforced")
            } else {
                throw IllegalArgumentException("Required argument \"isEnforced\" is missing and does not have an android:defaultValue")
            }
            val __isConfirmation : Boolean = if (bundle.containsKey("isConfirmation")) {
                bundle.getBoolean("isConfirmation")
            } else {
                throw IllegalArgumentException("Required argument \"isConfirmation\" is missing and does not have an android:defaultValue")
            }
            val __isTablet : Boolean = if (bundle.containsKey("isTablet")) {
                bundle.getBoolean("isTablet")
            } else {
                throw IllegalArgumentException("Required argument \"isTablet\" is missing and does not have an android:defaultValue")
            }
            return PasswordFragmentArgs(__login, __isRemember, __isEnforced,__isConfirmation, __isTablet)
        }
    }
}
