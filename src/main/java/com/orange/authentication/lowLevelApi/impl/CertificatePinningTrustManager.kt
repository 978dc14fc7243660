/*
 * Installs a process-wide default SSL socket factory for HttpsURLConnection. Its trust manager
 * reports each server certificate to an optional listener, then delegates validation to the
 * platform's default trust manager. On each server check, the leaf certificate's SHA-256
 * fingerprint and issuer name go to the listener with CP_EXPECTED before validation runs. Any
 * failure is reported as CP_EXCEPTION and rethrown, which aborts the handshake. Client checks and
 * accepted issuers are delegated without any report.
 */
package com.orange.authentication.lowLevelApi.impl

import android.content.Context
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationCPListener
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Plugs a Certificate pinning protection
 */
class CertificatePinningTrustManager(private val context: Context,private val listener: LowLevelAuthenticationCPListener?): X509TrustManager {

    companion object {
        val protocol = "TLS"

        /**
         * Renders each byte as two upper-case hex digits joined by colons; for example, bytes 0x0A
         * and 0xFF give "0A:FF". A 32-byte SHA-256 digest gives 95 characters, and an empty array
         * gives an empty string.
         */
        fun toFingerprint(digestSha256 : ByteArray) : String {
            var res = ""
            val temp = StringBuilder()
            for (i in digestSha256.indices) {
                val str = String.format("%1\$02X", digestSha256[i])
                temp.append(str)
                temp.append(":")
            }
            res = temp.toString()
            // remove last incorrect characters
            res = res.dropLast(1)
            return res
        }

        private val tag = "a1"

        @Throws(KeyManagementException::class, NoSuchAlgorithmException::class )
        fun install(ctx : Context, listener: LowLevelAuthenticationCPListener?) {
            val sslContext: SSLContext = SSLContext.getInstance(protocol)
            val trustManagers = arrayOf<TrustManager>(CertificatePinningTrustManager(ctx,listener))
            sslContext.init(null, trustManagers, SecureRandom())
            // setDefaultSSLSocketFactory affects every HttpsURLConnection created afterwards in
            // the process that does not set its own factory.
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.socketFactory)
        }

        fun getDefaultTrustManager(): X509TrustManager? {
            try {
                val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                if (tmf != null) {
                    // Using null here initialises the TMF with the default trust store.
                    tmf.init(null as KeyStore?)
                    // Only the first trust manager is returned. Any exception, including a failed
                    // cast, yields null, which the check methods turn into a CertificateException
                    // and getAcceptedIssuers into an empty array.
                    for (tm in tmf.trustManagers) {
                        return tm as X509TrustManager
                    }
                }
            } catch (e: Exception) {
            }
            return null
        }

        /**
         * A MessageDigest instance is not thread-safe, so this shared one is used only inside a
         * synchronized block.
         */
        private val sha256Digest = MessageDigest.getInstance("SHA-256")
    }

    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        val defaultTrustManager = getDefaultTrustManager()
            ?: throw CertificateException("no default trust manager")
        defaultTrustManager.checkClientTrusted(chain,authType)
    }

    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String) {
        try {
            if ((chain == null) || (chain.size < 1)) {
                listener?.certificatePinningResult(LowLevelAuthenticationCPListener.CPStatus.CP_NOT_DONE, null, null, context)
                // The outer catch also catches this throw, so an empty chain makes the listener
                // receive CP_NOT_DONE and then CP_EXCEPTION.
                throw CertificateException("empty certificate chain")
            }
            else {
                val digestSha256 = synchronized(sha256Digest) { sha256Digest.digest(chain[0].encoded) }
                val sha256 = toFingerprint(digestSha256)
                val issuer = chain[0].issuerDN.toString()
                listener?.certificatePinningResult(LowLevelAuthenticationCPListener.CPStatus.CP_EXPECTED,  sha256 , issuer, context)
                // check certificate validity
                val defaultTrustManager = getDefaultTrustManager()
                    ?: throw CertificateException("no default trust manager")
                defaultTrustManager.checkServerTrusted(chain,authType)
            }
        } catch (e: Exception) {
            listener?.certificatePinningResult(LowLevelAuthenticationCPListener.CPStatus.CP_EXCEPTION,  null , null, context)
            throw e
        }
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return getDefaultTrustManager()?.acceptedIssuers ?: arrayOf<X509Certificate>()
    }
}
