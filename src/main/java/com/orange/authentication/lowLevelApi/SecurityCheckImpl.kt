/*
 * Checks the integrity of the app and the device in two separate ways: a Play Services attestation
 * whose signed result is then checked locally, and a root check handed to RootBeer.
 * attestSafetyNet picks or builds a nonce, asks SafetyNet to attest it, and passes the returned
 * JWS together with that same nonce to verifyJws. verifyJws reports the outcome through
 * onSafetyNetCheckDone or onSafetyNetCheckFailed. Its checks run in a fixed order: certificate
 * chain and signature, package name, timestamp window, nonce, then this app's own
 * signing-certificate digest. Only a token that passes every check gets a device verdict, taken
 * from basicIntegrity and ctsProfileMatch, while checkRoot runs on its own and needs no earlier
 * call.
 */
package com.orange.authentication.lowLevelApi

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Base64
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetApi
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.nimbusds.jose.JWSObject
import com.nimbusds.jose.crypto.RSASSAVerifier
import com.orange.authentication.lowLevelApi.securitylib.api.RootCheckData
import com.orange.authentication.lowLevelApi.securitylib.api.SafetyNetCheckData
import com.orange.authentication.lowLevelApi.securitylib.api.SafetyNetCheckData.SafetyNetCheckDeviceStatus
import com.orange.authentication.lowLevelApi.securitylib.api.SafetyNetCheckListener
import com.orange.authentication.lowLevelApi.securitylib.api.SecurityCheckApi
import com.scottyab.rootbeer.RootBeer
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset
import java.security.KeyStore
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.interfaces.RSAPublicKey
import java.util.Arrays
import java.util.Date
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Holds no state beyond the Context passed in, which is used for package info, Play Services and
 * RootBeer.
 */
class SecurityCheckImpl(private val context: Context) : SecurityCheckApi {
    private fun log(method: String, message: String) {
    }

    /**
     * Returns true when the platform's default trust store accepts the chain the way it would
     * accept a server chain with the RSA auth type. An empty list is rejected at once because
     * there is nothing to validate.
     */
    private fun isChainTrusted(certs: List<X509Certificate>): Boolean {
        if (certs.isEmpty()) {
            return false
        }
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory load the platform's default trusted CA certificates.
        tmf.init(null as KeyStore?)
        // Only the first X509TrustManager found decides the result; if there is none, the chain
        // counts as untrusted.
        for (tm in tmf.trustManagers) {
            if (tm is X509TrustManager) {
                return try {
                    // The array must be ordered leaf first, as verifyJws builds it from the x5c
                    // header. A failed check throws CertificateException, which is mapped to
                    // false.
                    tm.checkServerTrusted(certs.toTypedArray(), "RSA")
                    true
                } catch (e: CertificateException) {
                    false
                }
            }
        }
        return false
    }

    /**
     * Checks the JWS signature against the public key of the given certificate, which verifyJws
     * passes as the first, leaf entry of the chain.
     */
    private fun isSignedBy(jws: JWSObject, cert: X509Certificate): Boolean {
        val key = cert.publicKey
        // RSASSAVerifier handles only RSA keys, so any other key type counts as not signed.
        if (key !is RSAPublicKey) {
            return false
        }
        return try {
            // Errors from the verifier become false instead of reaching verifyJws's catch.
            jws.verify(RSASSAVerifier(key))
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Decides the listener callback for one attestation token. Each failing check sets a status
     * constant and a message, then falls through to the single onSafetyNetCheckFailed call after
     * the checks; only the branch where every check passes calls onSafetyNetCheckDone and returns
     * early. A parse error, an expired certificate, or a timestampMs, ctsProfileMatch or
     * basicIntegrity claim that is missing or of another type throws and is reported as
     * SN_API_UNEXPECTED_ERROR.
     */
    private fun verifyJws(jsonWebSignature: String, nonce: ByteArray?, c: SafetyNetCheckListener) {
        try {
            val result = JWSObject.parse(jsonWebSignature)
            val payload = result.payload
            val payloadJSONObject = payload.toJSONObject()
            val header = result.header
            //Extract signed certificate chain
            val chain = header.x509CertChain

            //get effective values
            // Nonce returned in the attestation
            val eNonce = Base64.decode(payloadJSONObject["nonce"].toString(), Base64.DEFAULT)

            // Base64 encoded, SHA-256 hash of the certificate used to sign requesting app
            val eApkCertDigestSha256 =
                Base64.decode(payloadJSONObject["apkCertificateDigestSha256"].toString(), Base64.DEFAULT)

            // Its own certificate
            val apkCertDigestSha256 = getSigningCertDigest()

            // A timestamp of the request
            val eTimestampMs = payloadJSONObject["timestampMs"] as Long

            // Package name of the requesting app
            val eApkPackageName = payloadJSONObject["apkPackageName"].toString()

            // Evaluation type of the attestation
            val eEvaluationType = payloadJSONObject["evaluationType"].toString()

            // Stricter verdict of device integrity (compatibility profile match)
            val ctsProfileMatch = payloadJSONObject["ctsProfileMatch"] as Boolean

            // Lenient verdict of device integrity
            val basicIntegrity = payloadJSONObject["basicIntegrity"] as Boolean
            // Gathers the claims read above. The checks below take the package name, timestamp,
            // integrity flags and evaluation type from here, but compare the nonce and certificate
            // digest through the local eNonce and eApkCertDigestSha256 values.
            val apkEvaluation = ApkEvaluation(
                eNonce,
                eTimestampMs,
                eApkPackageName,
                ctsProfileMatch,
                eApkCertDigestSha256,
                basicIntegrity,
                eEvaluationType
            )


            //verify jws
            //Verify the certificate chain
            var isGoogleJws = false
            // Each x5c entry is Base64 DER, decoded and parsed in header order, so certs[0] is the
            // leaf used for the signature check.
            val certs = ArrayList<X509Certificate>()
            val cf = CertificateFactory.getInstance("X509")
            for (anX509Cert in chain) {
                val data = Base64.decode(anX509Cert.toString(), Base64.DEFAULT)
                val cert = cf.generateCertificate(ByteArrayInputStream(data)) as X509Certificate
                // checkValidity throws for a certificate outside its validity period, which ends
                // the whole check as an unexpected error rather than a signature failure.
                cert.checkValidity()
                certs.add(cert)
                val s = cert.issuerX500Principal.toString() // pub key, identity
                // A match on the issuer name only marks the token as a candidate, so the trust and
                // signature checks below must also pass.
                if (s.contains("Google Trust Services")) {
                    isGoogleJws = true
                }
            }
            // chain must lead to a trusted root and the leaf must have signed the jws
            if (isGoogleJws && !(isChainTrusted(certs) && isSignedBy(result, certs[0]))) {
                // Example: a chain whose issuer text contains that name sets the flag, but if the
                // default trust store rejects it the flag is cleared, giving
                // SN_APP_NOT_ATTESTED_JWS_WRONG_SIGNATURE.
                isGoogleJws = false
            }
            log("checkLocalJws", "Local Checking of jws attestation")
            // Jws evaluation
            // data signed by Google
            val status: SafetyNetCheckData
            // Every failing branch sets this together with status, and both must be set before the
            // shared failure report below.
            var errorMessage: String
            if (!isGoogleJws) {
                status = SafetyNetCheckData.SN_APP_NOT_ATTESTED_JWS_WRONG_SIGNATURE
                status.jws = jsonWebSignature
                errorMessage = "jws not issued from Google"
            } else {
                log("checkLocalJws", " -> signed by Google Trust Service")
                log("checkLocalJws", " -> evaluation type using hardware backed : " + apkEvaluation.evaluationType)
                // The token must name this app's own package, so an attestation made for another
                // package is rejected.
                if (context.applicationContext.packageName != apkEvaluation.apkPackageName) {
                    status = SafetyNetCheckData.SN_APP_NOT_ATTESTED_JWS_WRONG_APP_NAME
                    status.jws = jsonWebSignature
                    errorMessage = "wrong app package name in jws"
                } else {
                    log("checkLocalJws", " -> with my app package name")


                    //check jws freshness
                    var freshness = false
                    val jwsDate = Date(apkEvaluation.timestampMs)
                    val freshnessFuture = Date()
                    val freshnessPast = Date()
                    // Accepts timestamps within 3000 ms either side of now. Example: at now =
                    // 10,000 ms the window runs from 7,000 to 13,000, so 12,500 passes and 6,900
                    // fails. Because after and before are strict, a timestamp exactly on a bound
                    // still passes.
                    freshnessPast.time = System.currentTimeMillis() - 3000L
                    freshnessFuture.time = System.currentTimeMillis() + 3000L
                    if (jwsDate.after(freshnessFuture) || jwsDate.before(freshnessPast)) {
                        freshness = false
                    } else {
                        freshness = true
                    }

                    if (!freshness) {
                        status = SafetyNetCheckData.SN_APP_NOT_ATTESTED_JWS_OUT_OF_DATE
                        status.jws = jsonWebSignature
                        errorMessage = "jws out of date"
                    } else {
                        log("checkLocalJws", " -> jws NOT out of date")


                        //nonce
                        // does not match
                        if (!Arrays.equals(nonce, eNonce)) {
                            // Arrays.equals is true for two nulls, false when only one is null,
                            // and otherwise compares contents. So the token must carry exactly the
                            // nonce that attestSafetyNet sent.
                            status = SafetyNetCheckData.SN_APP_NOT_ATTESTED_JWS_WRONG_NONCE
                            status.jws = jsonWebSignature
                            errorMessage = "not the nonce expected"
                        } else {
                            log("checkLocalJws", " -> with the expected nonce")


                            //certificate
                            if (apkCertDigestSha256 == null) {
                                // A null digest means this app's signing certificate could not be
                                // read, for example when there are several signers, so the token
                                // cannot be tied to it.
                                status = SafetyNetCheckData.SN_APP_NOT_ATTESTED_JWS_WRONG_CERTIFICATE
                                status.jws = jsonWebSignature
                                errorMessage = "jws, no app certificate"
                            } else if (!Arrays.equals(
                                    apkCertDigestSha256,
                                    eApkCertDigestSha256
                                )
                            ) {
                                status = SafetyNetCheckData.SN_APP_NOT_ATTESTED_JWS_WRONG_CERTIFICATE
                                status.jws = jsonWebSignature
                                errorMessage = "jws, not the app certificate expected"
                            } else {
                                log("checkLocalJws", " -> with expected app certificate")

                                // OK
                                val ok = SafetyNetCheckData.SN_APP_ATTESTED
                                // Reached only after every check passed; the device verdict is
                                // then added to this same result object.
                                ok.jws = jsonWebSignature
                                // Phone status
                                var status2: SafetyNetCheckDeviceStatus?
                                if (!apkEvaluation.basicIntegrity) {
                                    // basicIntegrity false gives DEVICE_CORRUPTED whatever
                                    // ctsProfileMatch says. basicIntegrity true with
                                    // ctsProfileMatch false gives DEVICE_TAMPERED, and both true
                                    // gives DEVICE_RELIABLE.
                                    log(
                                        "checkLocalJws",
                                        " -> run on a BROKEN Android with NO basic integrity"
                                    )
                                    // not integrity reached
                                    status2 =
                                        SafetyNetCheckDeviceStatus.SN_APP_ATTESTED_DEVICE_CORRUPTED
                                } else {
                                    log("checkLocalJws", " -> run on a Android with basic integrity")
                                    // integrity reached
                                    if (!apkEvaluation.ctsProfileMatch) {
                                        // not android cts
                                        log(
                                            "checkLocalJws",
                                            " -> run on Android NOT compliant to cts profile, device tampered, not a maufacturer ROMr"
                                        )
                                        status2 =
                                            SafetyNetCheckDeviceStatus.SN_APP_ATTESTED_DEVICE_TAMPERED
                                    } else {
                                        log(
                                            "checkLocalJws",
                                            " -> run on Android compliant to cts profile, device reliable"
                                        )
                                        status2 =
                                            SafetyNetCheckDeviceStatus.SN_APP_ATTESTED_DEVICE_RELIABLE
                                    }
                                }

                                ok.deviceStatus = status2
                                c.onSafetyNetCheckDone(ok)
                                // Returning here skips the shared failure report below, so a
                                // passing token reaches only onSafetyNetCheckDone.
                                return
                            }
                        }
                    }
                }
            }

            // Every failing branch above ends here, so the listener gets the status from the first
            // check that failed, along with its message.
            status.error = errorMessage
            c.onSafetyNetCheckFailed(status)
        } catch (e: Exception) {
            // Reports any exception from parsing, certificate handling or the claim casts, keeping
            // the raw token and the exception message on the result.
            val result = SafetyNetCheckData.SN_API_UNEXPECTED_ERROR
            result.jws = jsonWebSignature
            result.error = e.message
            c.onSafetyNetCheckFailed(result)
        }
    }

    /**
     * Returns the SHA-256 of this app's single signing certificate in DER form, for comparison
     * with the apkCertificateDigestSha256 claim. Returns null when the app has several signers or
     * when any step throws.
     */
    private fun getSigningCertDigest(): ByteArray? {
        var certDigest: ByteArray? = null
        try {
            val packageInfo =
                context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            // A null signingInfo throws here, and the outer catch swallows it, so the method
            // returns null.
            val signingInfo = packageInfo.signingInfo!!

            if (!signingInfo.hasMultipleSigners()) {
                val signatures = signingInfo.apkContentsSigners
                // With a single signer, the first entry of apkContentsSigners is the certificate
                // to hash.
                val signature = signatures[0]
                val stringCert = signature.toByteArray()

                val cf = CertificateFactory.getInstance("X509")
                // The raw signature bytes are parsed as X.509, and cert.encoded gives the DER
                // bytes that are hashed.
                val cert = cf.generateCertificate(ByteArrayInputStream(stringCert))

                var messageDigest: MessageDigest? = null
                try {
                    messageDigest = MessageDigest.getInstance("SHA256")
                } catch (ex: Exception) {
                }
                // If the SHA256 lookup failed, messageDigest is still null and !! throws into the
                // outer catch, so the method returns null.
                certDigest = messageDigest!!.digest(cert.encoded)
            }
        } catch (e: Exception) {
        }

        return certDigest
    }

    /**
     * starting sn_api
     *
     * @param googleSafetyNetKey SafetyNet API key
     * @param dataToHash nonce to attest; when null or empty a nonce is built locally
     * @param c listener notified of the result
     */
    override fun attestSafetyNet(
        googleSafetyNetKey: String,
        dataToHash: ByteArray?,
        c: SafetyNetCheckListener
    ) {
        // The outer catch turns any exception thrown before the task starts, including
        // NameNotFoundException from buildNonce, into SN_API_UNAVAILABLE. Results that arrive
        // later go through the task listeners instead.
        try {
            // check google play service available
            if (GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
            ) {
                //Create Nonce
                val nonce = if (dataToHash == null || dataToHash.isEmpty()) {
                    //build our own nonce from install & device information
                    buildNonce(context)
                } else {
                    // A non-empty array from the caller is sent unchanged, so the caller knows the
                    // value that the token must echo back.
                    dataToHash
                }

                // if nonce is not null
                if (nonce != null) {
                    //Call SafetyNet API
                    val task = SafetyNet.getClient(context).attest(nonce, googleSafetyNetKey)

                    // success then local check of jws
                    task.addOnSuccessListener(object : OnSuccessListener<SafetyNetApi.AttestationResponse?> {
                        // Runs asynchronously when the attestation succeeds. The captured nonce is
                        // the one that was sent, so verifyJws checks the token against it.
                        override fun onSuccess(attestationResponse: SafetyNetApi.AttestationResponse?) {
                            val jws = attestationResponse!!.jwsResult
                            verifyJws(jws, nonce, c)
                        }
                    })

                    // failure
                    task.addOnFailureListener(object : OnFailureListener {
                        override fun onFailure(e: Exception) {
                            // An ApiException maps to SN_API_UNAVAILABLE, and any other exception
                            // type maps to SN_API_UNEXPECTED_ERROR; both carry the exception
                            // message.
                            val error: SafetyNetCheckData?
                            if (e is ApiException) {
                                // ApiException : sn_error
                                error = SafetyNetCheckData.SN_API_UNAVAILABLE
                            } else {
                                // inconsistent exception : sn_error
                                error = SafetyNetCheckData.SN_API_UNEXPECTED_ERROR
                            }
                            error.error = e.message
                            c.onSafetyNetCheckFailed(error)
                        }
                    })
                } else {
                    // Reached when buildNonce returned null because no install digest could be
                    // computed.
                    val error: SafetyNetCheckData? = SafetyNetCheckData.SN_API_UNABLE_TO_CONFIGURE!!
                    error!!.error = "no SafetyNet nonce"
                    c.onSafetyNetCheckFailed(error)
                }
            } else {
                // no google play service on device
                val error: SafetyNetCheckData? = SafetyNetCheckData.SN_API_UNAVAILABLE
                // Also covers Play Services that are installed but not usable, since only
                // ConnectionResult.SUCCESS goes on to attestation.
                error!!.error = "no Google play services available"
                c.onSafetyNetCheckFailed(error)
            }
        } catch (e: Exception) {
            // inconsistent exception : sn_error
            val error: SafetyNetCheckData? = SafetyNetCheckData.SN_API_UNAVAILABLE!!
            error!!.error = e.message
            c.onSafetyNetCheckFailed(error)
        }
    }

    /**
     * build a nonce from random bytes followed by a digest
     * of application and installation information
     *
     * @param context
     * @return build nonce, or null when no install digest is available
     */
    @Throws(PackageManager.NameNotFoundException::class)
    private fun buildNonce(context: Context): ByteArray? {
        // Example size: 48 random bytes plus a 32-byte SHA-256 digest gives an 80-byte nonce. The
        // random prefix makes each nonce differ, even though the digest is the same on every call
        // for one install.
        var nonce: ByteArray? = null
        val installDigest = getInstallDigest(context)
        if (installDigest != null) {
            // 48 random bytes, then the install digest
            val buff = ByteArrayOutputStream()
            val random = ByteArray(48)
            // A new SecureRandom on each call supplies the unpredictable prefix.
            SecureRandom().nextBytes(random)
            try {
                buff.write(random)
                buff.write(installDigest)
                nonce = buff.toByteArray()
            } catch (e: Exception) {
            }
        }
        // Null when the install digest is missing or writing to the buffer failed.
        return nonce
    }

    /**
     * Hashes a number derived from the app's uid, the build time and the first install time.
     * getPackageInfo can throw NameNotFoundException to the caller, while a hashing failure only
     * yields null.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    private fun getInstallDigest(context: Context): ByteArray? {
        // SHA-256 digest of application and installation information
        val id =
            context.applicationInfo.uid + Build.TIME + context.packageManager.getPackageInfo(
                context.packageName,
                0
            ).firstInstallTime
        var digest: ByteArray? = null
        try {
            // The three values are added as numbers, not joined as text. Example: uid 10123 +
            // Build.TIME 1000 + firstInstallTime 2000 = 13123, and the string "13123" is UTF-8
            // encoded and hashed.
            digest = MessageDigest.getInstance("SHA-256").digest(id.toString().toByteArray(Charset.forName("UTF-8")))
        } catch (e: Exception) {
        }
        return digest
    }

    /**
     * Runs RootBeer's checks synchronously on the calling thread and maps the result to detected
     * or not detected. Any exception gives RB_UNABLE_TO_CHECK_ROOT with the exception message.
     */
    override fun checkRoot(): RootCheckData {
        return try {
            val bool = RootBeer(context)
            if (bool.isRooted()) {
                RootCheckData.RB_ROOT_DETECTED
            } else {
                RootCheckData.RB_NO_ROOT_DETECTED
            }
        } catch (e: Exception) {
            val data = RootCheckData.RB_UNABLE_TO_CHECK_ROOT
            data.error = e.message
            data
        }
    }
}
