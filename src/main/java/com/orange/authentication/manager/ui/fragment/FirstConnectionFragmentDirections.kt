/*
 * Creates navigation directions out of the first-connection screen, and only through the companion
 * factories because the constructor is private. One route carries no arguments; the other packs a
 * url and a login into a Bundle.
 */
package com.orange.authentication.manager.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.orange.authentication.manager.R

class FirstConnectionFragmentDirections private constructor() {
    private data class ActionFirstconnectionFragmentToLostFragment(val url: String, val login: String) : NavDirections {
        override val actionId: Int get() {
            return R.id.action_firstconnection_fragment_to_lost_fragment
        }

        /**
         * A new Bundle is built on each read, with keys equal to the property names.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("url", this.url)
            result.putString("login", this.login)
            return result
        }
    }

    companion object {
        fun actionToNsruFragment(): NavDirections {
            return ActionOnlyNavDirections(
                R.id.action_firstconnection_fragment_to_nsru_fragment)
        }

        fun actionToLostFragment(url: String, login: String): NavDirections {
            return ActionFirstconnectionFragmentToLostFragment(url, login)
        }
    }
}
