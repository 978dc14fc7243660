/*
 * Typed navigation arguments for the confirmation password screen, read from a fragment Bundle.
 */
package com.orange.authentication.manager.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class ConfirmationAuthentPasswordFragmentArgs(
        val login: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmationAuthentPasswordFragmentArgs {
            // fromBundle needs a non-null "login" entry: a missing key or a null value throws
            // IllegalArgumentException, so the returned login is never null.
            bundle.classLoader = ConfirmationAuthentPasswordFragmentArgs::class.java.classLoader
            val login : String?
            if (bundle.containsKey("login")) {
                login = bundle.getString("login")
                if (login == null) {
                    throw IllegalArgumentException("Argument \"login\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"login\" is missing and does not have an android:defaultValue")
            }
            return ConfirmationAuthentPasswordFragmentArgs(login!!)
        }
    }
}
