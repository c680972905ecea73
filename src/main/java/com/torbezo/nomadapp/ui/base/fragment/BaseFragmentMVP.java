/*
 * Declares the contract between fragments and their presenters: a presenter is bound to and
 * unbound from a view, and the view exposes every call a presenter may make, covering loading
 * state, seven kinds of dialogs, error reporting and status bar styling. BaseFragment implements
 * the view side and BaseFragmentPresenter the presenter side.
 */
package com.torbezo.nomadapp.ui.base.fragment;

import android.net.Uri;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torbezo.nomadapp.ui.common.dialogs.MyCustomCreateTripDialog;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomDialog;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomEditDialog;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomInviteDialog;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomPhotoDialog;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomPickerDialog;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomShareDialog;

import java.util.ArrayList;

public interface BaseFragmentMVP {

    /**
     * V is bound to this interface's own View, so a presenter can only be paired with a view that
     * supports every call declared below.
     */
    interface Presenter<V extends View> {

        /**
         * Called from BaseFragment.onAttach with the view the fragment created, and again on each
         * later attach.
         */
        void attachView(V view);

        /**
         * After this the presenter should not reach the view; BaseFragmentPresenter enforces it by
         * clearing its reference so isViewAttached turns false.
         */
        void detachView();
    }

    interface View {

        // For presenter
        void showLoading(boolean status);

        /**
         * The message is typed as Object, so callers may pass values other than a String; how it
         * is shown is left to the implementation.
         */
        void setLoadingMessage(@NonNull Object message);

        void showCustomDialog(@Nullable String title, @NonNull String message, @NonNull String button1Text, @Nullable String button2Text,
                              @NonNull MyCustomDialog.PopUpClickInterface confirmListener);

        void dismissCustomDialog();

        /**
         * defaultIndex is the initially selected position in items and must not be negative.
         */
        void showCustomPickerDialog(@NonNull ArrayList<String> items, @IntRange(from = 0) int defaultIndex,
                                    @NonNull String button1Title, @Nullable String button2Title,
                                    @NonNull MyCustomPickerDialog.PickerDialogInterface confirmListener);

        void dismissCustomPickerDialog();

        void showCustomEditDialog(@NonNull String title, @NonNull String placeholder,
                                  @NonNull String value, boolean isSingleLine, @NonNull String button1Title,
                                  @Nullable String button2Title, @NonNull MyCustomEditDialog.EditDialogClickInterface listener);

        void dismissCustomEditDialog();

        void showCustomInviteDialog(@Nullable String inviteId, @NonNull String inviterId, @NonNull String tripId,
                                   boolean singleButton, @NonNull MyCustomInviteDialog.InviteDialogClickInterface listener);

        void dismissCustomInviteDialog();

        void showCustomShareDialog(@NonNull String inviteId, @NonNull String inviterId,
                                  @NonNull String tripId, boolean isChecked,
                                  @NonNull MyCustomShareDialog.ShareDialogClickInterface listener);

        void dismissCustomShareDialog();

        void showCustomPhotoDialog(boolean showRemoveAction,
                                   @NonNull MyCustomPhotoDialog.PhotoDialogClickInterface listener);

        void dismissCustomPhotoDialog();

        void showCustomCreateTripDialog(@NonNull MyCustomCreateTripDialog.CreateTripDialogClickInterface listener);

        /**
         * Feeds a picked image into the create-trip dialog opened by showCustomCreateTripDialog;
         * the Uri carries no nullability annotation.
         */
        void updateCustomCreateTripDialog(Uri image);

        void dismissCustomCreateTripDialog();

        /**
         * error is untyped: BaseFragmentPresenter passes either its listener's error object or a
         * GeneralErrorResponse.
         */
        void onError(@Nullable Object error);

        void onNetworkError();

        void onAuthenticationError();

        /**
         * Returns whether the color could be applied; BaseFragment reports false only when no
         * activity hosts it.
         */
        boolean setStatusBarColor(int color, boolean lightStatusBar);
    }
}
