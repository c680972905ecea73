package com.facebook.login;

import android.content.Intent;

import com.facebook.AccessToken;

/**
 * The host's part of a Facebook sign-in: answers the request that LoginManager sent to
 * FacebookActivity with the result that screen gives back when the person signs in. It lives in
 * the SDK's package because the result's factory and keys are package-private.
 */
public final class FacebookSignIn {

    private FacebookSignIn() {
    }

    public static Intent signedIn(Intent facebookActivityIntent, String token, String userId) {
        LoginClient.Request request = facebookActivityIntent.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        AccessToken accessToken = new AccessToken(token, request.getApplicationId(), userId, request.getPermissions(), null, null, null, null, null, null);
        return new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, accessToken));
    }
}
