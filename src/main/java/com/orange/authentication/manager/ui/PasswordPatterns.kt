/*
 * Checks a password for an ASCII uppercase letter, a lowercase letter or a listed symbol, and maps
 * a yes/no result to a password analytics event name.
 */
package com.orange.authentication.manager.ui

import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiAnalyticsEvent
import java.util.regex.Pattern

class PasswordPatterns {
    companion object {
        /**
         * Each regex is wrapped in .* and used with matches(), so it is true when at least one
         * such character occurs: "abc!" has lowercase and special characters but no uppercase.
         */
        private val patterns =
            arrayOf(
                Pattern.compile(".*[A-Z].*"),
                Pattern.compile(".*[a-z].*"),
                Pattern.compile(".*[`~!@#\$%^&*()\\-_=+\\\\|\\[{\\]};:'\",<.>/?].*")
            )

        fun passwordEventName(yes: Boolean) =
            if (yes) ClientAuthenticationApiAnalyticsEvent.EventWidgetPassword.yes.name
            else ClientAuthenticationApiAnalyticsEvent.EventWidgetPassword.no.name

        fun containsLowercase(password: String) = patterns[1].matcher(password).matches()
        fun containsSpecialChar(password: String) = patterns[2].matcher(password).matches()
        fun containsUppercase(password: String) = patterns[0].matcher(password).matches()
    }
}
