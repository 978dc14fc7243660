/*
 * Holds the five navigation arguments of the Mobile Connect confirmation screen as an immutable
 * value with structural equality. fromBundle reads them from a Bundle and checks each key before
 * construction. Only isEnforced may be absent; any other missing key, or a null string, throws
 * IllegalArgumentException. hashCode, equals and toString all cover the same five fields in the
 * same order.
 */
package com.orange.authentication.manager.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

class ConfirmationAuthenticationMobileConnectFragmentArgs(
    private val login: String,
    private val mclogin: String,
    private val isRemember: Boolean,
    private val isEnforced: Boolean,
    private val isTablet: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmationAuthenticationMobileConnectFragmentArgs {
            // Sets the class loader so the bundle unparcels with this class's loader before any
            // key is read.
            bundle.classLoader = ConfirmationAuthenticationMobileConnectFragmentArgs::class.java.classLoader
            // A missing key and a key present with a null value are rejected with different
            // messages; both throw IllegalArgumentException.
            val __login : String?
            if (bundle.containsKey("login")) {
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
            val __isRemember : Boolean
            if (bundle.containsKey("isRemember")) {
                // For booleans only presence is checked, since getBoolean cannot return null.
                __isRemember = bundle.getBoolean("isRemember")
            } else {
                throw IllegalArgumentException("Required argument \"isRemember\" is missing and does not have an android:defaultValue")
            }
            val __isEnforced : Boolean
            if (bundle.containsKey("isEnforced")) {
                __isEnforced = bundle.getBoolean("isEnforced")
            } else {
                // The only optional argument: an absent isEnforced becomes false instead of
                // throwing.
                __isEnforced = false
            }
            val __isTablet : Boolean
            if (bundle.containsKey("isTablet")) {
                __isTablet = bundle.getBoolean("isTablet")
            } else {
                throw IllegalArgumentException("Required argument \"isTablet\" is missing and does not have an android:defaultValue")
            }
            return ConfirmationAuthenticationMobileConnectFragmentArgs(__login, __mclogin, __isRemember, __isEnforced, __isTablet)
        }
    }
    /**
     * Folds the fields with multiplier 31 and maps booleans to 1 or 0. For login "a" and mclogin
     * "b" with all flags false, 97*31+98 = 3105, which becomes 92,501,055 after three more
     * multiplications; isTablet true adds 1.
     */
    override fun hashCode(): Int {
        var result = login.hashCode()
        result = 31 * result + mclogin.hashCode()
        result = 31 * result + (if (isRemember) 1 else 0)
        result = 31 * result + (if (isEnforced) 1 else 0)
        result = 31 * result + (if (isTablet) 1 else 0)
        return result
    }
    /**
     * Compares exactly the fields hashed above, so equal instances always share a hash code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ConfirmationAuthenticationMobileConnectFragmentArgs) return false
        if (this.login != other.login) return false
        if (this.mclogin != other.mclogin) return false
        if (this.isRemember != other.isRemember) return false
        if (this.isEnforced != other.isEnforced) return false
        if (this.isTablet != other.isTablet) return false
        return true
    }
    /**
     * Prints all five fields, including both login strings, as they are.
     */
    override fun toString(): String {
        return "ConfirmationAuthenticationMobileConnectFragmentArgs(login=" + login + ", mclogin=" + mclogin +
            ", isRemember=" + isRemember + ", isEnforced=" + isEnforced + ", isTablet=" + isTablet + ")"
    }
}
