/*
 * Connects the views of the trip place details layout to the fragment's fields and sends their
 * clicks to the fragment's handler methods. The constructor looks up each id under the source
 * view; Butter Knife's required lookups throw if an id is absent or the view has the wrong class.
 * Each view that gets a click listener is also kept in a private field so that unbind can later
 * remove its listener. unbind clears every field it set and may run only once per binding object.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_place_details;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.torbezo.nomadapp.R;

public class TripPlaceDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private TripPlaceDetailsFragment target;

  /**
   * This and the following View fields are kept only so unbind can detach the click listeners set
   * in the constructor.
   */
  private View savePlaceBtnView;

  private View deletePlaceBtnView;

  private View addPlaceBtnView;

  private View addressContainerView;

  private View phoneContainerView;

  private View websiteContainerView;

  private View backBtnView;

  @UiThread
  public TripPlaceDetailsFragment_ViewBinding(final TripPlaceDetailsFragment target,
      View source) {
    this.target = target;

    // Reused local for each view that needs both a field assignment and a click listener, so the
    // lookup happens once per id.
    View view;
    target.placeImg = Utils.findRequiredViewAsType(source, R.id.fragment_trip_place_details_placeImg, "field 'placeImg'", ImageView.class);
    target.creatorName = Utils.findRequiredViewAsType(source, R.id.fragment_trip_place_details_creatorName, "field 'creatorName'", TextView.class);
    target.titlePlace = Utils.findRequiredViewAsType(source, R.id.fragment_trip_place_details_placeTitle, "field 'titlePlace'", TextView.class);
    target.subtitlesPlace = Utils.findRequiredViewAsType(source, R.id.fragment_trip_place_details_placeSubtitle, "field 'subtitlesPlace'", TextView.class);
    target.notesAndLinksPager = Utils.findRequiredViewAsType(source, R.id.fragment_trip_place_details_viewPager, "field 'notesAndLinksPager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.fragment_trip_place_details_tabs, "field 'tabs'", TabLayout.class);
    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.fragment_trip_place_details_img_avatar, "field 'avatarImg'", ImageView.class);
    target.avatarTv = Utils.findRequiredViewAsType(source, R.id.fragment_trip_place_details_txt_avatar, "field 'avatarTv'", TextView.class);
    // The lookup and the cast are split here so the uncast view can take the listener; the
    // description names both the field and the method so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.fragment_trip_place_details_savePlace, "field 'savePlaceBtn' and method 'saveBtnPressed'");
    target.savePlaceBtn = Utils.castView(view, R.id.fragment_trip_place_details_savePlace, "field 'savePlaceBtn'", Button.class);
    savePlaceBtnView = view;
    // Butter Knife's debouncing listener ignores a further click until its posted re-enable runs
    // on the main thread, so a fast double tap calls saveBtnPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveBtnPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_trip_place_details_deleteBtn, "field 'deletePlaceBtn' and method 'deletePlaceFromTrip'");
    target.deletePlaceBtn = Utils.castView(view, R.id.fragment_trip_place_details_deleteBtn, "field 'deletePlaceBtn'", ImageButton.class);
    deletePlaceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deletePlaceFromTrip();
      }
    });
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.fragment_trip_place_details_address, "field 'addressTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.fragment_trip_place_details_phone, "field 'phoneTv'", TextView.class);
    target.websiteTv = Utils.findRequiredViewAsType(source, R.id.fragment_trip_place_details_website, "field 'websiteTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_trip_place_details_addPlace, "field 'addPlaceBtn' and method 'addPlaceBtnPressed'");
    // castView checks the view is a TextView, so this "button" must stay a TextView or a subclass
    // in the layout.
    target.addPlaceBtn = Utils.castView(view, R.id.fragment_trip_place_details_addPlace, "field 'addPlaceBtn'", TextView.class);
    addPlaceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPlaceBtnPressed();
      }
    });
    target.creatorContainer = Utils.findRequiredViewAsType(source, R.id.fragment_trip_place_details_creatorContainer, "field 'creatorContainer'", LinearLayout.class);
    // The three contact containers are clickable as a whole, not just their inner text views bound
    // above.
    view = Utils.findRequiredView(source, R.id.fragment_trip_place_details_addressContainer, "field 'addressContainer' and method 'addressContainerPressed'");
    target.addressContainer = Utils.castView(view, R.id.fragment_trip_place_details_addressContainer, "field 'addressContainer'", ConstraintLayout.class);
    addressContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addressContainerPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_trip_place_details_phoneContainer, "field 'phoneContainer' and method 'phoneContainerPressed'");
    target.phoneContainer = Utils.castView(view, R.id.fragment_trip_place_details_phoneContainer, "field 'phoneContainer'", ConstraintLayout.class);
    phoneContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phoneContainerPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_trip_place_details_websiteContainer, "field 'websiteContainer' and method 'websiteContainerPressed'");
    target.websiteContainer = Utils.castView(view, R.id.fragment_trip_place_details_websiteContainer, "field 'websiteContainer'", ConstraintLayout.class);
    websiteContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.websiteContainerPressed();
      }
    });
    // The back button container has no field on the fragment, only a click handler, so only the
    // listener view is stored and unbind nulls no target field for it.
    view = Utils.findRequiredView(source, R.id.fragment_trip_place_details_backBtnContainer, "method 'backBtnPressed'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backBtnPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TripPlaceDetailsFragment target = this.target;
    // A second unbind call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below so the null check above catches any later call.
    this.target = null;

    target.placeImg = null;
    target.creatorName = null;
    target.titlePlace = null;
    target.subtitlesPlace = null;
    target.notesAndLinksPager = null;
    target.tabs = null;
    target.avatarImg = null;
    target.avatarTv = null;
    target.savePlaceBtn = null;
    target.deletePlaceBtn = null;
    target.addressTv = null;
    target.phoneTv = null;
    target.websiteTv = null;
    target.addPlaceBtn = null;
    target.creatorContainer = null;
    target.addressContainer = null;
    target.phoneContainer = null;
    target.websiteContainer = null;

    // Setting each listener to null stops the views from holding the anonymous listeners, which
    // capture the fragment.
    savePlaceBtnView.setOnClickListener(null);
    savePlaceBtnView = null;
    deletePlaceBtnView.setOnClickListener(null);
    deletePlaceBtnView = null;
    addPlaceBtnView.setOnClickListener(null);
    addPlaceBtnView = null;
    addressContainerView.setOnClickListener(null);
    addressContainerView = null;
    phoneContainerView.setOnClickListener(null);
    phoneContainerView = null;
    websiteContainerView.setOnClickListener(null);
    websiteContainerView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
