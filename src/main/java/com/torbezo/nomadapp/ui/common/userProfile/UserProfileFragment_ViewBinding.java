/*
 * Connects UserProfileFragment's view fields to views in its inflated layout by id, and sends
 * back-button clicks to backBtnPressed. The constructor runs when the fragment calls
 * ButterKnife.bind in onCreateView. Each lookup fails with the quoted field or method description
 * if the layout lacks that id. unbind reverses the work: it sets every bound field to null and
 * removes the click listener. The fragment's null check on tripsSwipeContainer depends on this.
 */
package com.torbezo.nomadapp.ui.common.userProfile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbezo.nomadapp.R;

public class UserProfileFragment_ViewBinding implements Unbinder {
  private UserProfileFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View backButtonView;

  @UiThread
  public UserProfileFragment_ViewBinding(UserProfileFragment target, View source) {
    this.target = target;

    target.headerTextName = Utils.findRequiredViewAsType(source, R.id.fragmentUserProfile_txt_name, "field 'headerTextName'", TextView.class);
    target.headerTextAvatar = Utils.findRequiredViewAsType(source, R.id.fragmentUserProfile_txt_avatar, "field 'headerTextAvatar'", TextView.class);
    target.headerTextBio = Utils.findRequiredViewAsType(source, R.id.fragmentUserProfile_txt_bio, "field 'headerTextBio'", TextView.class);
    target.headerImageAvatar = Utils.findRequiredViewAsType(source, R.id.fragmentUserProfile_img_avatar, "field 'headerImageAvatar'", ImageView.class);
    target.tripsRv = Utils.findRequiredViewAsType(source, R.id.fragmentUserProfile_rv, "field 'tripsRv'", RecyclerView.class);
    target.tripsSwipeContainer = Utils.findRequiredViewAsType(source, R.id.fragmentUserProfile_swipeLayout, "field 'tripsSwipeContainer'", SwipeRefreshLayout.class);
    target.avatarContainer = Utils.findRequiredView(source, R.id.fragmentUserProfile_avatar_container, "field 'avatarContainer'");
    target.noTripsTv = Utils.findRequiredViewAsType(source, R.id.fragmentUSerProfile_noTripsMessage, "field 'noTripsTv'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.fragmentUserProfile_back_btn, "method 'backBtnPressed'");
    backButtonView = view;
    // Repeated taps in quick succession trigger backBtnPressed only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backBtnPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserProfileFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTextName = null;
    target.headerTextAvatar = null;
    target.headerTextBio = null;
    target.headerImageAvatar = null;
    target.tripsRv = null;
    target.tripsSwipeContainer = null;
    target.avatarContainer = null;
    target.noTripsTv = null;

    // Removes the anonymous listener that holds the fragment, so the button no longer refers to
    // it.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
