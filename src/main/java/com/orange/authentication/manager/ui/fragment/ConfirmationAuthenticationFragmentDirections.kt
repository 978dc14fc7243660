package com.orange.authentication.manager.ui.fragment

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.orange.authentication.manager.R

/**
 * Actions leaving the confirmation screen (nav_wassup: was_confirmation_fragment) towards the
 * confirmation password and confirmation Mobile Connect screens.
 */
class ConfirmationAuthenticationFragmentDirections private constructor() {
    private class Action(override val actionId: Int, private val values: Array<Pair<String, Any?>>) : NavDirections {
        override val arguments get() = bundleOf(*values)
    }

    companion object {
        fun toConfirmationAction(login: String): NavDirections =
            Action(R.id.action_confirmation_fragment_to_password_fragment, arrayOf("login" to login, "isConfirmation" to true))

        fun actionToMobileConnect(
            login: String, displayMsisdn: String, isRemember: Boolean, isEnforced: Boolean, isTablet: Boolean
        ): NavDirections = Action(
            R.id.action_confirmation_fragment_to_mc_fragment,
            arrayOf("login" to login, "displayMsisdn" to displayMsisdn, "isRemember" to isRemember, "isEnforced" to isEnforced, "isTablet" to isTablet)
        )
    }
}
