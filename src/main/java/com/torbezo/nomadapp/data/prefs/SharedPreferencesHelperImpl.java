/*
 * Keeps session values in the private preference file nomad-app_pref. Every value is a plain
 * string except the password, which EncryptionManager encrypts into the same file with a keystore
 * key pair. Each getter returns an empty string when no value is stored.
 */
package com.torbezo.nomadapp.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.torbezo.nomadapp.data.prefs.SharedPreferencesAnnotations.SHARED_PREF_SESSION;

public class SharedPreferencesHelperImpl implements SharedPreferencesHelper {

    /**
     * Names the keystore key pair. Changing it causes a new pair to be generated, so a password
     * stored earlier no longer decrypts and getUserPassword returns an empty string.
     */
    private final static String _ALIAS = "Nomad-app-4l14s-k3yst0r3";
    private final SharedPreferences mPrefs;
    private final EncryptionManager mEncryptionManager;

    public SharedPreferencesHelperImpl(Context context) {
        mPrefs = context.getSharedPreferences("nomad-app_pref", Context.MODE_PRIVATE);
        mEncryptionManager = new EncryptionManager(context, mPrefs, _ALIAS);
    }

    @Override
    public void setUserToken(String token) {
        mPrefs.edit().putString(SHARED_PREF_SESSION.USER_TOKEN, token).apply();
    }

    @Override
    public void setUserEmail(String userEmail) {
        mPrefs.edit().putString(SHARED_PREF_SESSION.USER_EMAIL, userEmail).apply();
    }

    @Override
    public void setUserPassword(String userPassword) {
        // userPassword must not be null. getBytes here and new String in getUserPassword both use
        // the platform default charset, so the two match.
        mEncryptionManager.setData(SHARED_PREF_SESSION.USER_PASSWORD, userPassword.getBytes());
    }

    @Override
    public void setUserId(String userId) {
        mPrefs.edit().putString(SHARED_PREF_SESSION.USER_ID, userId).apply();
    }

    @Override
    public void setNameInitials(String nameInitials) {
        mPrefs.edit().putString(SHARED_PREF_SESSION.USER_NAME_INITIALS, nameInitials).apply();
    }

    @Override
    public String getUserToken() {
        return mPrefs.getString(SHARED_PREF_SESSION.USER_TOKEN, "");
    }

    @Override
    public String getUserEmail() {
        return mPrefs.getString(SHARED_PREF_SESSION.USER_EMAIL, "");
    }

    @Override
    public String getUserPassword() {
        byte[] passwordData = mEncryptionManager.getData(SHARED_PREF_SESSION.USER_PASSWORD);
        return passwordData == null ? "" : new String(passwordData);
    }

    @Override
    public String getUserId() {
        return mPrefs.getString(SHARED_PREF_SESSION.USER_ID, "");
    }

    @Override
    public String getNameInitials() {
        return mPrefs.getString(SHARED_PREF_SESSION.USER_NAME_INITIALS, "");
    }

    @Override
    public void deleteUserToken() {
        mPrefs.edit().remove(SHARED_PREF_SESSION.USER_TOKEN).apply();
    }

    @Override
    public void deleteUserData() {
        // Removes every key in the file, the encrypted password included. The keystore key pair is
        // kept and reused on the next setUserPassword.
        mPrefs.edit().clear().apply();
    }
}
