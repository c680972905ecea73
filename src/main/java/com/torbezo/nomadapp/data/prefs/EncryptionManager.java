/*
 * Stores byte values in SharedPreferences, encrypted with an RSA key pair kept in the Android
 * keystore under one alias. The constructor runs init. init reuses an existing pair if its private
 * key, certificate and public key are all present; otherwise it generates a new pair, using
 * KeyPairGeneratorSpec below API 23 and KeyGenParameterSpec from API 23. setData encrypts with the
 * certificate's public key using RSA/ECB/PKCS1Padding and writes the result as Base64 text under
 * the given preference key. getData reads that text and decrypts it with the private key. Failures
 * are caught and logged, so callers see either no write or a null result instead of an exception.
 */
package com.torbezo.nomadapp.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.torbezo.nomadapp.utils.MyLogUtils;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.security.auth.x500.X500Principal;

/**
 * Package-private. Each instance holds only the alias and the preference file and reopens the
 * keystore on every call, so instances built with the same alias share one key pair.
 */
class EncryptionManager {

    private static final String KEYSTORE_PROVIDER_ANDROID_KEYSTORE = "AndroidKeyStore";
    private static final String KEY_ALGORITHM_RSA = "RSA";
    private static final String RSA_ECB_PKCS1_PADDING = "RSA/ECB/PKCS1Padding";
    /**
     * Set by init before any keystore access. init, setData and getData find the key pair only
     * through this alias.
     */
    private String alias = null;

    /**
     * Receives Base64 ciphertext under caller-chosen keys. The same file can also hold plain
     * values written elsewhere.
     */
    private SharedPreferences preferences;

    /**
     * Never throws: a failed init is only logged, so the object still exists without a key pair,
     * and setData then writes nothing.
     */
    EncryptionManager(Context context, SharedPreferences preferences, String alias) {
        if (init(context, preferences, alias)) {
            MyLogUtils.printLogStatic("-prefs", "Encryption Manager initialized", false);
        } else {
            MyLogUtils.printLogStatic("-prefs", "Encryption Manager FAILED to initialize", true);
        }
    }

    void setData(String key, byte[] data) {

        KeyStore keyStore = null;

        try {
            keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER_ANDROID_KEYSTORE);
            // The Android keystore must be loaded before any lookup. null is passed because this
            // store takes no stream or password.
            keyStore.load(null);

            Certificate certificate = keyStore.getCertificate(alias);
            // A missing certificate means there is no key pair under the alias, so the call
            // returns without writing and any earlier stored value stays.
            if (certificate == null) { return; }

            PublicKey publicKey = certificate.getPublicKey();

            if (publicKey == null) {
                MyLogUtils.printLogStatic("-prefs", "Error: Public key was not found in Keystore", true);
                return;
            }

            // Data longer than one RSA block with PKCS#1 padding can carry makes doFinal throw
            // IllegalBlockSizeException. That exception is caught below, so nothing is written.
            String encryptedValue = encrypt(publicKey, data);
            // apply updates the in-memory map at once and writes to disk in the background.
            preferences.edit().putString(key, encryptedValue).apply();

        } catch (NoSuchAlgorithmException | InvalidKeyException | NoSuchPaddingException
                | IllegalBlockSizeException | BadPaddingException | KeyStoreException
                | CertificateException | IOException e) {
            // Only an unusable key deletes the entry, which makes every value written with this key
            // pair unreadable. setData then stores nothing until a later construction runs init and
            // creates a new pair.
            if (keyStore != null && e instanceof InvalidKeyException) {
                try { keyStore.deleteEntry(alias); }
                catch (Exception se) { MyLogUtils.printLogStatic("-prefs", "setData(" + key + ") - deleteEntry: " + se.getLocalizedMessage(), true); }
            }
            MyLogUtils.printLogStatic("-prefs", "setData(" + key + "): " + e.getLocalizedMessage(), true);
        }
    }

    /**
     * Returns null both when no value is stored under key and when any listed failure occurs, so a
     * null result does not tell the two apart.
     */
    @Nullable
    byte[] getData(String key) {

        KeyStore keyStore = null;

        try {
            keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER_ANDROID_KEYSTORE);
            keyStore.load(null);

            // Keystore entries carry no password, hence the null argument. A missing entry yields
            // null here.
            PrivateKey secretKey = (PrivateKey) keyStore.getKey(alias, null);

            String encryptedData = preferences.getString(key, null);

            return decrypt(secretKey, encryptedData);
        } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException
                | IOException | UnrecoverableEntryException | InvalidKeyException
                | NoSuchPaddingException | IllegalBlockSizeException | BadPaddingException e) {

            // Only an unusable key deletes the key pair; a single bad value leaves the other
            // values encrypted with it readable.
            if (keyStore != null && e instanceof InvalidKeyException) {
                try { keyStore.deleteEntry(alias); }
                catch (Exception se) { MyLogUtils.printLogStatic("-prefs", "getData(" + key + ") - deleteEntry: " + se.getLocalizedMessage(), true); }
            }

            MyLogUtils.printLogStatic("-prefs", "getData(" + key + "): " + e.getLocalizedMessage(), true);
            return null;
        }
    }

    /**
     * The fields are assigned first, so they hold the alias and the file even when init returns
     * false.
     */
    private boolean init(Context context, SharedPreferences preferences, String alias) {
        this.preferences = preferences;
        this.alias = alias;

        KeyStore keyStore;
        AlgorithmParameterSpec spec;

        try {
            keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER_ANDROID_KEYSTORE);
            keyStore.load(null);

            // An existing pair is reused only when the private key, the certificate and its public
            // key are all present. If any one is missing, a new pair is generated under the same
            // alias.
            PrivateKey privateKey = (PrivateKey) keyStore.getKey(alias, null);
            if (privateKey != null
                    && keyStore.getCertificate(alias) != null
                    && keyStore.getCertificate(alias).getPublicKey() != null) {
                return true;
            }
        } catch (Exception e) {
            MyLogUtils.printLogStatic("-prefs", "init: " + e.getLocalizedMessage(), true);
            return false;
        }

        // The validity runs from now to ten years ahead and is used only by the pre-API-23 spec.
        Calendar start = new GregorianCalendar();
        Calendar end = new GregorianCalendar();
        end.add(Calendar.YEAR, 10);

        // Below API 23, KeyPairGeneratorSpec needs the Context plus an explicit subject, serial
        // number and dates for the self-signed certificate.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            spec = new KeyPairGeneratorSpec.Builder(context)
                    .setAlias(alias)
                    .setSubject(new X500Principal("CN=" + alias))
                    .setSerialNumber(BigInteger.valueOf(1337))
                    .setStartDate(start.getTime())
                    .setEndDate(end.getTime())
                    .build();
        } else {
            // From API 23 the private key is authorized for decryption only, with PKCS#1 padding
            // to match RSA_ECB_PKCS1_PADDING. The keystore refuses private-key use with any
            // padding not listed here.
            spec = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_DECRYPT)
                    .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                    .build();
        }

        try {
            KeyPairGenerator kpg = KeyPairGenerator.getInstance(KEY_ALGORITHM_RSA, KEYSTORE_PROVIDER_ANDROID_KEYSTORE);
            kpg.initialize(spec);
            // The pair is stored in the keystore under the alias as a side effect, so the returned
            // KeyPair is not kept.
            kpg.generateKeyPair();
        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException
                | NoSuchProviderException e) {

            // keyStore was loaded in the first try, so it is set here. Deleting the alias clears
            // any partial entry left by the failed generation.
            try { keyStore.deleteEntry(alias); }
            catch (Exception se) { MyLogUtils.printLogStatic("-prefs", "init - deleteEntry: " + se.getLocalizedMessage(), true); }

            MyLogUtils.printLogStatic("-prefs", "init - KeyPairGenerator: " + e.getLocalizedMessage(), true);
            return false;
        }
        // Returns true only when generation succeeded.
        return true;
    }

    private static String encrypt(PublicKey publicKey, byte[] data)
            throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
            IllegalBlockSizeException, BadPaddingException {

        Cipher inputCipher = Cipher.getInstance(RSA_ECB_PKCS1_PADDING);
        inputCipher.init(Cipher.ENCRYPT_MODE, publicKey);

        // Base64.DEFAULT wraps lines. decrypt decodes with the same flag, so the stored string
        // round-trips.
        return Base64.encodeToString(inputCipher.doFinal(data), Base64.DEFAULT);
    }

    @Nullable
    private static byte[] decrypt(PrivateKey privateKey, String data) throws NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {

        // When nothing is stored, this returns null before a cipher is created or the key is used.
        if (data == null) { return null; }

        byte[] encryptedData = Base64.decode(data, Base64.DEFAULT);

        Cipher outputCipher = Cipher.getInstance(RSA_ECB_PKCS1_PADDING);
        outputCipher.init(Cipher.DECRYPT_MODE, privateKey);

        return outputCipher.doFinal(encryptedData);
    }
}
