/*
 * Shows a full-screen splash layout, reads deep-link values from a Branch session, and asks the
 * presenter where to go two seconds after resume. onStart starts the Branch session with the
 * current intent's data. The session callback stores trip, invite, inviter and share-code values
 * and three link-type flags in fields. The presenter later calls goToLoginActivity or
 * goToHomeActivity. The home path turns those fields into a bundle naming a destination screen,
 * and both paths finish the splash.
 */
package com.torbezo.nomadapp.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import androidx.annotation.Nullable;

import com.torbezo.nomadapp.MyApplication;
import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.ui.base.activity.BaseActivity;
import com.torbezo.nomadapp.ui.home.activity.HomeActivity;
import com.torbezo.nomadapp.ui.login_register_forgot.activity.LoginRegisterForgotActivity;
import com.torbezo.nomadapp.utils.MyLogUtils;

import io.branch.referral.Branch;

import org.json.JSONException;

public class SplashActivity extends BaseActivity<SplashActivityMVP.View, SplashActivityMVP.Presenter<SplashActivityMVP.View>>
        implements SplashActivityMVP.View {

    /**
     * Keys read from the Branch referring parameters: the first two are the click flag and the
     * referring link, and the rest carry the trip, invite, inviter and share-code values.
     */
    private static final String IS_BRANCH_LINK_CLICK_KEY = "+clicked_branch_link";
    private static final String REFERRING_LINK_KEY = "~referring_link";
    private static final String TRIP_ID_KEY = "tripId";
    private static final String INVITE_ID_KEY = "inviteId";
    private static final String INVITER_ID_KEY = "inviterId";
    private static final String SHARE_CODE_KEY = "shareCode";

    @Nullable
    private Handler handler;

    /**
     * Set only inside the Branch callback when a clicked link is reported; goToHomeActivity checks
     * them in the order nomad, share, invite.
     */
    private boolean isInviteTripDeepLink, isNomadTripsDeepLink, isShareTripDeepLink;

    /**
     * Values from the last clicked link, read only by goToHomeActivity when it builds the
     * destination bundle.
     */
    private String tripId;
    private String inviteId;
    private String inviterId;
    private String shareCode;

    /*************
     * LIFECYCLE *
     *************/

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because Android rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_splash);
        makeActivityFullScreen();

    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start, so the Branch session reads whichever intent is current at that
        // moment.
        checkBranchLinkValues();
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes a later checkBranchLinkValues pass the new link's data
        // instead of the launch intent's.
        this.setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new handler is made on each resume, and navigation is posted two seconds later only if
        // the base reports an attached presenter.
        handler = new Handler();

        if (isPresenterAttached()) {
            handler.postDelayed(() -> getPresenter().checkNavigation(), 2000L);
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        if (handler != null) {
            handler.removeMessages(0);
        }
    }


    /******************
     * BASE ACTIVITY *
     ******************/

    @Nullable
    @Override
    protected SplashActivityMVP.Presenter<SplashActivityMVP.View> createPresenter() {
        // Casts the application to MyApplication and takes the presenter from its component;
        // createView below supplies this activity as the view.
        return ((MyApplication) getApplication()).getAppComponent().getMainActivityMvpPresenter();
    }


    @Nullable
    @Override
    protected SplashActivityMVP.View createView() {
        return this;
    }


    private void checkBranchLinkValues() {

        // Starts the session with the intent's URI data and this activity. The callback runs
        // later, so the fields keep their previous values until it fires.
        Branch.getInstance().initSession((referringParams, error) -> {
            if (error == null) {
                try {

                    // Fields are filled only when the click flag is present and true; otherwise
                    // earlier values stay.
                    if (referringParams.has(IS_BRANCH_LINK_CLICK_KEY))
                        if (referringParams.getBoolean(IS_BRANCH_LINK_CLICK_KEY)) {
                            // An absent id becomes "-1" (the join screen's "missing" mark) and an
                            // absent share code "", never null, so the bundle always carries
                            // strings for the keys it includes.
                            tripId = referringParams.has(TRIP_ID_KEY) ? referringParams.getString(TRIP_ID_KEY) : "-1";
                            inviteId = referringParams.has(INVITE_ID_KEY) ? referringParams.getString(INVITE_ID_KEY) : "-1";
                            inviterId = referringParams.has(INVITER_ID_KEY) ? referringParams.getString(INVITER_ID_KEY) : "-1";
                            shareCode = referringParams.has(SHARE_CODE_KEY) ? referringParams.getString(SHARE_CODE_KEY) : "";

                            // Each flag is true when the referring link contains its fixed marker.
                            // A link with none of them leaves all three false, and home then opens
                            // with an empty bundle. A JSONException skips the remaining
                            // assignments, but fields already set keep their new values.
                            isInviteTripDeepLink = referringParams.has(REFERRING_LINK_KEY) && referringParams.getString(REFERRING_LINK_KEY).contains("ljto7DkgnV");
                            isNomadTripsDeepLink = referringParams.has(REFERRING_LINK_KEY) && referringParams.getString(REFERRING_LINK_KEY).contains("LOtrRZRhnV");
                            isShareTripDeepLink = referringParams.has(REFERRING_LINK_KEY) && referringParams.getString(REFERRING_LINK_KEY).contains("8upkNQBhnV");
                        }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                MyLogUtils.printLogStatic(error.getMessage(), false);
            }

        }, getIntent().getData(), this);
    }

    /******************
     * MVP INTERFACE *
     *****************/

    // Back navigation is disabled on the splash screen
    @Override
    public void onBackPressed() {
    }

    @Override
    public void goToLoginActivity() {

        goToActivity(this, LoginRegisterForgotActivity.class, false, null,
                null);

        // Finishing removes the splash, so pressing back on the next screen does not return here.
        finish();

    }

    @Override
    public void goToHomeActivity() {

        Bundle bundle = new Bundle();

        // Checked in order, so a link that matches several markers opens the nomad tab first, then
        // trip share, then trip invite.
        if(isNomadTripsDeepLink) {
            bundle.putString("DESTINATION_SCREEN", "DESTINATION_NOMAD_TAB");
        }else if(isShareTripDeepLink) {
            bundle.putString("DESTINATION_SCREEN", "DESTINATION_TRIP_SHARE");
            bundle.putString("DESTINATION_TRIP_ID", tripId);
            bundle.putString("DESTINATION_SHARE_CODE", shareCode);
        }else if(isInviteTripDeepLink) {
            bundle.putString("DESTINATION_SCREEN", "DESTINATION_TRIP_INVITE");
            bundle.putString("DESTINATION_TRIP_ID", tripId);
            bundle.putString("DESTINATION_INVITE_ID", inviteId);
            bundle.putString("DESTINATION_INVITER_ID", inviterId);
        }

        goToActivity(this, HomeActivity.class, false, bundle,
                null);

        finish();

    }


}
