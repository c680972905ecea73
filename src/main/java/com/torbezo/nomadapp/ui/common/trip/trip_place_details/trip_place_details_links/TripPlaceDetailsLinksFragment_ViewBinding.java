/*
 * Connects the link list and its empty-list text from the links layout to the fragment's fields,
 * throwing if either id is missing or has the wrong class. unbind nulls both fields and the stored
 * target; a second call throws because the target is already null.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_place_details.trip_place_details_links;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbezo.nomadapp.R;

public class TripPlaceDetailsLinksFragment_ViewBinding implements Unbinder {
  private TripPlaceDetailsLinksFragment target;

  @UiThread
  public TripPlaceDetailsLinksFragment_ViewBinding(TripPlaceDetailsLinksFragment target,
      View source) {
    this.target = target;

    target.urlRv = Utils.findRequiredViewAsType(source, R.id.fragment_tripLinks_url_rv, "field 'urlRv'", RecyclerView.class);
    target.noUrlsTv = Utils.findRequiredViewAsType(source, R.id.fragments_trip_links_noLinks, "field 'noUrlsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripPlaceDetailsLinksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.urlRv = null;
    target.noUrlsTv = null;
  }
}
