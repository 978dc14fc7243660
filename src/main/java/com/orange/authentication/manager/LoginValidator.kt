/*
 * Classifies typed login text into a LoginResult using the configuration's phone-only flag and
 * country header.
 */
package com.orange.authentication.manager

import com.orange.authentication.lowLevelApi.api.LowLevelUtils.Companion.isEmail
import com.orange.authentication.lowLevelApi.api.LowLevelUtils.Companion.isMsisdn
import com.orange.authentication.lowLevelApi.api.LowLevelUtils.Companion.phoneNumberWithNumeralOnly
import com.orange.authentication.manager.LoginViewModel.LoginResult.ASKING_VERSION
import com.orange.authentication.manager.LoginViewModel.LoginResult.EMPTY
import com.orange.authentication.manager.LoginViewModel.LoginResult.LOGIN_OK
import com.orange.authentication.manager.LoginViewModel.LoginResult.NOT_LOGIN
import com.orange.authentication.manager.LoginViewModel.LoginResult.NOT_MSISDN
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiConfigurationImpl

internal object LoginValidator {

    fun validateLogin(
        login: String,
        conf: ClientAuthenticationApiConfigurationImpl
    ): LoginViewModel.LoginResult {
        val r: LoginViewModel.LoginResult
        // Length is checked before spaces are stripped, so input made only of spaces is not EMPTY
        // and falls through to the checks below.
        r = if (login.length == 0)
            EMPTY
        else {
            // Spaces are removed, so the checks below see the login without them.
            val login = login.replace(" ".toRegex(), "")
            val login_min = login.lowercase()
            // The match ignores case and spaces, so "$ VER$" asks for the version.
            if (login_min == "\$ver\$")

                ASKING_VERSION
            else {
                // With phone-only login, anything whose phoneNumberWithNumeralOnly form is not an
                // MSISDN is NOT_MSISDN, even a valid email.
                if (conf.hasPhoneNumberLoginOnly() && !(isMsisdn(
                        phoneNumberWithNumeralOnly(login),
                        conf.countryHeader
                    ))
                )
                    NOT_MSISDN
                else if (isEmail(login) || isMsisdn(
                        phoneNumberWithNumeralOnly(login),
                        conf.countryHeader
                    )
                )
                    LOGIN_OK
                else
                    NOT_LOGIN
            }
        }
        return r
    }
}
