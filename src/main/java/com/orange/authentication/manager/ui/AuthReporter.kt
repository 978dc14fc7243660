/*
 * Records the outcome of an authentication attempt in the shared AuthenticationFeatureTracker,
 * then calls notifyEndOfAuthenticationRequest. It also records the connection type, a hashed user
 * agent, the proxy, hashed app signing certificates and accessibility state. The event sets the
 * success flag and at most one event-specific tracker call; every other field is filled the same
 * way for each event.
 */
package com.orange.authentication.manager.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.ConnectivityManager
import android.os.Build
import android.text.TextUtils
import android.view.accessibility.AccessibilityManager
import com.orange.authentication.manager.AccountMasker
import com.orange.authentication.manager.AuthenticationStorageHelper
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.MessageDigest

internal class AuthReporter {

    companion object {

        /**
         * Returns the SHA-1 of the UTF-8 text as an unsigned decimal number, up to 49 digits, not
         * hex and with no leading zeros; a null input or any failure yields "-1".
         */
        private fun sha1Digest(s: String?): String {
            return try {
                val instance = MessageDigest.getInstance("SHA-1")
                BigInteger(1, instance.digest(s!!.toByteArray(Charset.forName("UTF-8")))).toString(
                    10
                )
            } catch (e: Exception) {
                "-1"
            }
        }

        fun reportAuthEvent(event: AuthEvent, stackTrace: String?, ctx: Context) {
            val tracker = AuthenticationFeatureTracker.getInstance()
            when (event) {
                AuthEvent.SUCCESS -> {
                    tracker.setEndingAsAuthenticationSuccess(true)
                    tracker.authenticationSuccess()
                }
                else -> {
                    tracker.setEndingAsAuthenticationSuccess(false)
                    // EXCEPTION, and any other event without a branch here, only marks the ending
                    // as failed.
                    when (event) {
                        AuthEvent.BLACK_LISTED -> tracker.userBlackListed()
                        AuthEvent.TEMPORY_PASSWORD -> tracker.temporaryPasswordChange()
                        AuthEvent.DENY -> tracker.authenticationDeny()
                        else -> {}
                    }
                }
            }
            if (stackTrace != null) tracker.setStackTraceOfException(stackTrace, ctx)
            tracker.setTypeOfConnexion(AccountMasker.connectionType(ctx))
            // The hashed user agent is computed only while the tracker's value is empty; later
            // calls keep the stored one.
            if (TextUtils.isEmpty(tracker.httpUserAgent))
                tracker.httpUserAgent =
                    sha1Digest(AuthenticationStorageHelper.getLowLevelUserAgent2(ctx))
            // request() runs before the proxy, signing chain and accessibility fields below are
            // set.
            tracker.request()
            // The default proxy is read only from API 23 on; on older releases, or with no proxy,
            // httpProxy is left as it was.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val pac = ctx
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val defaultProxy =
                    pac.defaultProxy
                if (defaultProxy != null) {
                    tracker.httpProxy = defaultProxy.toString()
                }
            }
            try {
                val packageInfo =
                    ctx.packageManager.getPackageInfo(
                        ctx.packageName,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) PackageManager.GET_SIGNING_CERTIFICATES else PackageManager.GET_SIGNATURES
                    )
                @SuppressLint("PackageManagerGetSignatures")
                val signatures: Array<out Signature?>
                // From API 28, several signers give the current signer list and a single signer
                // gives its certificate history; older releases use the legacy signatures array.
                signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val signingInfo = packageInfo.signingInfo!!
                    if (signingInfo.hasMultipleSigners()) {
                        signingInfo.apkContentsSigners
                    } else {
                        signingInfo.signingCertificateHistory
                    }
                } else {
                    packageInfo.signatures!!
                }
                val chain: MutableList<String?> =
                    ArrayList()
                for (sig in signatures) {
                    chain.add(sha1Digest(sig!!.toCharsString()))
                }
                tracker.httpSigningChain = chain.toTypedArray()
            } catch (e: Exception) {
                tracker.httpSigningChain = null
            }
            val am =
                ctx.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            tracker.setHasAccessibility(am.isEnabled)
            tracker.notifyEndOfAuthenticationRequest()
        }
    }

    enum class AuthEvent {
        BLACK_LISTED,
        TEMPORY_PASSWORD,
        DENY,
        SUCCESS,
        EXCEPTION
    }

}
