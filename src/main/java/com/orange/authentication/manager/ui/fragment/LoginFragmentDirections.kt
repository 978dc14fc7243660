/*
 * Creates navigation directions out of the login screen, each pairing a fixed action id with a
 * Bundle of arguments. The companion factories are the entry points. They wrap their parameters in
 * private data classes whose arguments getter copies every field into a new Bundle, under a key
 * equal to the field name. The first-screen route has no arguments and uses the library's
 * action-only type.
 */
package com.orange.authentication.manager.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.orange.authentication.manager.R

class LoginFragmentDirections private constructor() {
    /**
     * Being a data class, two directions built from the same values are equal and share a hash
     * code.
     */
    private data class ActionLoginFragmentToMcFragment(
        val login: String,
        val mclogin: String,
        val isRemember: Boolean,
        val isEnforced: Boolean,
        val isTablet: Boolean
    ) : NavDirections {
        override val actionId: Int get() {
            return R.id.action_login_fragment_to_mc_fragment
        }

        /**
         * Rebuilt on every read, so changing the returned Bundle leaves this object untouched.
         * Both strings go in with putString and the three flags with putBoolean.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("login", this.login)
            result.putString("mclogin", this.mclogin)
            result.putBoolean("isRemember", this.isRemember)
            result.putBoolean("isEnforced", this.isEnforced)
            result.putBoolean("isTablet", this.isTablet)
            return result
        }
    }

    private data class ActionLoginFragmentToPasswordFragment(
        val login: String,
        val isRemember: Boolean,
        val isEnforced: Boolean,
        val isConfirmation: Boolean,
        val isTablet: Boolean
    ) : NavDirections {
        override val actionId: Int get() {
            return R.id.action_login_fragment_to_password_fragment
        }

        /**
         * Same key scheme as the mc route, with isConfirmation in place of mclogin.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("login", this.login)
            result.putBoolean("isRemember", this.isRemember)
            result.putBoolean("isEnforced", this.isEnforced)
            result.putBoolean("isConfirmation", this.isConfirmation)
            result.putBoolean("isTablet", this.isTablet)
            return result
        }
    }

    private data class ActionLoginFragmentToLostFragment(var url: String? = null, var login: String? = null) :
        NavDirections {
        override val actionId: Int get() {
            return R.id.action_login_fragment_to_lost_fragment
        }

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("url", this.url)
            result.putString("login", this.login)
            return result
        }
    }

    companion object {
        fun actionToFirstFragment(): NavDirections {
            return ActionOnlyNavDirections(
                R.id.action_login_fragment_to_first_fragment)
        }

        /**
         * Arguments pass through unchanged in declaration order. Swapping two of the three
         * adjacent Boolean parameters at a call site still compiles but sends the wrong flags.
         */
        fun actionToMcFragment(
            login: String,
            mclogin: String,
            isRemember: Boolean,
            isEnforced: Boolean,
            isTablet: Boolean
        ): NavDirections {
            return ActionLoginFragmentToMcFragment(
                login,
                mclogin,
                isRemember,
                isEnforced,
                isTablet
            )
        }

        /**
         * Here isConfirmation sits between isEnforced and isTablet, so positional calls must
         * follow this order rather than the mc factory's.
         */
        fun actionToPasswordFragment(
            login: String,
            isRemember: Boolean,
            isEnforced: Boolean,
            isConfirmation: Boolean,
            isTablet: Boolean
        ): NavDirections {
            return ActionLoginFragmentToPasswordFragment(
                login,
                isRemember,
                isEnforced,
                isConfirmation,
                isTablet
            )
        }
    }
}
