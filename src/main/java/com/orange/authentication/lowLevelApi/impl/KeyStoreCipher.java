/*
 * Encrypts and decrypts selected string columns of ContentValues and single-row cursors with one
 * AES/CBC/PKCS7 key, kept in the Android keystore under a fixed alias and created on first use.
 * encryptValues and decryptCursor send each of the columns e, m and ss through createCipher.
 * createCipher pairs the shared key with an IV saved per value under a name built from a companion
 * column (f, l, ff) plus the column name, in PrefIvStore for e and m and in FileIvStore for ss. A
 * value can be decrypted only after it was encrypted under the same name, because decryption reads
 * back that stored IV. Any failure while setting up a cipher deletes the shared key, so every
 * value encrypted earlier becomes unreadable.
 */
package com.orange.authentication.lowLevelApi.impl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public class KeyStoreCipher {
    /**
     * Alias of the single AES key shared by every encrypted column; loadSecretKey, deleteSecretKey
     * and the generator in createCipher all act on this same entry.
     */
    private static final String KEY_ALIAS = "Sso_key";

    private static SecretKey loadSecretKey()
            throws IOException,KeyStoreException,NoSuchAlgorithmException,UnrecoverableKeyException,CertificateException {
        KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
        // The Android keystore needs load(null) before use; getKey returns null when no entry
        // exists under the alias, and createCipher takes that as the cue to generate one.
        ks.load(null);

        return (SecretKey) ks.getKey(KEY_ALIAS, null);
    }

    private static void deleteSecretKey()
            throws IOException,KeyStoreException,NoSuchAlgorithmException,CertificateException {
        KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
        ks.load(null);
        ks.deleteEntry(KEY_ALIAS);
    }

    /**
     * Returns a cipher ready for one encrypt or decrypt, or null on any failure. prefsName names
     * the IV slot and pref picks PrefIvStore (true) or FileIvStore (false); the decrypt call must
     * use the same pair as the encrypt call.
     */
    private static Cipher createCipher(Context context, boolean encrypt, String prefsName, boolean pref){
        Cipher cipher = null;
        try {
            SecretKey genKey = loadSecretKey();
            if (genKey == null) {
                KeyGenerator keyGenerator = KeyGenerator
                        .getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");

                // The key can be used in both directions without user authentication, and only
                // with CBC and PKCS7, matching the transformation string passed to
                // Cipher.getInstance below.
                keyGenerator.init(
                        new KeyGenParameterSpec.Builder(KEY_ALIAS,
                                KeyProperties.PURPOSE_ENCRYPT |
                                        KeyProperties.PURPOSE_DECRYPT)
                                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                                .setUserAuthenticationRequired(false)
                                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                                .build());
                genKey = keyGenerator.generateKey();
            }

            if (encrypt) {
                cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                // Initialising without an IV lets the keystore choose a new random one, so each
                // encryption overwrites the slot for prefsName; encrypting a value again replaces
                // the IV that the older ciphertext needs.
                cipher.init(Cipher.ENCRYPT_MODE, genKey);
                if (pref) {
                    PrefIvStore.storeIv(context, prefsName, cipher.getIV());
                }
                else {
                    FileIvStore.storeIv(context, prefsName, cipher.getIV());
                }
            }
            else {
                byte[] iv;
                if (pref) {
                    iv = PrefIvStore.loadIv(context, prefsName);
                }
                else {
                    iv = FileIvStore.loadIv(context, prefsName);
                }
                cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                // Throws here if the IV slot is empty or holds an IV of the wrong length, which
                // sends control to the catch block.
                cipher.init(Cipher.DECRYPT_MODE , genKey, new IvParameterSpec(iv));
            }
        }
        catch(Exception e) {
            Log.e("KeyStore", "Unable to initialize cypher:" + e.getMessage());
            try {
                // Any failure, on encrypt or decrypt, drops the shared key and this IV slot, so
                // the next call starts with a new key; values encrypted under the old key can no
                // longer be decrypted.
                deleteSecretKey();
            }
            catch (Exception inner) {
                Log.e("KeyStore", "Unable to remove key from keystore:" + inner.getMessage());
            }
            if (pref) {
                PrefIvStore.removeIv(context, prefsName);
            }
            else {
                FileIvStore.removeIv(context, prefsName);
            }

            cipher = null;
        }
        return(cipher);
    }

    /**
     * Copies every entry, replacing e, m and ss with their encrypted Base64 form. The IV name is
     * the companion value plus the key: f="abc" with key e gives "abce", and a missing companion
     * gives "nulle" through string concatenation. Null or empty input yields an empty result.
     */
    protected static ContentValues encryptValues(Context context, ContentValues initialValues) {
        ContentValues cipherValues = new ContentValues();
        if (initialValues != null && initialValues.size() > 0) {
            String k, v;
            for (String key : initialValues.keySet()) {
                k = key;
                v = initialValues.getAsString(key);
                if (k.equals("e")) {
                    putEncrypted(context, cipherValues, initialValues.getAsString("f") + k, k, v, true);
                }
                else if (k.equals("m")) {
                    putEncrypted(context, cipherValues, initialValues.getAsString("l") + k, k, v, true);
                }
                else if (k.equals("ss")) {
                    putEncrypted(context, cipherValues, initialValues.getAsString("ff") + k, k, v, false);
                }
                else {
                    cipherValues.put(k, v);
                }
            }
        }
        return(cipherValues);
    }

    /**
     * Returns the char codes of the first 44 characters of the passphrase. It returns null if
     * getPassphrase throws, and an array partly filled with zeros if the passphrase is shorter
     * than 44 characters.
     */
    protected static int[] getKeyCodes() {
        int[] res = null;

        try {
            String pass = PrefIvStore.getPassphrase();
            res = new int[44];
            for (int i = 0; i < 44; i++) res[i] = pass.charAt(i);
        }
        catch (Exception e) {
            Log.e("KeyStore", e.getMessage());
        }

        return(res);
    }

    /**
     * Handles only a cursor with exactly one row. The plaintext of e, m and ss, keyed by column
     * name, is attached as cursor extras while the row data itself stays encrypted, so callers
     * must read getExtras. Nothing is attached unless at least one of e, m or ss is present.
     */
    protected static Cursor decryptCursor(Context context, Cursor c) {
        try {
            if (c != null && c.getCount() == 1) {
                Bundle bundle = new Bundle();
                c.moveToFirst();
                ContentValues values = new ContentValues();
                boolean doit = false;
                if (c.getColumnIndex("f") != -1) {
                    values.put("f", c.getString(c.getColumnIndex("f")));
                }
                if (c.getColumnIndex("e") != -1) {
                    values.put("e", c.getString(c.getColumnIndex("e")));
                    doit = true;
                }
                if (c.getColumnIndex("l") != -1) {
                    values.put("l", c.getString(c.getColumnIndex("l")));
                }
                if (c.getColumnIndex("m") != -1) {
                    values.put("m", c.getString(c.getColumnIndex("m")));
                    doit = true;
                }
                if (c.getColumnIndex("ff") != -1) {
                    values.put("ff", c.getString(c.getColumnIndex("ff")));
                }
                if (c.getColumnIndex("ss") != -1) {
                    values.put("ss", c.getString(c.getColumnIndex("ss")));
                    doit = true;
                }

                if (values.size() > 0 && doit) {
                    values = decryptValues(context, values);
                    for (String key : values.keySet()) {
                        bundle.putString(key, values.getAsString(key));
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        c.setExtras(bundle);
                    }
                    else {
                        // Before API 23, Cursor has no public setExtras, so it is called
                        // reflectively on AbstractCursor; a cursor that is not an AbstractCursor
                        // throws, and the exception is only logged.
                        Class cl = Class.forName("android.database.AbstractCursor");
                        Method m = cl.getMethod("setExtras", Bundle.class);
                        m.invoke(c, bundle);
                    }
                }
            }
        }
        catch (Exception e) {
            Log.e("KeyStore", e.getMessage());
        }
        return(c);
    }

    private static void putEncrypted(Context context, ContentValues cipherValues, String prefsName, String k, String v, boolean pref) {
        // A null cipher or a null value makes encryptString return null, so the column is stored
        // as null rather than as clear text.
        Cipher cipher = createCipher(context, true, prefsName, pref);
        try {
            String stmp = encryptString(cipher, v);
            cipherValues.put(k, stmp);
        } catch (Exception e) {
            Log.e("KeyStore", e.getMessage());
            cipherValues.putNull(k);
        }
    }

    /**
     * The output holds only e, m and ss, each decrypted with the IV slot named as in
     * encryptValues. A column whose companion is absent or null is dropped, and a failed
     * decryption gives a null value.
     */
    private static ContentValues decryptValues(Context context, ContentValues initialValues) {
        String v, prefix;
        boolean pref = true;
        ContentValues cipherValues = new ContentValues();
        if (initialValues != null && initialValues.size() > 0) {
            for (String key : initialValues.keySet()) {
                v = initialValues.getAsString(key);
                if (key.equals("e")) {
                    prefix = initialValues.getAsString("f");
                    pref = true;
                }
                else if (key.equals("m")) {
                    prefix = initialValues.getAsString("l");
                    pref = true;
                }
                else if (key.equals("ss")) {
                    prefix = initialValues.getAsString("ff");
                    pref = false;
                }
                else {
                    prefix = null;
                }

                if (prefix != null) {
                    // Create cipher object used to decipher content
                    Cipher cipher = createCipher(context, false, prefix + key, pref);
                    cipherValues.put(key, decryptString(cipher, v));
                }
            }
        }
        return(cipherValues);
    }



    private static String encryptString(Cipher cipher, String s) {
        String sret = null;
        try {
            byte[] b = s.getBytes("UTF-8");
            b = cipher.doFinal(b, 0, b.length);
            // Base64.DEFAULT inserts line breaks into the output; decryptString decodes with the
            // same flag.
            b = Base64.encode(b, Base64.DEFAULT);
            sret = new String(b, "UTF-8");
        }
        catch (Exception e)
        {
            Log.e("KeyStore", e.getMessage());
        }
        return(sret);
    }

    private static String decryptString(Cipher cipher, String s) {
        String res = null;

        try {
            // Reverses encryptString: Base64-decode, then decrypt. It returns null on a null
            // cipher, bad Base64 or bad padding.
            byte[] b = Base64.decode(s.getBytes("UTF-8"), Base64.DEFAULT);
            b = cipher.doFinal(b, 0, b.length);
            res = new String(b, "UTF-8");
        }
        catch (Exception e) {
            Log.e("KeyStore", "no value to decypher:" + e.getMessage());
        }
        return(res);
    }
}
