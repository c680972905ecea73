/*
 * Wires the add-link fragment's layout to its fields and click handlers: the constructor looks up
 * each view by id under the given root, assigns ten fields on the fragment, and attaches
 * debouncing click listeners that call six fragment methods. A required view missing from the
 * layout makes the lookup throw, with a message naming the field or method that needed it. unbind
 * nulls those fields and removes every listener; a second call throws because the target is
 * already cleared.
 */
package com.torbezo.nomadapp.ui.common.trip.add_link;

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

public class AddLinkFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the binding as already cleared.
   */
  private AddLinkFragment target;

  /**
   * Views with click listeners are kept so unbind can detach them; for the back, go-to-trip and
   * keep-browsing buttons these are the only references, since the fragment has no field for them.
   */
  private View createTripClickView;

  private View createPlaceClickView;

  private View saveAtTripLevelClickView;

  private View backBtnClickView;

  private View goToTripBtnClickView;

  private View keepBrowsingClickView;

  @UiThread
  public AddLinkFragment_ViewBinding(final AddLinkFragment target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.fragmentAddLink_recyclerView, "field 'rv'", RecyclerView.class);
    target.urlImg = Utils.findRequiredViewAsType(source, R.id.fragmentAddLink_urlImage, "field 'urlImg'", ImageView.class);
    target.ulrTitle = Utils.findRequiredViewAsType(source, R.id.fragmentAddLink_urlTitle, "field 'ulrTitle'", TextView.class);
    // The same view serves as both field and click source, so the description names both for the
    // error message.
    view = Utils.findRequiredView(source, R.id.fragmentAddLink_createTrip, "field 'createTrip' and method 'createTripPressed'");
    target.createTrip = Utils.castView(view, R.id.fragmentAddLink_createTrip, "field 'createTrip'", TextView.class);
    createTripClickView = view;
    // The debouncing listener keeps rapid repeated taps from running createTripPressed several
    // times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createTripPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragmentAddLink_createPlace, "field 'createPlace' and method 'createPlacePressed'");
    target.createPlace = Utils.castView(view, R.id.fragmentAddLink_createPlace, "field 'createPlace'", TextView.class);
    createPlaceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createPlacePressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragmentAddLink_saveAtTripLevel, "field 'saveAtTripLevel' and method 'saveAtTripPressed'");
    target.saveAtTripLevel = Utils.castView(view, R.id.fragmentAddLink_saveAtTripLevel, "field 'saveAtTripLevel'", TextView.class);
    saveAtTripLevelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveAtTripPressed();
      }
    });
    target.successContainer = Utils.findRequiredViewAsType(source, R.id.fragmentAddLink_successContainer, "field 'successContainer'", ConstraintLayout.class);
    target.chooseTripTv = Utils.findRequiredViewAsType(source, R.id.fragmentAddLink_chooseTrip, "field 'chooseTripTv'", TextView.class);
    target.choosePlaceTv = Utils.findRequiredViewAsType(source, R.id.fragmentAddLink_choosePlace, "field 'choosePlaceTv'", TextView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.fragmentAddLink_top_title, "field 'topTitle'", TextView.class);
    // The back button is bound only for its click; no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.fragmentAddLink_backBtn, "method 'backBtnPressed'");
    backBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backBtnPressed();
      }
    });
    // These ids belong to the success views, which are also searched under the same root, so they
    // must be part of this layout.
    view = Utils.findRequiredView(source, R.id.successSaveAtTripLvl_goToTripBtn, "method 'goToTripPressed'");
    goToTripBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToTripPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.successSaveAtTripLvl_keepBrowsing, "method 'keepBrowsingPressed'");
    keepBrowsingClickView = view;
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
    AddLinkFragment target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.rv = null;
    target.urlImg = null;
    target.ulrTitle = null;
    target.createTrip = null;
    target.createPlace = null;
    target.saveAtTripLevel = null;
    target.successContainer = null;
    target.chooseTripTv = null;
    target.choosePlaceTv = null;
    target.topTitle = null;

    // Removing listeners stops late clicks from calling fragment methods whose view fields have
    // just been nulled.
    createTripClickView.setOnClickListener(null);
    createTripClickView = null;
    createPlaceClickView.setOnClickListener(null);
    createPlaceClickView = null;
    saveAtTripLevelClickView.setOnClickListener(null);
    saveAtTripLevelClickView = null;
    backBtnClickView.setOnClickListener(null);
    backBtnClickView = null;
    goToTripBtnClickView.setOnClickListener(null);
    goToTripBtnClickView = null;
    keepBrowsingClickView.setOnClickListener(null);
    keepBrowsingClickView = null;
  }
}
