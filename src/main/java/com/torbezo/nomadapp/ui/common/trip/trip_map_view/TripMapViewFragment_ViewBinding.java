/*
 * Butter Knife binding for TripMapViewFragment. The constructor finds the place pager and the
 * location switch in the source view and stores them in the fragment's fields. It also gives the
 * switch a debounced click listener that calls pressedSwitchPlacesOrder with the view cast to
 * Switch. unbind must run once: it clears those fields and the listener, and a second call throws.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_map_view;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbezo.nomadapp.R;

public class TripMapViewFragment_ViewBinding implements Unbinder {
  private TripMapViewFragment target;

  /**
   * Keeps the switch view so that unbind can remove its click listener after the fragment's fields
   * are nulled.
   */
  private View view7f0901cb;

  @UiThread
  public TripMapViewFragment_ViewBinding(final TripMapViewFragment target, View source) {
    this.target = target;

    View view;
    target.mPlacePager = Utils.findRequiredViewAsType(source, R.id.fragment_tripMap_placePager, "field 'mPlacePager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.fragment_tripMap_switch, "field 'mLocationSwitch' and method 'pressedSwitchPlacesOrder'");
    target.mLocationSwitch = Utils.castView(view, R.id.fragment_tripMap_switch, "field 'mLocationSwitch'", Switch.class);
    view7f0901cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pressedSwitchPlacesOrder(Utils.castParam(p0, "doClick", 0, "pressedSwitchPlacesOrder", 0, Switch.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TripMapViewFragment target = this.target;
    // target is nulled by the first call, so a repeated unbind fails fast instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlacePager = null;
    target.mLocationSwitch = null;

    view7f0901cb.setOnClickListener(null);
    view7f0901cb = null;
  }
}
