/*
 * Builds the request that moves from the password screen to the lost screen, packing url and login
 * into the arguments Bundle of a private NavDirections. Equality and hashing cover both strings,
 * so two requests with the same url and login compare equal and hash alike.
 */
package com.orange.authentication.manager.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.orange.authentication.manager.R

class PasswordFragmentDirections private constructor() {
    companion object {
        fun actionPasswordFragmentToLostFragment(
            url: String,
            login: String
        ): NavDirections = ActionPasswordFragmentToLostFragment(url,login)
    }

    private class ActionPasswordFragmentToLostFragment(
        val url: String,
        val login: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_password_fragment_to_lost_fragment

        /**
         * Builds a fresh Bundle on each read, storing both values as non-null strings under the
         * keys url and login.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("url", this.url)
            result.putString("login", this.login)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionPasswordFragmentToLostFragment) return false

            if (url != other.url) return false
            if (login != other.login) return false
            return true
        }

        override fun hashCode(): Int {
            var result = url.hashCode()
            // The hash is url.hashCode()*31 + login.hashCode(), which wraps on Int overflow.
            result = 31 * result + login.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionPasswordFragmentToLostFragment(url=$url, login=$login)"
        }
    }
}
