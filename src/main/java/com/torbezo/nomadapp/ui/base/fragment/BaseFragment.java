/*
 * Generic base for MVP fragments. On each attach it asks the subclass for a presenter and a view,
 * hands that view to the presenter, and tries to treat the hosting context as the parent activity
 * view of type K. Nearly every View method then forwards loading, dialog and error requests to
 * that parent, and silently does nothing when the host is not a K or the fragment is detached.
 * Icepick state is restored in onCreate and saved in onSaveInstanceState. A ButterKnife unbinder
 * set by the subclass is released in onDestroy, while status bar styling works directly on the
 * hosting activity's window.
 */
package com.torbezo.nomadapp.ui.base.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torbezo.nomadapp.ui.base.activity.BaseActivityMVP;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomCreateTripDialog;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomDialog;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomEditDialog;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomInviteDialog;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomPhotoDialog;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomPickerDialog;
import com.torbezo.nomadapp.ui.common.dialogs.MyCustomShareDialog;

import icepick.Icepick;

import java.util.ArrayList;

public abstract class BaseFragment<V extends BaseFragmentMVP.View, P extends
        BaseFragmentMVP.Presenter<V>, K extends BaseActivityMVP.View>
        extends Fragment implements BaseFragmentMVP.View {

    /**
     * Shared listener for dialogs whose two buttons should both just close the generic custom
     * dialog through the parent view; it keeps no state of its own, so the same instance can be
     * passed to any number of showCustomDialog calls.
     */
    protected final MyCustomDialog.PopUpClickInterface SimpleDismissListener
            = new MyCustomDialog.PopUpClickInterface() {
        @Override
        public void onButton1Clicked() {
            dismissCustomDialog();
        }

        @Override
        public void onButton2Clicked() {
            dismissCustomDialog();
        }
    };

    /**
     * Called on every onAttach; returning null leaves the fragment without a presenter, and
     * isPresenterAttached then guards the attach and detach calls.
     */
    @Nullable
    protected abstract P createPresenter();

    /**
     * The value returned here is what the presenter receives in attachView; a null view is still
     * passed on when a presenter exists.
     */
    @Nullable
    protected abstract V createView();

    private P mPresenter;
    private V mView;

    /**
     * Host context cast to K; null when the cast fails or after onDetach, which turns every
     * forwarding method below into a no-op.
     */
    private K mParentView;

    private Unbinder unbinder;
    /**
     * Only set by setUnbinder(Object, View) and cleared again in each onCreate.
     */
    private View rootView; //optional root view

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restore Icepick-managed state
        Icepick.restoreInstanceState(this, savedInstanceState);
        // Reset on every creation, so getRootView returns null until a subclass binds views
        // through setUnbinder(target, rootView).
        rootView = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Save Icepick-managed state
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A new presenter and view are built on every attach, so a fragment attached again after
        // onDetach gets a fresh presenter rather than reusing the previous one.
        mPresenter = createPresenter();
        mView = createView();
        if (isPresenterAttached()) {
            mPresenter.attachView(mView);
        }

        // Because of type erasure the cast is checked only against K's bound,
        // BaseActivityMVP.View, so this catch fires only for hosts lacking that interface; a host
        // of another concrete K type passes here and fails later where a subclass uses it as its
        // own K.
        try {
            //noinspection unchecked
            mParentView = (K) context;
        } catch (ClassCastException e) {
            mParentView = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Detaching the view lets presenter callbacks that arrive afterwards find no view; the
        // presenter object itself stays until the next onAttach replaces it.
        if (isPresenterAttached()) {
            mPresenter.detachView();
        }
        mParentView = null;
    }

    @Override
    public void onDestroy() {
        // Null when the subclass never set an unbinder; unbinding drops ButterKnife's view
        // references before the fragment is destroyed.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    protected Unbinder getUnbinder() {
        return unbinder;
    }

    /**
     * Stores an unbinder created elsewhere; unlike the two-argument form it does not record a root
     * view.
     */
    protected void setUnbinder(Unbinder unbinder) {
        this.unbinder = unbinder;
    }

    /**
     * Binds ButterKnife fields and listeners of target to views inside rootView and keeps both the
     * root view and the resulting unbinder so onDestroy can unbind them.
     */
    protected void setUnbinder(Object target, View rootView) {
        this.rootView = rootView;
        this.unbinder = ButterKnife.bind(target, rootView);
    }

    protected View getRootView() {
        return rootView;
    }

    /**
     * True means a presenter was created, not that the view it was given is non-null.
     */
    protected boolean isPresenterAttached() {
        return mPresenter != null;
    }

    protected P getPresenter() {
        return mPresenter;
    }

    protected boolean isViewAttached() {
        return mView != null;
    }

    protected V getMvpView() {
        return mView;
    }

    protected boolean isParentViewAttached() {
        return mParentView != null;
    }

    protected K getParentView() {
        return mParentView;
    }

    //region Loading Screen
    @Override
    public void showLoading(boolean status) {
        // Loading UI belongs to the host activity; without a K-typed host the request is dropped
        // without error.
        if(isParentViewAttached()) {
            getParentView().showLoading(status);
        }
    }

    @Override
    public void setLoadingMessage(@NonNull Object message) {
        if (isParentViewAttached()) {
            getParentView().setLoadingMessage(message);
        }
    }
    //endregion

    //region Custom Dialog
    @Override
    public void showCustomDialog(@Nullable String title, @NonNull String message, @NonNull String button1Text,
                                   @Nullable String button2Text, @NonNull MyCustomDialog.PopUpClickInterface confirmListener) {
        // Each show, update and dismiss method below follows the same rule: forward to the parent
        // view when one is present, otherwise ignore the call.
        if (isParentViewAttached()) {
            getParentView().showCustomDialog(title, message, button1Text, button2Text, confirmListener);
        }
    }

    @Override
    public void dismissCustomDialog() {
        if (isParentViewAttached()) {
            getParentView().dismissCustomDialog();
        }
    }
    //endregion

    //region Custom Picker Dialog
    @Override
    public void showCustomPickerDialog(@NonNull ArrayList<String> items, @IntRange(from = 0) int defaultIndex, @NonNull String button1Title,
                                       @Nullable String button2Title, @NonNull MyCustomPickerDialog.PickerDialogInterface confirmListener) {
        // defaultIndex is only annotated as non-negative; its range against items is not checked
        // here and is left to the parent view.
        if (isParentViewAttached()) {
            getParentView().showCustomPickerDialog(items, defaultIndex, button1Title, button2Title, confirmListener);
        }
    }

    @Override
    public void dismissCustomPickerDialog() {
        if (isParentViewAttached()) {
            getParentView().dismissCustomPickerDialog();
        }

    }
    //endregion

    //region Custom Edit Dialog
    @Override
    public void showCustomEditDialog(@NonNull String title, @NonNull String placeholder, @NonNull String value, boolean isSingleLine,
                                     @NonNull String button1Title, @Nullable String button2Title,
                                     @NonNull MyCustomEditDialog.EditDialogClickInterface listener) {
        if (isParentViewAttached()) {
            getParentView().showCustomEditDialog(title, placeholder, value, isSingleLine, button1Title, button2Title, listener);
        }
    }

    @Override
    public void dismissCustomEditDialog() {
        if (isParentViewAttached()) {
            getParentView().dismissCustomEditDialog();
        }
    }
    //endregion

    //region Custom Invite Dialog
    @Override
    public void showCustomInviteDialog(@Nullable String inviteId, @NonNull String inviterId, @NonNull String tripId,
                                       boolean singleButton, @NonNull MyCustomInviteDialog.InviteDialogClickInterface listener) {
        if (isParentViewAttached()) {
            getParentView().showCustomInviteDialog(inviteId, inviterId, tripId, singleButton, listener);
        }
    }

    @Override
    public void dismissCustomInviteDialog() {
        if (isParentViewAttached()) {
            getParentView().dismissCustomInviteDialog();
        }
    }
    //endregion

    //region Custom Share Dialog
    @Override
    public void showCustomShareDialog(@NonNull String inviteId, @NonNull String inviterId, @NonNull String tripId,
                                      boolean isChecked, @NonNull MyCustomShareDialog.ShareDialogClickInterface listener) {
        if (isParentViewAttached()) {
            getParentView().showCustomShareDialog(inviteId, inviterId, tripId, isChecked, listener);
        }
    }

    @Override
    public void dismissCustomShareDialog() {
        if (isParentViewAttached()) {
            getParentView().dismissCustomShareDialog();
        }
    }
    //endregion

    //region Custom Photo Dialog
    @Override
    public void showCustomPhotoDialog(boolean showRemoveAction,
                                      @NonNull MyCustomPhotoDialog.PhotoDialogClickInterface listener) {
        if (isParentViewAttached()) {
            getParentView().showCustomPhotoDialog(showRemoveAction, listener);
        }
    }

    @Override
    public void dismissCustomPhotoDialog() {
        if (isParentViewAttached()) {
            getParentView().dismissCustomPhotoDialog();
        }
    }
    //endregion

    //region Custom Create Trip Dialog
    @Override
    public void showCustomCreateTripDialog(@NonNull MyCustomCreateTripDialog.CreateTripDialogClickInterface listener) {
        if (isParentViewAttached()) {
            getParentView().showCustomCreateTripDialog(listener);
        }
    }

    @Override
    public void updateCustomCreateTripDialog(Uri image) {
        // Passes the chosen image to the create-trip dialog through the parent; the Uri is
        // forwarded as is, null included.
        if (isParentViewAttached()) {
            getParentView().updateCustomCreateTripDialog(image);
        }
    }

    @Override
    public void dismissCustomCreateTripDialog() {
        if (isParentViewAttached()) {
            getParentView().dismissCustomCreateTripDialog();
        }
    }
    //endregion

    @Override
    public void onError(@Nullable Object error) {
        // Errors from presenters reach the user only through the host, so while detached they are
        // lost.
        if (isParentViewAttached()) {
            getParentView().onError(error);
        }
    }

    @Override
    public void onNetworkError() {
        if (isParentViewAttached()) {
            getParentView().onNetworkError();
        }
    }

    @Override
    public void onAuthenticationError() {
        if (isParentViewAttached()) {
            getParentView().onAuthenticationError();
        }
    }

    @Override
    public boolean setStatusBarColor(int color, boolean lightStatusBar) {
        // Returns false only when there is no hosting activity; otherwise true, even on API levels
        // where nothing is changed.
        if (getActivity() == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getActivity().getWindow();
            // The window must draw system bar backgrounds for the status bar color set next to
            // take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);

            // Light status bar icons exist only from API 23; the flag is OR-ed in or masked out so
            // the other visibility bits stay as they were. Example: flags 0 with lightStatusBar
            // true become SYSTEM_UI_FLAG_LIGHT_STATUS_BAR alone, and a later call with false
            // clears just that bit.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View view = getActivity().getWindow().getDecorView();
                if (lightStatusBar) {
                    view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    view.setSystemUiVisibility(view.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        }
        return true;
    }
}
