/*
 * Turns the mobile connect screen's navigation Bundle into a typed, immutable value. fromBundle
 * checks each key in declaration order. It throws IllegalArgumentException at the first required
 * key that is absent, or at a string key that holds null, so a partly filled Bundle never yields
 * an instance. isEnforced is the only key allowed to be missing.
 */
package com.orange.authentication.manager.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class MobileConnectFragmentArgs(
    val login: String,
    val mclogin: String,
    val isRemember: Boolean,
    val isEnforced: Boolean,
    val isTablet:Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MobileConnectFragmentArgs {
            // Sets this class's loader on the Bundle before any value is read, so unmarshalling
            // uses it.
            bundle.classLoader = MobileConnectFragmentArgs::class.java.classLoader
            val __login : String?
            if (bundle.containsKey("login")) {
                // A key can be present yet map to null, which containsKey alone does not catch.
                __login = bundle.getString("login")
                if (__login == null) {
                    throw IllegalArgumentException("Argument \"login\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"login\" is missing and does not have an android:defaultValue")
            }
            val __mclogin : String?
            if (bundle.containsKey("mclogin")) {
                __mclogin = bundle.getString("mclogin")
                if (__mclogin == null) {
                    throw IllegalArgumentException("Argument \"mclogin\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mclogin\" is missing and does not have an android:defaultValue")
            }
            val __isRemember : Boolean = if (bundle.containsKey("isRemember")) {
                bundle.getBoolean("isRemember")
            } else {
                throw IllegalArgumentException("Required argument \"isRemember\" is missing and does not have an android:defaultValue")
            }

            // An absent key defaults to false instead of throwing, so a Bundle holding only login,
            // mclogin, isRemember and isTablet still succeeds.
            val __isEnforced : Boolean = if (bundle.containsKey("isEnforced")) {
                bundle.getBoolean("isEnforced")
            } else {
               false
            }
            val __isTablet : Boolean = if (bundle.containsKey("isTablet")){
                bundle.getBoolean("isTablet")
            } else {
                throw IllegalArgumentException("Required argument \"isTablet\" is missing and does not have an android:defaultValue")
            }
            return MobileConnectFragmentArgs(__login, __mclogin, __isRemember, __isEnforced,__isTablet)
        }
    }
}
