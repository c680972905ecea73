/*
 * Connects an AddToTripFragment to its inflated layout. The constructor looks up five views by id,
 * stores them in the fragment's fields, and attaches click handlers to four buttons that call the
 * fragment's methods. The button views are kept so that unbind, which can run only once and only
 * after binding, can detach the handlers and null every reference.
 */
package com.torbezo.nomadapp.ui.common.trip.add_to_trip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbezo.nomadapp.R;

public class AddToTripFragment_ViewBinding implements Unbinder {
  private AddToTripFragment target;

  /**
   * Kept only so that unbind can remove their click listeners.
   */
  private View backBtnView;
  private View createBtnView;
  private View goToTripBtnView;
  private View keepBrowsingBtnView;

  /**
   * Each findRequiredView lookup fails with the quoted description in its message when the id is
   * missing from source, so a layout without one of these ids cannot be bound.
   */
  @UiThread
  public AddToTripFragment_ViewBinding(final AddToTripFragment target, View source) {
    this.target = target;

    target.tripsRv = Utils.findRequiredViewAsType(source, R.id.fragmentAddToTrip_recyclerView, "field 'tripsRv'", RecyclerView.class);
    target.placeImg = Utils.findRequiredViewAsType(source, R.id.fragment_add_to_trip_placeImage, "field 'placeImg'", ImageView.class);
    target.placeTv = Utils.findRequiredViewAsType(source, R.id.fragment_add_to_trip_placeName, "field 'placeTv'", TextView.class);
    target.successContainer = Utils.findRequiredViewAsType(source, R.id.fragment_add_to_trip_successContainer, "field 'successContainer'", ConstraintLayout.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.fragment_add_to_trip_messageTv, "field 'messageTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fragment_add_to_trip_back, "method 'onBackBtnPressed'");
    backBtnView = view;
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a double
    // tap calls onBackBtnPressed only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_add_to_trip_createTripBtn, "method 'onCreateTripClick'");
    createBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateTripClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_add_to_trip_tripBtn, "method 'gotToTripPressed'");
    goToTripBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotToTripPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_add_to_trip_nearbyPlacesBtn, "method 'keepBrowsingPressed'");
    keepBrowsingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.keepBrowsingPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddToTripFragment target = this.target;
    // A second call throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tripsRv = null;
    target.placeImg = null;
    target.placeTv = null;
    target.successContainer = null;
    target.messageTv = null;

    // The listeners are removed as well as the references dropped, so the views no longer hold the
    // anonymous handlers, each of which references the fragment.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    createBtnView.setOnClickListener(null);
    createBtnView = null;
    goToTripBtnView.setOnClickListener(null);
    goToTripBtnView = null;
    keepBrowsingBtnView.setOnClickListener(null);
    keepBrowsingBtnView = null;
  }
}
