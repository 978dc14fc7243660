/*
 * Provides, through a companion factory, the single argument-free navigation action this screen
 * offers; the class cannot be instantiated.
 */
package com.orange.authentication.manager.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.orange.authentication.manager.R

class ConfirmationAuthenticationMobileConnectFragmentDirections private constructor() {
    companion object {
        fun actionToResetMobileConnect(): NavDirections = ActionOnlyNavDirections(R.id.action_camc_fragment_to_reset_mc_fragment)
    }
}
