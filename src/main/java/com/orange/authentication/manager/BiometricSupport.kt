/*
 * Reports whether biometric authentication can be used. On API 23 and later, it needs either the
 * USE_BIOMETRIC or the USE_FINGERPRINT permission granted, and BiometricManager.canAuthenticate()
 * must return BIOMETRIC_SUCCESS.
 */
package com.orange.authentication.manager

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.biometric.BiometricManager

internal class BiometricSupport {

    companion object BiometricSupportCompanion {

        fun canUseBiometrics(ctx: Context): Boolean {
            var result = false
            // checkSelfPermission does not exist below API 23, so older devices always get false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Any exception from the permission checks or from BiometricManager is swallowed
                // and leaves the result false.
                try {
                    val biometricPermissionState =
                        ctx.checkSelfPermission(Manifest.permission.USE_BIOMETRIC)
                    val hardwarePermissionState =
                        ctx.checkSelfPermission(Manifest.permission.USE_FINGERPRINT)
                    val biometricManager: BiometricManager =
                        BiometricManager.from(ctx)
                    if (
                        (biometricPermissionState == PackageManager.PERMISSION_GRANTED
                                || hardwarePermissionState == PackageManager.PERMISSION_GRANTED
                                ) &&
                        biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
                    ) {
                        result = true
                    }
                } catch (e: Exception) {
                    /* no-op */
                }
            }
            return result
        }
    }
}
