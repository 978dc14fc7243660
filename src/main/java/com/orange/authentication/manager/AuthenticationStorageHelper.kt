/*
 * Wraps the stored-identity, SSO-identity and fingerprint operations of the low-level client. Each
 * call except the user-agent lookup builds a new LowLevelAuthenticationUsingVolley from the
 * configuration. Most methods catch any exception and report it as a high-level error tagged
 * LOCALSTORAGE, SHAREDSTORAGE or HLINTERNALERROR. They then return null or false, or nothing, so
 * callers get a neutral value instead of an exception. getSsoAdditionalInfo has no catch. Removing
 * an SSO identity also removes the fingerprint account for the same login.
 */
package com.orange.authentication.manager

import android.content.Context
import android.os.Build
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationIdentity
import com.orange.authentication.lowLevelApi.impl.LowLevelAuthenticationConfigurationImpl
import com.orange.authentication.lowLevelApi.impl.LowLevelAuthenticationUsingVolley
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiErrorData
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiErrorData.HighLevelError
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiTFFeatures
import com.orange.authentication.manager.highLevelApi.client.api.HighLevelAuthenticationApiErrorData
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiConfigurationImpl
import com.orange.authentication.manager.ui.AuthenticationFeatureTracker
import com.orange.authentication.manager.ui.ErrorReporter

class AuthenticationStorageHelper {

    companion object {

        /**
         * Whatever category data carries, the tracker always records the internal-error value.
         */
        private fun reportHighLevelError(message: String?, identifier: String?, data: ClientAuthenticationApiErrorData) {
            data.highLevelError!!._message = message
            AuthenticationFeatureTracker.getInstance().setUserCancelOrError(
                    ClientAuthenticationApiTFFeatures.FeatureEventValue.isHlInternalError.value)
            ErrorReporter.reportError(data, identifier)
        }

        /**
         * The sync flag, true by default, is applied to the client before the lookup. On failure,
         * LOCALSTORAGE is reported with the login as identifier, and the method returns null.
         */
        fun getStoredIdentity(conf: ClientAuthenticationApiConfigurationImpl, context: Context?, login: String?,
                                     syncSsoIdentity: Boolean = true): LowLevelAuthenticationIdentity? {

            return try {
                LowLevelAuthenticationUsingVolley(context, conf.getLowLevelAuthenticationConfiguration())
                        .apply { setSyncStoredIdentitiesWithSsoIdentities(syncSsoIdentity) }.getStoredIdentity(login)
            } catch (e: Exception) {
                reportHighLevelError(e.message, login, HighLevelError(HighLevelAuthenticationApiErrorData.LOCALSTORAGE))
                null
            }
        }

        /**
         * Reads the user agent from a fresh low-level configuration. A failure is reported with no
         * identifier, and the method returns null.
         */
        fun getLowLevelUserAgent2(context: Context?): String? {
            return try {
                LowLevelAuthenticationConfigurationImpl(context).lowLevelUserAgent
            } catch (e: Exception) {
                reportHighLevelError(e.message, null, HighLevelError(HighLevelAuthenticationApiErrorData.HLINTERNALERROR))
                null
            }
        }

        /**
         * There is no catch here, so any exception from the client reaches the caller unreported.
         */
        fun getSsoAdditionalInfo(ssoAccount: String, context: Context?, conf: ClientAuthenticationApiConfigurationImpl): String? {
            return LowLevelAuthenticationUsingVolley(context, conf.getLowLevelAuthenticationConfiguration()).getSsoAdditonalInfo(ssoAccount)
        }

        /**
         * The reported identifier is the identity's user-given login, or null when identity is
         * null.
         */
        fun setCookieValueForIdentity(conf: ClientAuthenticationApiConfigurationImpl, context: Context?, identity: LowLevelAuthenticationIdentity?, cookieValue: String?) {
            try {
                LowLevelAuthenticationUsingVolley(context, conf.getLowLevelAuthenticationConfiguration()).setNewCookieValueForIdentity(identity, cookieValue)
            } catch (e: Exception) {
                reportHighLevelError(e.message, identity?.getUserGivenLogin(), HighLevelError(HighLevelAuthenticationApiErrorData.HLINTERNALERROR))
            }
        }

        /**
         * The fingerprint account is removed only after removeSsoIdentity returns. If that call
         * throws, the fingerprint is left in place and SHAREDSTORAGE is reported. A failure inside
         * removeFingerPrintAccount is caught there and reported as HLINTERNALERROR.
         */
        fun removeSsoIdentity2(conf: ClientAuthenticationApiConfigurationImpl, context: Context?, login: String?) {
            try {
                LowLevelAuthenticationUsingVolley(context, conf.getLowLevelAuthenticationConfiguration()).removeSsoIdentity(login)
                removeFingerPrintAccount(conf, login, context)
            } catch (e: Exception) {
                reportHighLevelError(e.message, login, HighLevelError(HighLevelAuthenticationApiErrorData.SHAREDSTORAGE))
            }
        }

        /**
         * A null login makes login!! throw. The exception is caught and reported, and the method
         * returns false.
         */
        fun isFingerPrintAvailable(conf: ClientAuthenticationApiConfigurationImpl, login: String?, context: Context?): Boolean {
            return try {
                LowLevelAuthenticationUsingVolley(context, conf.getLowLevelAuthenticationConfiguration()).isFingerPrintAvailable(login!!)
            } catch (e: Exception) {
                reportHighLevelError(e.message, login, HighLevelError(HighLevelAuthenticationApiErrorData.HLINTERNALERROR))
                false
            }
        }

        /**
         * Returns null below API 23 (M), or when conf or context is null, without reporting
         * anything. Only an exception from the client triggers a SHAREDSTORAGE report.
         */
        fun getEmailsOrTelsOfSsoIdentities2(conf: ClientAuthenticationApiConfigurationImpl?, context: Context?): Array<String>? {
            return try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && conf != null && context != null) {
                    LowLevelAuthenticationUsingVolley(context, conf.getLowLevelAuthenticationConfiguration()).getEmailsOrTelsOfSsoIdentities()
                } else {
                    null
                }
            } catch (e: Exception) {
                reportHighLevelError(e.message, null, HighLevelError(HighLevelAuthenticationApiErrorData.SHAREDSTORAGE))
                null
            }
        }

        /**
         * A null conf or context gives null without a report. Unlike the SSO variant, this method
         * has no SDK version check.
         */
        fun getEmailsOrTelsOfStoredIdentities(conf: ClientAuthenticationApiConfigurationImpl?, context: Context?, syncSsoIdentity: Boolean = true): Array<String>? {
            return if (conf != null && context != null) {
                try {
                    LowLevelAuthenticationUsingVolley(context, conf.getLowLevelAuthenticationConfiguration()).apply { setSyncStoredIdentitiesWithSsoIdentities(syncSsoIdentity) }.getEmailsOrTelsOfStoredIdentities()
                } catch (e: Exception) {
                    reportHighLevelError(e.message, null, HighLevelError(HighLevelAuthenticationApiErrorData.LOCALSTORAGE))
                    null
                }
            } else {
                null
            }

        }

        /**
         * Unlike getStoredIdentity, this method has no default for syncSsoIdentity, so callers
         * must choose it. A failure is reported as LOCALSTORAGE with no identifier.
         */
        fun getLastStoredIdentity(conf: ClientAuthenticationApiConfigurationImpl, context: Context?, syncSsoIdentity: Boolean): LowLevelAuthenticationIdentity? {
            return try {
                LowLevelAuthenticationUsingVolley(context, conf.getLowLevelAuthenticationConfiguration())
                        .apply { setSyncStoredIdentitiesWithSsoIdentities(syncSsoIdentity) }.getLastStoredIdentity()
            } catch (e: Exception) {
                reportHighLevelError(e.message, null, HighLevelError(HighLevelAuthenticationApiErrorData.LOCALSTORAGE))
                null
            }
        }

        /**
         * Removes only the stored identity. Unlike removeSsoIdentity2, it leaves any fingerprint
         * account untouched.
         */
        fun removeStoredIdentity2(conf: ClientAuthenticationApiConfigurationImpl, context: Context?, login: String?) {
            try {
                LowLevelAuthenticationUsingVolley(context, conf.getLowLevelAuthenticationConfiguration()).removeStoredIdentity(login)
            } catch (e: Exception) {
                reportHighLevelError(e.message, login, HighLevelError(HighLevelAuthenticationApiErrorData.LOCALSTORAGE))
            }
        }

        /**
         * A null login throws at login!!, and the exception is caught and reported as
         * HLINTERNALERROR with the null login.
         */
        fun removeFingerPrintAccount(conf: ClientAuthenticationApiConfigurationImpl, login: String?, context: Context?) {
            try {
                LowLevelAuthenticationUsingVolley(context, conf.getLowLevelAuthenticationConfiguration()).removeFingerPrintAccount(login!!)
            } catch (e: Exception) {
                reportHighLevelError(e.message, login, HighLevelError(HighLevelAuthenticationApiErrorData.HLINTERNALERROR))
            }
        }

        /**
         * A null login, or any client failure, yields false. The report carries no identifier,
         * even though a login was given.
         */
        fun isSsoConnected(login: String?, context: Context?, conf: ClientAuthenticationApiConfigurationImpl): Boolean {
            return try {
                LowLevelAuthenticationUsingVolley(context, conf.getLowLevelAuthenticationConfiguration()).isSsoConnected(login!!)
            } catch (e: Exception) {
                reportHighLevelError(e.message, null, HighLevelError(HighLevelAuthenticationApiErrorData.HLINTERNALERROR))
                false
            }
        }
    }
}
