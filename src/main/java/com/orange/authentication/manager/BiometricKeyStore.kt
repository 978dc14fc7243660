/*
 * Gives an AES/CBC/PKCS7 cipher in encrypt mode over the Android Keystore entry "Was_key", and
 * generates that key when it is missing. The key needs user authentication for each use, and from
 * API 24 it becomes invalid when a new biometric is enrolled. Any failure deletes the entry and
 * returns null, so the next call starts from a fresh key.
 */
package com.orange.authentication.manager

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Log
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

internal object BiometricKeyStore {

    /**
     * When no entry exists, getKey returns null and the non-null cast throws. That exception is
     * caught, so a missing key and an unreadable keystore both return null.
     */
    private fun loadKey(): SecretKey? {
        return try {
            val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            keyStore.getKey("Was_key", null) as SecretKey
        } catch (e: Exception) {
            null
        }
    }

    private fun deleteKey() {
        KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.deleteEntry("Was_key")
    }

    fun createCipher(): Cipher? {
        try {
            val key: SecretKey = loadKey() ?: run {
                val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")

                // A validity of -1 makes authentication required for every use of the key, rather
                // than for a time window.
                keyGenerator.init(KeyGenParameterSpec.Builder("Was_key", KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setUserAuthenticationRequired(true)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .setUserAuthenticationValidityDurationSeconds(-1)
                        .apply {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                setInvalidatedByBiometricEnrollment(true)
                            }
                        }
                        .build())
                keyGenerator.generateKey()
            }

            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            cipher.init(Cipher.ENCRYPT_MODE, key)
            return cipher
        } catch (p: Exception) {
            Log.e("BiometricWasKeyStore", "Unable to initialize cypher.")
            try {
                deleteKey()
            } catch (p: Exception) {
                Log.e("BiometricWasKeyStore", "Unable to remove key from keystore.")
            }
            return null
        }
    }
}
