/*
 * Turns a server reply into a checked token: parse takes the dot-separated versionToken and
 * decodes its first two parts into header and payload JSON, then builds a Jwt, whose init runs
 * validate at once. Validation checks the header's alg and typ, copies four payload fields into
 * lateinit properties, then verifies the signature with the embedded RSA public key. Every step
 * throws on failure, and each rethrow nests the inner message under its own prefix. So any Jwt
 * that exists has passed all checks.
 */
package com.orange.authentication.lowLevelApi

import android.util.Base64
import org.json.JSONObject
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

internal class Jwt(private val headerJson: JSONObject,
                   private val payloadJson: JSONObject,
                   private val chunkList: List<String>)
{
    companion object
    {
        private val jwtConfigName = "RemoteConfigJwt"

        // keys
        private val algKey = "alg"
        private val hashAlgorithm = "SHA-512"
        private val signatureAlgorithm = "RS512"
        private val charset: Charset = Charset.forName("UTF-8")
        private val configKey = "config"
        private val expKey = "exp"
        private val nonceKey = "nonce"
        private val remoteConfigKey = "REMOTE_CONFIG"
        private val versionTokenKey = "versionToken"
        private val typKey = "typ"
        private val jwtType = "JWT"
        private val versionKey = "version"

        // public key to ensure jwt signature validity
        private val pkey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC/2mjRlqUX916691RE+cFGa5WmFepicuVRuRJ2ZLb9IfBXXtDH+E74TCQY0Brx3HjQ7/Ru7cdmZMcnj9qLIhWB2kkMnAGFTq2Y6VKJ5CE4K072FSAMyMJ1xDtYr37GnOgsF6eXR1GNmNwWKjsr1AobUMtgJscqn0rPD7Fq8XPN1QIDAQAB\n"

        fun defaultTag() = remoteConfigKey

        // Only versionToken is read. Since construction validates, validation errors are also
        // wrapped here with the parsing prefix. A token with no dot fails at chunks[1]; one with a
        // single dot gets past parsing but fails in checkSignature at chunks[2].
        fun parse(jwt : JSONObject) : Jwt
        {
            try
            {
                val versionToken = jwt.getString(versionTokenKey)
                val chunks = versionToken.split(".")
                val base64Header = String(Base64.decode(chunks[0], Base64.URL_SAFE), charset)
                val base64Payload = String(Base64.decode(chunks[1], Base64.URL_SAFE), charset)

                return Jwt(JSONObject(base64Header), JSONObject(base64Payload), chunks)
            }
            catch (e: Exception)
            {
                throw Exception("parsing issue with jwt value for $versionTokenKey: ${e.message}")
            }
        }

        // The cheap header and payload checks run before the signature check, and the first
        // failure stops the rest.
        fun validate(jwt: Jwt)
        {
            checkAlgoAndType(jwt)
            readPayloadFields(jwt)
            checkSignature(jwt)
        }

        fun checkAlgoAndType(jwt: Jwt)
        {
            try
            {
                // The value is stored only after it matches, so alg is always RS512 and type
                // always JWT. A mismatch is thrown inside the try, so it comes out nested under
                // the no-algo prefix.
                val alg = jwt.header.getString(algKey)
                if (alg != signatureAlgorithm)
                {
                    throw Exception("wrong jwt algo: $alg")
                }
                jwt.alg = alg
            }
            catch (e: Exception) {
                throw Exception("no jwt algo: ${e.message}")
            }
            try
            {
                val type = jwt.header.getString(typKey)
                if (type != jwtType)
                {
                    throw Exception("wrong token type: $type")
                }
                jwt.type = type
            }
            catch (e: Exception) {
                throw Exception("no token type: ${e.message}")
            }
        }

        // getString throws on a missing key but converts other value types to text, so a numeric
        // exp is kept as its digits. Expiry is only stored and is not checked against the clock
        // here.
        fun readPayloadFields(jwt : Jwt)
        {
            try
            {
                val nonce = jwt.payload.getString(nonceKey)
                jwt.nonce = nonce
            }
            catch (e: Exception)
            {
                throw Exception("no nonce in jwt payload: ${e.message}")
            }
            try
            {
                val config = jwt.payload.getString(configKey)
                jwt.config = config
            }
            catch (e: Exception)
            {
                throw Exception("no config in jwt payload: ${e.message}")
            }
            try
            {
                val version = jwt.payload.getString(versionKey)
                jwt.version = version
            }
            catch (e: Exception)
            {
                throw Exception("no version in jwt payload: ${e.message}")
            }
            try
            {
                val exp = jwt.payload.getString(expKey)
                jwt.expiry = exp
            }
            catch (e: Exception)
            {
                throw Exception("no expiry date in jwt payload: ${e.message}")
            }
        }

        // The hash covers the two chunks exactly as received, joined by a dot, not JSON encoded
        // again.
        fun checkSignature(jwt : Jwt)
        {
            try
            {
                // hash first two chunks in sha 512
                val hashed: ByteArray = sha512("${jwt.chunks[0]}.${jwt.chunks[1]}")
                // A 64-byte digest becomes 88 Base64 characters, so the encoder's default line
                // wrapping adds newlines; both strings have them removed before comparing.
                val hash = String(Base64.encode(hashed, Base64.URL_SAFE), Charsets.UTF_8)

                // decrypt third chunk using public key
                val parsedKey = parsePublicKey(pkey)
                val decryptedSignatureData = decryptSignature(jwt.chunks[2], parsedKey)
                // Takes the 64 bytes at indices 63 to 126, the size of a SHA-512 digest. If the
                // decrypted block is shorter than 127 bytes, copyOfRange throws.
                val hashedSignature = Base64.encodeToString(decryptedSignatureData.copyOfRange(63,127), Base64.URL_SAFE)

                // compare decrypted signature to first two chunks hash
                if (hashedSignature.replace("\n","") != hash.replace("\n",""))
                {
                    throw Exception("wrong jwt signature: $jwt.chunks[2]")
                }
            }
            catch (e: Exception)
            {
                throw Exception("no jwt signature: ${e.message}")
            }
        }

        // Reads the key as X.509 SubjectPublicKeyInfo and builds it again on every signature
        // check.
        private fun parsePublicKey(pkey : String) : RSAPublicKey
        {
            try
            {
                val keyFactory = KeyFactory.getInstance("RSA")
                val publicKeyBytes = Base64.decode(pkey, 0)
                val publicKeySpec = X509EncodedKeySpec(publicKeyBytes)
                return keyFactory.generatePublic(publicKeySpec) as RSAPublicKey
            }
            catch (e: Exception)
            {
                throw Exception("unable to create RSA public key: ${e.message}")
            }
        }

        // The third chunk is URL-safe Base64. Applying the public key in decrypt mode gets back
        // the block whose byte offsets checkSignature depends on.
        private fun decryptSignature(signature : String, publicKey : RSAPublicKey) : ByteArray
        {
            try
            {
                val data = Base64.decode(signature, Base64.URL_SAFE)
                val cipher = Cipher.getInstance("RSA")
                cipher.init(Cipher.DECRYPT_MODE, publicKey)
                return cipher.doFinal(data)
            }
            catch (e: Exception)
            {
                throw Exception("unable to decrypt jwt signature: ${e.message}")
            }
        }

        private fun sha512(input: String): ByteArray
        {
            try
            {
                val bytes = input.toByteArray(charset)
                val digest = MessageDigest.getInstance(hashAlgorithm)
                digest.update(bytes, 0, bytes.size)
                return digest.digest()
            }
            catch (e: Exception)
            {
                throw Exception("unable to hash in sha512: ${e.message}")
            }
        }
    }

    // jwt attributes
    lateinit var alg: String
    /**
     * validate sets all six during construction, and a failed check throws from the constructor,
     * so readers never see them unset.
     */
    lateinit var type: String
    lateinit var nonce: String
    lateinit var config: String
    lateinit var version: String
    lateinit var expiry: String

    // jwt getters
    val chunks: List<String> get() = this.chunkList
    val header: JSONObject get() = this.headerJson
    val payload: JSONObject get() = this.payloadJson

    init
    {
        // Every path that builds a Jwt, not only parse, throws here when a check fails.
        Jwt.validate(this)
    }
}
