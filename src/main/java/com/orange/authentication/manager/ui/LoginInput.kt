/*
 * Holds one login form state: a fixed login, attempt count and error, plus mutable option flags.
 */
package com.orange.authentication.manager.ui

class LoginInput(val login: String,
                 val attempts: Int = 0,
                 var keepLoggedIn: Boolean,
                 var biometricEnabled: Boolean = false,
                 var passwordHidden: Boolean = false,
                 val errorMessage: String? = null) {
    companion object;
}
