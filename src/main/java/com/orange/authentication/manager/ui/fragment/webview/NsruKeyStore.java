/*
 * Keeps one RSA key pair in the Android keystore under a fixed alias, creates it on first use, and
 * exports the public half as a percent-escaped PEM string. getEncodedPublicKey reads the public
 * key through getPublicKey, generates the pair when nothing usable comes back, then wraps the
 * Base64 X.509 bytes in PEM markers and escapes them. getPublicKey also fills the shared static
 * cipher field with an RSA/ECB/PKCS1Padding instance, which getCipher returns. getPrivateKey reads
 * the private half of the same entry. If any step fails, the alias is deleted so that the next
 * call starts from a fresh pair.
 */
package com.orange.authentication.manager.ui.fragment.webview;

import android.content.Context;
import android.net.Uri;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.Nullable;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.security.auth.x500.X500Principal;

public class NsruKeyStore {
    /**
     * Shared by all callers; it stays null until getPublicKey has found a stored key at least
     * once.
     */
    protected static Cipher cipher;


    /**
     * Returns the URL-encoded PEM public key, generating the RSA key pair first if none is stored yet.
     */
    @Nullable protected static String getEncodedPublicKey(Context context) {
        String urlEncodedKey = null;
        try {
            // The first read tells whether a key pair already exists under the alias.
            String myPublicKeyBase64 = encodePublicKey(getPublicKey());

            // A null string means no public key could be encoded. A 2048-bit pair is then
            // generated, valid from now for one year, and the key is read and encoded again.
            if (myPublicKeyBase64 == null)  {
                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                end.add(Calendar.YEAR, 1);
                KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
                        .setAlias("NsruWas_key")
                        .setKeyType("RSA")
                        .setKeySize(2048)
                        .setSubject(new X500Principal("CN = com.orange.authentication.sdk.nsrucreationkey"))
                        .setSerialNumber(BigInteger.ONE)
                        .setStartDate(start.getTime())
                        .setEndDate(end.getTime())
                        .build();

                // Naming the AndroidKeyStore provider keeps the generated pair inside the device
                // keystore under the alias from the spec.
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                generator.initialize(spec);
                generator.generateKeyPair();

                myPublicKeyBase64 = encodePublicKey(getPublicKey());
            }

            // Android Base64 flag 0 (DEFAULT) wraps lines and ends with a newline, so the END
            // marker starts on its own line. Uri.encode escapes most punctuation, including
            // spaces, newlines, '+', '/' and '='.
            urlEncodedKey = Uri.encode(new String("-----BEGIN PUBLIC KEY-----\n" + myPublicKeyBase64 + "-----END PUBLIC KEY-----"));
            // Uri.encode leaves characters such as '-', '.', '*', '_', '~', '!', '\'' and the
            // parentheses unescaped, and these calls turn them into %XX form too. The '%' signs
            // that earlier calls add are never replaced, so nothing is escaped twice.
            urlEncodedKey = urlEncodedKey.replaceAll("\\*", "%2A");
            urlEncodedKey = urlEncodedKey.replaceAll("\\+", "%2B");
            urlEncodedKey = urlEncodedKey.replaceAll("\\-", "%2D");
            urlEncodedKey = urlEncodedKey.replaceAll("\\=", "%3D");
            urlEncodedKey = urlEncodedKey.replaceAll("\\_", "%5F");
            urlEncodedKey = urlEncodedKey.replaceAll("\\~", "%7E");
            urlEncodedKey = urlEncodedKey.replaceAll("\\$", "%24");
            urlEncodedKey = urlEncodedKey.replaceAll("\\.", "%2E");
            urlEncodedKey = urlEncodedKey.replaceAll("\\,", "%2C");
            urlEncodedKey = urlEncodedKey.replaceAll("\\?", "%3F");
            urlEncodedKey = urlEncodedKey.replaceAll("\\!", "%21");
            urlEncodedKey = urlEncodedKey.replaceAll("\\'", "%27");
            urlEncodedKey = urlEncodedKey.replaceAll("\\-", "%2D");
            urlEncodedKey = urlEncodedKey.replaceAll("\\/", "%2F");
            urlEncodedKey = urlEncodedKey.replaceAll("\\:", "%3A");
            urlEncodedKey = urlEncodedKey.replaceAll("\\;", "%3B");
            urlEncodedKey = urlEncodedKey.replaceAll("\\(", "%28");
            urlEncodedKey = urlEncodedKey.replaceAll("\\)", "%29");
            urlEncodedKey = urlEncodedKey.replaceAll("\\&", "%26");
            urlEncodedKey = urlEncodedKey.replaceAll("\\@", "%40");

        } catch (Exception e) {
            Log.e("KeyStore", "Unable to initialize RSA keys:" + e.getMessage());
            try {
                deleteKey();
            } catch (Exception ee) {
                Log.e("KeyStore", "Unable to remove RSA key from keystore:" + ee.getMessage());
            }
        }
        return urlEncodedKey;
    }

    /**
     * Returns the Base64 (DEFAULT flags) form of the key's X.509 SubjectPublicKeyInfo encoding, or
     * null when the key factory throws a security exception.
     */
    private static String encodePublicKey(RSAPublicKey rsaPublicKey) {
        KeyFactory fact;
        X509EncodedKeySpec x509EncodedKeySpec;
        String publicKeyBase64 = null;
        try {
            fact = KeyFactory.getInstance("RSA");
            x509EncodedKeySpec = fact.getKeySpec(rsaPublicKey, X509EncodedKeySpec.class);
            publicKeyBase64 = Base64.encodeToString(x509EncodedKeySpec.getEncoded(), 0);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        return publicKeyBase64;
    }

    /**
     * Returns whatever getPublicKey last stored, or null if it has not yet found a key.
     */
    protected static Cipher getCipher() {
        return cipher;
    }

    /**
     * Returns the private key stored under the alias, or null when the entry is missing.
     */
    protected static PrivateKey getPrivateKey() throws Exception {
        PrivateKey myPrivateKey = null;
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);

        keyStore.load(null);
        KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry)keyStore.getEntry("NsruWas_key", null);
        if (privateKeyEntry != null) {
            myPrivateKey = privateKeyEntry.getPrivateKey();
        }
        return myPrivateKey;
    }

    /**
     * Returns the public key from the certificate of the alias entry, or null when there is no
     * entry or certificate. As a side effect, a successful lookup sets the shared cipher.
     */
    private static RSAPublicKey getPublicKey() throws Exception{
        KeyStore keyStore = null;
        RSAPublicKey rsaPublicKey = null;
        keyStore = KeyStore.getInstance("AndroidKeyStore");

        if (keyStore != null) {
            keyStore.load(null);
            KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry("NsruWas_key", null);
            if (privateKeyEntry != null && privateKeyEntry.getCertificate() != null)
                rsaPublicKey = (RSAPublicKey) (privateKeyEntry.getCertificate().getPublicKey());
        }

        if (rsaPublicKey != null) {
            cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        }

        return rsaPublicKey;
    }

    /**
     * Removes the alias entry. getEncodedPublicKey uses it after a failure.
     */
    private static void deleteKey() throws Exception{
        KeyStore keyStore = null;
        keyStore = KeyStore.getInstance("AndroidKeyStore");

        if (keyStore != null) {
            keyStore.load(null);
            keyStore.deleteEntry("NsruWas_key");
        }
    }
}
