/*
 * Typed navigation arguments for the WebView screen. fromBundle reads the required url and login
 * strings from a Bundle and wraps them.
 */
package com.orange.authentication.manager.ui.fragment.webview

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class WebViewFragmentArgs(val url: String, val login: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            val url: String?
            if (bundle.containsKey("url")) {
                url = bundle.getString("url")
                if (url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }

            val login: String?
            if (bundle.containsKey("login")) {
                login = bundle.getString("login")
                if (login == null) {
                    throw IllegalArgumentException("Argument \"login\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"login\" is missing and does not have an android:defaultValue")
            }

            return WebViewFragmentArgs(url, login)
        }
    }
}
