/*
 * Holds the preference key strings for the session values. @StringDef with source retention lets
 * lint flag a String annotated SHARED_PREF_SESSION that receives any other value, at no runtime
 * cost.
 */
package com.torbezo.nomadapp.data.prefs;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/*
 * Annotations provide a safe version of enumeration for the preference keys.
 * */

class SharedPreferencesAnnotations {

    /**
     * A new key constant must also be added to this list, or lint flags its use.
     */
    @StringDef({ SHARED_PREF_SESSION.USER_TOKEN, SHARED_PREF_SESSION.CLIENT_TOKEN, SHARED_PREF_SESSION.USER_EMAIL, SHARED_PREF_SESSION.USER_PASSWORD, SHARED_PREF_SESSION.USER_ID, SHARED_PREF_SESSION.USER_NAME_INITIALS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SHARED_PREF_SESSION {
        String USER_TOKEN = "user_token_pref";
        String CLIENT_TOKEN = "client_token_pref";
        String USER_EMAIL = "user_email_pref";
        // Written only as Base64 ciphertext through EncryptionManager. The other keys hold plain
        // text.
        String USER_PASSWORD = "user_password_pref";
        String USER_ID = "user_id_pref";
        String USER_NAME_INITIALS = "user_name_initials_pref";
    }
}
