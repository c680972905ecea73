/*
 * Declares the app's session store: string setters and getters for the token, email, password, id
 * and name initials, plus removal of either the token alone or all user data.
 */
package com.torbezo.nomadapp.data.prefs;

public interface SharedPreferencesHelper {

    void setUserToken(String token);

    void setUserEmail(String userEmail);

    void setUserPassword(String userPassword);

    void setUserId(String userId);

    void setNameInitials(String nameInitials);

    String getUserToken();

    String getUserEmail();

    String getUserPassword();

    String getUserId();

    String getNameInitials();

    void deleteUserToken();

    void deleteUserData();

}
