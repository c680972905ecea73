/*
 * Wires the trip settings fragment to its layout. The constructor looks up each required view by
 * id, stores typed references in the fragment's fields, attaches debounced click listeners that
 * call the fragment's handlers, and reads two strings from resources. Every view that gets a
 * listener is also kept in a field here so unbind can detach it. unbind clears the fragment's
 * fields and the listeners, and calling it a second time throws.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_settings;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbezo.nomadapp.R;

public class TripSettingsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private TripSettingsFragment target;

  /**
   * Each view field like this one holds a clicked view only so unbind can remove its listener
   * later.
   */
  private View view7f0901d5;

  private View view7f0901ce;

  private View view7f0901d2;

  private View view7f0901d3;

  private View view7f0901cd;

  private View view7f0901d1;

  private View view7f0901d6;

  private View view7f0901d0;

  private View view7f0901cc;

  @UiThread
  public TripSettingsFragment_ViewBinding(final TripSettingsFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error message when the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.fragment_tripSettings_title_tv, "field 'tvTitle' and method 'tripTitlePressed'");
    target.tvTitle = Utils.castView(view, R.id.fragment_tripSettings_title_tv, "field 'tvTitle'", TextView.class);
    view7f0901d5 = view;
    // The debouncing listener ignores a click that arrives right after one it has just handled, so
    // a rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tripTitlePressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_tripSettings_descriptions_tv, "field 'tvDescription' and method 'tripDescriptionPressed'");
    target.tvDescription = Utils.castView(view, R.id.fragment_tripSettings_descriptions_tv, "field 'tvDescription'", TextView.class);
    view7f0901ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tripDescriptionPressed();
      }
    });
    // rvFriends and subtitle get no listener, so they are found and cast in one step and not kept
    // in a field here.
    target.rvFriends = Utils.findRequiredViewAsType(source, R.id.fragment_tripSettings_friends_rv, "field 'rvFriends'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fragment_tripSettings_notification_switch, "field 'swNotifications' and method 'switchNotificationPressed'");
    target.swNotifications = Utils.castView(view, R.id.fragment_tripSettings_notification_switch, "field 'swNotifications'", SwitchCompat.class);
    view7f0901d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchNotificationPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_tripSettings_private_switch, "field 'swPrivate' and method 'switchPrivatePressed'");
    target.swPrivate = Utils.castView(view, R.id.fragment_tripSettings_private_switch, "field 'swPrivate'", SwitchCompat.class);
    view7f0901d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only this handler receives the clicked view, cast to SwitchCompat; castParam fails if
        // the view is of another type.
        target.switchPrivatePressed(Utils.castParam(p0, "doClick", 0, "switchPrivatePressed", 0, SwitchCompat.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_tripSettings_delete_btn, "field 'btnDelete' and method 'deleteBtnPressed'");
    target.btnDelete = Utils.castView(view, R.id.fragment_tripSettings_delete_btn, "field 'btnDelete'", Button.class);
    view7f0901cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteBtnPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_tripSettings_leave_btn, "field 'btnLeave' and method 'leaveBtnPressed'");
    target.btnLeave = Utils.castView(view, R.id.fragment_tripSettings_leave_btn, "field 'btnLeave'", Button.class);
    view7f0901d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leaveBtnPressed();
      }
    });
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.fragment_tripSettings_subtitle_tv, "field 'subtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_tripSettings_tripCoverPhoto_imv, "field 'tripCoverImage' and method 'coverImagePressed'");
    target.tripCoverImage = Utils.castView(view, R.id.fragment_tripSettings_tripCoverPhoto_imv, "field 'tripCoverImage'", ImageView.class);
    view7f0901d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.coverImagePressed();
      }
    });
    // The invite and back views get listeners but no fragment field, so only this object keeps
    // references to them.
    view = Utils.findRequiredView(source, R.id.fragment_tripSettings_invite_btn, "method 'invitePressed'");
    view7f0901d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on as a plain View, without a cast.
        target.invitePressed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_tripSettings_back_btn, "method 'backBtnPressed'");
    view7f0901cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backBtnPressed();
      }
    });
    // Both strings are read once, from the context of the source view, when the binding is
    // created.
    Resources res = source.getContext().getResources();
    target.descriptionPublic = res.getString(R.string.tripsSettings_popUp_descriptionPublic);
    target.descriptionPrivate = res.getString(R.string.tripsSettings_popUp_descriptionPrivate);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripSettingsFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; descriptionPublic and descriptionPrivate keep their
    // strings.
    target.tvTitle = null;
    target.tvDescription = null;
    target.rvFriends = null;
    target.swNotifications = null;
    target.swPrivate = null;
    target.btnDelete = null;
    target.btnLeave = null;
    target.subtitle = null;
    target.tripCoverImage = null;

    // Removing each listener drops the anonymous listener, which holds the fragment through the
    // final target parameter.
    view7f0901d5.setOnClickListener(null);
    view7f0901d5 = null;
    view7f0901ce.setOnClickListener(null);
    view7f0901ce = null;
    view7f0901d2.setOnClickListener(null);
    view7f0901d2 = null;
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
    view7f0901cd.setOnClickListener(null);
    view7f0901cd = null;
    view7f0901d1.setOnClickListener(null);
    view7f0901d1 = null;
    view7f0901d6.setOnClickListener(null);
    view7f0901d6 = null;
    view7f0901d0.setOnClickListener(null);
    view7f0901d0 = null;
    view7f0901cc.setOnClickListener(null);
    view7f0901cc = null;
  }
}
