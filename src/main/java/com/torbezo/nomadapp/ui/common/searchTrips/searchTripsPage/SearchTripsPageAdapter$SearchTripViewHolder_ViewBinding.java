/*
 * Fills the four views every search row shares (title, description, initials text and avatar
 * image) by id from the row's view. unbind clears them again. Each typed row binding extends this
 * one, calls it first from its constructor and last from its own unbind. Calling unbind twice
 * throws instead of clearing silently.
 */
package com.torbezo.nomadapp.ui.common.searchTrips.searchTripsPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbezo.nomadapp.R;

public class SearchTripsPageAdapter$SearchTripViewHolder_ViewBinding implements Unbinder {
  private SearchTripsPageAdapter.SearchTripViewHolder target;

  @UiThread
  public SearchTripsPageAdapter$SearchTripViewHolder_ViewBinding(
      SearchTripsPageAdapter.SearchTripViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, so a layout
    // change fails when the holder is built, not when the row is bound.
    target.title = Utils.findRequiredViewAsType(source, R.id.item_searchTrips_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.item_searchTrips_description, "field 'description'", TextView.class);
    target.avatarTitle = Utils.findRequiredViewAsType(source, R.id.item_searchTrips_txt_avatar, "field 'avatarTitle'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.item_searchTrips_img_avatar, "field 'imgAvatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the check and the clearing below use one value after the field is
    // nulled.
    SearchTripsPageAdapter.SearchTripViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.description = null;
    target.avatarTitle = null;
    target.imgAvatar = null;
  }
}
