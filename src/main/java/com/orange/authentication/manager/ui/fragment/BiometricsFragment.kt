/*
 * Shows an AndroidX biometric prompt as soon as the object is built, bound to the given
 * CryptoObject, and passes its callbacks on to a BiometricsFragmentListener. The constructor picks
 * the prompt texts from string resources by auth flow, registers a callback on the activity's main
 * executor, and then starts authentication. On success the listener gets the cipher unlocked by
 * the prompt.
 */
package com.orange.authentication.manager.ui.fragment

import android.content.Context
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.orange.authentication.manager.BiometricAuthHandler
import com.orange.authentication.manager.R
import javax.crypto.Cipher

internal class BiometricsFragment (ctx: Context,usage: BiometricAuthHandler.AuthFlow , private val listener: BiometricsFragmentListener,private val cryptoObject: BiometricPrompt.CryptoObject) {

    private val promptInfo: BiometricPrompt.PromptInfo

    private var biometricPrompt : BiometricPrompt

    init {
        var title = ctx.getString(R.string.wass_fingerprint_main_title)
        var message = ctx.getString(R.string.wass_fingerprint_enrolment_message)
        val sensor = ctx.getString(R.string.wass_fingerprint_main_sensor)
        val cancelText = ctx.getString(R.string.wass_fingerprint_main_cancel_button)
        // For ENROLMENT the title is swapped for the enrolment title, while the sensor description
        // and the cancel button text are shared by all flows.
        if (usage == BiometricAuthHandler.AuthFlow.ENROLMENT) {
            title = ctx.getString(R.string.wass_fingerprint_enrolment_title)
            message = ctx.getString(R.string.wass_fingerprint_enrolment_message)
        }
        promptInfo=BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setSubtitle(message)
            .setDescription(sensor)
            .setNegativeButtonText(cancelText)
            .build()

        // Only the first authentication error is forwarded to the listener
        var errorNotReported = true
        // ctx must be a FragmentActivity or the cast throws ClassCastException, and the callbacks
        // run on its main thread.
        biometricPrompt = BiometricPrompt(ctx as FragmentActivity, ContextCompat.getMainExecutor(ctx), object: BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                if (errorNotReported) {
                    listener.onError(errorCode, errString)
                    errorNotReported = false;
                }
            }
            override fun onAuthenticationFailed() {
                listener.onFailed()
            }
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                // The cipher is null when the result carries no CryptoObject.
                listener.onSuccess(result.cryptoObject?.cipher)
            }
        })

        // Authentication starts from init, so creating the object shows the prompt right away.
        biometricPrompt.authenticate(promptInfo,cryptoObject)
    }


    interface BiometricsFragmentListener {
        fun onFailed()
        fun onError(errorCode: Int, errString: CharSequence)
        fun onSuccess(cipher: Cipher?)
    }
}
