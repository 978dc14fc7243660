/*
 * Builds the NavDirections for the two navigation actions that leave the SSO screen, one to the
 * password screen and one to the mc screen. The outer class cannot be created, so callers use the
 * companion functions, which wrap their arguments in private data classes. Each arguments getter
 * packs the fields into a Bundle under fixed string keys, and the destination must read them back
 * with exactly those keys and types.
 */
package com.orange.authentication.manager.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.orange.authentication.manager.R

internal class SsoAccountListFragmentDirections private constructor() {
    /**
     * Being a data class gives value equality, so two directions built from the same arguments
     * compare equal.
     */
    private data class ActionSsoFragmentToPasswordFragment(
        private val login: String,
        private val isRemember: Boolean,
        private val isEnforced: Boolean,
        private val isConfirmation: Boolean,
        private val isTablet: Boolean
    ) : NavDirections {
        /**
         * Bound to a navigation action id, so the nav graph decides which destination is opened.
         */
        override val actionId: Int get() = R.id.action_sso_fragment_to_password_fragment

        /**
         * Each read builds a new Bundle, so changing one result does not affect later reads.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("login", this@ActionSsoFragmentToPasswordFragment.login)
            putBoolean("isRemember", this@ActionSsoFragmentToPasswordFragment.isRemember)
            putBoolean("isEnforced", this@ActionSsoFragmentToPasswordFragment.isEnforced)
            putBoolean("isConfirmation", this@ActionSsoFragmentToPasswordFragment.isConfirmation)
            putBoolean("isTablet", this@ActionSsoFragmentToPasswordFragment.isTablet)
        }
    }

    /**
     * Carries mclogin next to login and has no isConfirmation flag, unlike the password action.
     */
    private data class ActionSsoFragmentToMcFragment(
        private val login: String,
        private val mclogin: String,
        private val isRemember: Boolean,
        private val isEnforced: Boolean,
        private val isTablet: Boolean
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_sso_fragment_to_mc_fragment

        override val arguments: Bundle get() = Bundle().apply {
            putString("login", this@ActionSsoFragmentToMcFragment.login)
            putString("mclogin", this@ActionSsoFragmentToMcFragment.mclogin)
            putBoolean("isRemember", this@ActionSsoFragmentToMcFragment.isRemember)
            putBoolean("isEnforced", this@ActionSsoFragmentToMcFragment.isEnforced)
            putBoolean("isTablet", this@ActionSsoFragmentToMcFragment.isTablet)
        }
    }

    companion object {
        /**
         * Arguments are passed in the same order as the constructor, so the two login strings must
         * not be swapped.
         */
        fun toMcFragment(
            login: String,
            mclogin: String,
            isRemember: Boolean,
            isEnforced: Boolean,
            isTablet: Boolean
        ): NavDirections =
            ActionSsoFragmentToMcFragment(
                login,
                mclogin,
                isRemember,
                isEnforced,
                isTablet
            )

        /**
         * isConfirmation is stored as given and sent under the "isConfirmation" key.
         */
        fun toPasswordFragment(
            login: String,
            isRemember: Boolean,
            isEnforced: Boolean,
            isConfirmation: Boolean,
            isTablet: Boolean
        ): NavDirections =
            ActionSsoFragmentToPasswordFragment(
                login,
                isRemember,
                isEnforced,
                isConfirmation,
                isTablet
            )
    }
}
