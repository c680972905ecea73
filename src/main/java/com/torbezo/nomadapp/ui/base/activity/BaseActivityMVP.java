/*
 * Contract between screens and their presenters. View lists what a presenter can ask a screen to
 * do: dialogs, loading, errors, navigation and the status bar. Presenter covers attaching and
 * detaching a view, plus access to the logged user. BaseActivity implements View and holds a
 * Presenter, attaching the view in onCreate and detaching it in onDestroy. BaseActivityPresenter
 * implements Presenter.
 */
package com.torbezo.nomadapp.ui.base.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torbezo.nomadapp.data.models.UserModel;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomCreateTripDialog;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomDialog;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomEditDialog;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomInviteDialog;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomPhotoDialog;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomPickerDialog;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomShareDialog;

import java.util.ArrayList;

public interface BaseActivityMVP {


    /**
     * Each show method has a matching dismiss method, and the create-trip dialog also has an
     * update method. Every dialog takes a listener that receives its button clicks.
     */
    interface View {

        void showCustomDialog(@Nullable String title, @NonNull String description, @NonNull String button1Text, @Nullable String button2Text, @NonNull MyCustomDialog.PopUpClickInterface DialogClickListener);

        void dismissCustomDialog();

        void showCustomInviteDialog(@Nullable String inviteId, @NonNull String inviterId, @NonNull String tripId, boolean singleButton, @NonNull MyCustomInviteDialog.InviteDialogClickInterface dialogClickListener);

        void dismissCustomInviteDialog();

        void showCustomShareDialog(@NonNull String inviteId, @NonNull String inviterId, @NonNull String tripId, boolean isChecked, @NonNull MyCustomShareDialog.ShareDialogClickInterface dialogClickListener);

        void dismissCustomShareDialog();

        void showCustomPickerDialog(@NonNull ArrayList<String> listToPick, @IntRange(from = 0) int startingPosition, @NonNull String button1Title, @Nullable String button2Title, @NonNull MyCustomPickerDialog.PickerDialogInterface pickerDialogClickListener);

        void dismissCustomPickerDialog();

        void showCustomEditDialog(@NonNull String title, @NonNull String placeholder, @NonNull String value, boolean isSingleLine, @NonNull String button1Title, @Nullable String button2Title, @NonNull MyCustomEditDialog.EditDialogClickInterface editDialogClickListener);

        void dismissCustomEditDialog();

        void showCustomPhotoDialog(boolean showRemoveAction, @NonNull MyCustomPhotoDialog.PhotoDialogClickInterface photoDialogClickListener);

        void dismissCustomPhotoDialog();

        void showCustomCreateTripDialog(@NonNull MyCustomCreateTripDialog.CreateTripDialogClickInterface createTripDialogClickListener);

        void updateCustomCreateTripDialog(Uri photoUri);

        void dismissCustomCreateTripDialog();

        void makeActivityFullScreen();

        /**
         * BaseActivity accepts a String, an Integer string resource id, or a GeneralErrorResponse
         * here. Null or any other type shows the generic error text.
         */
        void onError(@Nullable Object error);

        void onNetworkError();

        /**
         * In BaseActivity this shows a dialog whose OK button logs out and returns to the login
         * screen.
         */
        void onAuthenticationError();

        void showLoading(boolean show);

        /**
         * Accepts the same kinds as onError, a String or a resource id Integer. Anything else
         * falls back to the default loading text.
         */
        void setLoadingMessage(@NonNull Object message);

        /**
         * animate chooses the reverse transition pair over the forward one. extras and flags are
         * skipped when null.
         */
        void goToActivity(@NonNull Activity activity, @NonNull Class activityToLink, boolean animate, @Nullable Bundle extras, @Nullable Integer flags);

        void setStatusBarColor(@ColorInt int color);
    }

    /**
     * Implementations hold the view passed to attachView until detachView.
     */
    interface Presenter<V extends View> {
        
        void attachView(V view);

        void detachView();

        /**
         * BaseActivity reads this user when it builds an error message from a
         * GeneralErrorResponse.
         */
        UserModel getMemoryUser();

        /**
         * BaseActivity calls this when the user confirms an authentication error, before opening
         * the login screen.
         */
        void logoutUser();
    }
}
