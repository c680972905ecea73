/*
 * Base screen that pairs an activity with a presenter. onCreate restores Icepick state, builds the
 * loading helper, asks the subclass for a presenter and a view, and attaches the view. onDestroy
 * dismisses every dialog, detaches the presenter and drops the view. In between it implements the
 * shared View contract. Each custom dialog lives in its own field: it is built on the first show
 * and then refilled through updateStringValues, so repeated calls reuse one instance. Errors are
 * turned into a message and shown in the generic dialog, and goToActivity launches other screens
 * with custom transitions.
 */
package com.torbezo.nomadapp.ui.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;

import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.data.models.UserModel;
import com.torbezo.nomadapp.data.network.responses.GeneralErrorResponse;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomCreateTripDialog;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomDialog;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomEditDialog;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomInviteDialog;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomPhotoDialog;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomPickerDialog;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomShareDialog;
import com.torbezo.nomadapp.ui.login_register_forgot.activity.LoginRegisterForgotActivity;
import com.torbezo.nomadapp.utils.MyLoadingUtils;

import icepick.Icepick;

import java.util.ArrayList;

/**
 * V is the type handed to the presenter's attachView, and P is the presenter type returned by
 * createPresenter and exposed by getPresenter.
 */
public abstract class BaseActivity<V extends BaseActivityMVP.View, P extends BaseActivityMVP.Presenter<V>> extends AppCompatActivity implements BaseActivityMVP.View {

    /**
     * Stays null when createPresenter returns null. isPresenterAttached only tests this field; it
     * does not check whether a view was attached.
     */
    private P mPresenter;
    private V mView;
    /**
     * Assigned in onCreate, so it is null before then. The loading methods check for that and do
     * nothing.
     */
    private MyLoadingUtils mLoadingUtils;
    /**
     * Each dialog field keeps its instance across show and dismiss calls. The fields are cleared
     * only in onDestroy.
     */
    private MyCustomDialog mCustomDialog;
    private MyCustomInviteDialog myCustomInviteDialog;
    private MyCustomShareDialog myCustomShareDialog;
    private MyCustomPickerDialog mCustomPickerDialog;
    private MyCustomEditDialog myCustomEditDialogDialog;
    private MyCustomPhotoDialog myCustomPhotoDialog;
    private MyCustomCreateTripDialog myCustomCreateTripDialog;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Runs after super, so the framework's saved state and the Icepick-annotated fields end up
        // in the same bundle.
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Runs before createPresenter and createView, so restored fields are already in place when
        // those methods read them.
        Icepick.restoreInstanceState(this, savedInstanceState);

        //Instantiate utils
        mLoadingUtils = new MyLoadingUtils(this);

        //Create presenter based on abstract method
        mPresenter = createPresenter();
        // Created after the presenter but before attachView, which needs both.
        mView = createView();

        // With no presenter, nothing is attached. With a presenter but a null view from
        // createView, null is passed to attachView.
        if (isPresenterAttached()) getPresenter().attachView(mView);
    }

    /**
     * Dismisses the dialogs, detaches the view from the presenter and drops the view reference to avoid memory leaks
     */
    @Override
    protected void onDestroy() {

        // Every open dialog is closed before super.onDestroy, because a dialog still showing when
        // its activity goes away triggers a leaked-window error.
        if (mCustomDialog != null) {
            mCustomDialog.dismiss();
            mCustomDialog = null;
        }
        if (myCustomInviteDialog != null) {
            myCustomInviteDialog.dismiss();
            myCustomInviteDialog = null;
        }
        if (myCustomShareDialog != null) {
            myCustomShareDialog.dismiss();
            myCustomShareDialog = null;
        }
        if (mCustomPickerDialog != null) {
            mCustomPickerDialog.dismiss();
            mCustomPickerDialog = null;
        }
        if (myCustomEditDialogDialog != null) {
            myCustomEditDialogDialog.dismiss();
            myCustomEditDialogDialog = null;
        }
        if (myCustomPhotoDialog != null) {
            myCustomPhotoDialog.dismiss();
            myCustomPhotoDialog = null;
        }
        if (myCustomCreateTripDialog != null) {
            myCustomCreateTripDialog.dismiss();
            myCustomCreateTripDialog = null;
        }

        // Detaching first makes the presenter's isViewAttached return false, so later callbacks
        // from it skip the destroyed screen.
        if (isPresenterAttached()) {
            getPresenter().detachView();
        }

        if (mView != null) {
            mView = null;
        }

        super.onDestroy();
    }

    /**
     * May return null. Then no view is attached, onError uses an empty UserModel, and an
     * authentication error skips the logout call.
     */
    @Nullable
    protected abstract P createPresenter();

    @Nullable
    protected abstract V createView();

    protected boolean isPresenterAttached() {
        return mPresenter != null;
    }

    protected P getPresenter() {
        return mPresenter;
    }

    //Loading methods
    @Override
    public void showLoading(boolean show) {
        // true shows the loading indicator and false hides it. Before onCreate, neither happens.
        if (mLoadingUtils != null && show) mLoadingUtils.show();
        else if (mLoadingUtils != null) mLoadingUtils.hide();
    }

    @Override
    public void setLoadingMessage(@NonNull Object message) {
        if (mLoadingUtils == null) return;

        // A String is used as is. An Integer is read as a string resource id. Any other type falls
        // back to the global loading text.
        if (message instanceof String) {
            mLoadingUtils.setMessage((String) message);
        } else if (message instanceof Integer) {
            try {
                mLoadingUtils.setMessage(getString((int) message));
            } catch (Resources.NotFoundException e) {
                // getString throws NotFoundException for an unknown id, so an invalid id still
                // shows the default loading text.
                mLoadingUtils.setMessage(getString(R.string.popups_globalLoading));
            }
        } else mLoadingUtils.setMessage(getString(R.string.popups_globalLoading));
    }

    @Override
    public void showCustomDialog(@Nullable String title, @NonNull String description, @NonNull String button1Text, @Nullable String button2Text, @NonNull MyCustomDialog.PopUpClickInterface dialogClickListener) {

        // Only the first call constructs the dialog. Later calls put new text and a new listener
        // into the same instance, so clicks reach only the latest listener.
        if (mCustomDialog == null)
            mCustomDialog = new MyCustomDialog(this, title, description, button1Text, button2Text, dialogClickListener);
        else
            mCustomDialog.updateStringValues(title, description, button1Text, button2Text, dialogClickListener);

        mCustomDialog.show();
    }

    @Override
    public void dismissCustomDialog() {
        // dismiss keeps the instance, so the next showCustomDialog reuses it instead of building a
        // new one.
        if (mCustomDialog != null) mCustomDialog.dismiss();
    }

    @Override
    public void showCustomInviteDialog(@Nullable String inviteId, @NonNull String inviterId, @NonNull String tripId, boolean singleButton, @NonNull MyCustomInviteDialog.InviteDialogClickInterface dialogClickListener) {

        // Follows the same build-once, then update-and-reuse pattern as the generic dialog.
        if (myCustomInviteDialog == null)
            myCustomInviteDialog = new MyCustomInviteDialog(this, inviteId, inviterId, tripId, singleButton, dialogClickListener);
        else
            myCustomInviteDialog.updateStringValues(inviteId, inviterId, tripId, singleButton, dialogClickListener);

        myCustomInviteDialog.show();
    }

    @Override
    public void dismissCustomInviteDialog() {
        if (myCustomInviteDialog != null) myCustomInviteDialog.dismiss();
    }

    @Override
    public void showCustomShareDialog(@NonNull String inviteId, @NonNull String inviterId, @NonNull String tripId, boolean isChecked, @NonNull MyCustomShareDialog.ShareDialogClickInterface dialogClickListener) {

        // Built once; later calls only replace the ids, the checked state and the listener.
        if (myCustomShareDialog == null)
            myCustomShareDialog = new MyCustomShareDialog(this, inviteId, inviterId, tripId, isChecked, dialogClickListener);
        else
            myCustomShareDialog.updateStringValues(inviteId, inviterId, tripId, isChecked, dialogClickListener);

        myCustomShareDialog.show();
    }

    @Override
    public void dismissCustomShareDialog() {
        if (myCustomShareDialog != null) myCustomShareDialog.dismiss();
    }

    @Override
    public void showCustomPickerDialog(@NonNull ArrayList<String> listToPick, @IntRange(from = 0) int startingPosition, @NonNull String button1Title, @Nullable String button2Title, @NonNull MyCustomPickerDialog.PickerDialogInterface pickerDialogClickListener) {

        // startingPosition is annotated as zero or more. It is passed along with the list
        // unchanged, both on creation and on update.
        if (mCustomPickerDialog == null)
            mCustomPickerDialog = new MyCustomPickerDialog(this, listToPick, startingPosition, button1Title, button2Title, pickerDialogClickListener);
        else
            mCustomPickerDialog.updateStringValues(listToPick, startingPosition, button1Title, button2Title, pickerDialogClickListener);

        mCustomPickerDialog.show();
    }

    @Override
    public void dismissCustomPickerDialog() {
        if (mCustomPickerDialog != null) mCustomPickerDialog.dismiss();
    }

    @Override
    public void showCustomEditDialog(@NonNull String title, @NonNull String placeholder, @NonNull String value, boolean isSingleLine, @NonNull String button1Title, @Nullable String button2Title, @NonNull MyCustomEditDialog.EditDialogClickInterface editDialogClickListener) {

        // Reused after the first call; the title, placeholder, value, line mode, buttons and
        // listener are replaced each time.
        if (myCustomEditDialogDialog == null)
            myCustomEditDialogDialog = new MyCustomEditDialog(this, title, placeholder, value, isSingleLine, button1Title, button2Title, editDialogClickListener);
        else
            myCustomEditDialogDialog.updateStringValues(title, placeholder, value, isSingleLine, button1Title, button2Title, editDialogClickListener);

        myCustomEditDialogDialog.show();
    }

    @Override
    public void dismissCustomEditDialog() {
        if (myCustomEditDialogDialog != null) myCustomEditDialogDialog.dismiss();
    }

    @Override
    public void showCustomPhotoDialog(boolean showRemoveAction, @NonNull MyCustomPhotoDialog.PhotoDialogClickInterface photoDialogClickListener) {

        // Reused after the first call; only the remove-action flag and the listener change.
        if (myCustomPhotoDialog == null)
            myCustomPhotoDialog = new MyCustomPhotoDialog(this, showRemoveAction, photoDialogClickListener);
        else
            myCustomPhotoDialog.updateStringValues(showRemoveAction, photoDialogClickListener);

        myCustomPhotoDialog.show();
    }

    @Override
    public void dismissCustomPhotoDialog() {
        if (myCustomPhotoDialog != null) myCustomPhotoDialog.dismiss();
    }

    @Override
    public void showCustomCreateTripDialog(@NonNull MyCustomCreateTripDialog.CreateTripDialogClickInterface createTripDialogClickListener) {

        // Unlike the other dialogs, a new create-trip dialog is built on every call. The field
        // then points at the newest instance only, so update, dismiss and onDestroy act on that
        // one alone.
        myCustomCreateTripDialog = new MyCustomCreateTripDialog(this, createTripDialogClickListener);

        myCustomCreateTripDialog.show();
    }

    @Override
    public void updateCustomCreateTripDialog(Uri photoUri) {
        // Passes a chosen photo Uri to the open create-trip dialog. If the dialog was never shown,
        // this does nothing.
        if (myCustomCreateTripDialog != null) myCustomCreateTripDialog.update(photoUri);
    }

    @Override
    public void dismissCustomCreateTripDialog() {
        if (myCustomCreateTripDialog != null) myCustomCreateTripDialog.dismiss();
    }

    @Override
    public void onError(@Nullable Object error) {
        // errorMsg is set from a String as is, from an Integer as a string resource id, or from a
        // GeneralErrorResponse using the context and a user. A null argument or any other type
        // leaves it null.
        String errorMsg = null;

        if (error instanceof String) errorMsg = (String) error;
        else if (error instanceof Integer) errorMsg = getString((int) error);
        else if (error instanceof GeneralErrorResponse)
            errorMsg = ((GeneralErrorResponse) error).getErrorMessage(getApplicationContext(), isPresenterAttached() ? this.getPresenter().getMemoryUser() : new UserModel());

        // For example, onError(null) ends up showing the global error title with the
        // popups_global_error_message_body text.
        errorMsg = errorMsg == null ? getString(R.string.popups_global_error_message_body) : errorMsg; //in case the string is null

        // A single OK button is shown, because the second button text is null.
        // SimpleDismissCustomListener closes the dialog.
        showCustomDialog(getString(R.string.popups_global_error_message_title), errorMsg, getString(R.string.btn_ok), null, SimpleDismissCustomListener);
    }

    @Override
    public void onNetworkError() {
        showCustomDialog(getString(R.string.popups_no_connection_title), getString(R.string.popups_no_connection_msg), getString(R.string.btn_ok), null, SimpleDismissCustomListener);
    }

    @Override
    public void onAuthenticationError() {
        // OK here does more than close the dialog: it logs the user out through the presenter if
        // one exists, opens the login screen with CLEAR_TOP and the reverse animation, and
        // finishes this activity.
        showCustomDialog(getString(R.string.popups_global_error_message_title), getString(R.string.popups_auth_error_message_body), getString(R.string.btn_ok), null, new MyCustomDialog.PopUpClickInterface() {
            @Override
            public void onButton1Clicked() {
                if (isPresenterAttached()) getPresenter().logoutUser();
                goToActivity(BaseActivity.this, LoginRegisterForgotActivity.class, true, null, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                finish();
            }

            @Override
            public void onButton2Clicked() {

            }
        });
    }

    /**
     * The listener is created as a field initializer, so it exists before onCreate. Both buttons
     * only dismiss the generic dialog.
     */
    private MyCustomDialog.PopUpClickInterface SimpleDismissCustomListener = new MyCustomDialog.PopUpClickInterface() {
        @Override
        public void onButton1Clicked() {
            dismissCustomDialog();
        }

        @Override
        public void onButton2Clicked() {
            dismissCustomDialog();
        }
    };


    @Override
    public void goToActivity(@NonNull Activity activity, @NonNull Class activityToLink, boolean animate, @Nullable Bundle extras, @Nullable Integer flags) {

        Intent intent = new Intent(activity, activityToLink);

        // flags is a boxed Integer so that null can mean no flags are added.
        if (flags != null) intent.addFlags(flags);

        if (extras != null) intent.putExtras(extras);

        //Pick the reverse or the forward transition animation
        Bundle bundle;
        // Both branches animate; animate only chooses between the reverse and the forward pair of
        // transitions.
        if (animate) {
            bundle = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.enter_reverse, R.anim.exit_reverse).toBundle();
        } else {
            bundle = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.enter, R.anim.exit).toBundle();
        }

        try {
            activity.startActivity(intent, bundle);
        } catch (IllegalArgumentException e) {
            //If it fails, override the transition and start without the options bundle
            if (animate) activity.overridePendingTransition(R.anim.enter_reverse, R.anim.exit_reverse);
            else activity.overridePendingTransition(R.anim.enter, R.anim.exit);

            activity.startActivity(intent);
        }
    }

    @Override
    public void makeActivityFullScreen() {
        // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets content draw behind the status bar
        // while the insets reported to the layout stay the same.
        getWindow().getDecorView().setSystemUiVisibility(
                android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE | android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        //Remove translucent status bar
        Window window = getWindow();
        WindowManager.LayoutParams winParams = window.getAttributes();
        // Clears only the translucent-status bit and keeps the other window flags. While that bit
        // is set, the window ignores setStatusBarColor.
        winParams.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window.setAttributes(winParams);

        // A transparent bar lets the full-screen content show through under the status bar icons.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void setStatusBarColor(@ColorInt int color) {
        // color is an ARGB value, not a resource id, because of the @ColorInt annotation.
        Window window = getWindow();

        // let the window draw the system bar backgrounds:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // finally change the color
        window.setStatusBarColor(color);
    }

}
