/*
 * Fills a place grid cell's image, title and subtitle fields and routes a click on the whole item
 * layout to the holder's onPlaceClicked. unbind clears the fields and the listener and can run
 * once.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_grid_view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbezo.nomadapp.R;

public class PlacesGridAdapter$PlaceViewHolder_ViewBinding implements Unbinder {
  private PlacesGridAdapter.PlaceViewHolder target;

  /**
   * Kept so unbind can remove the click listener from the item layout.
   */
  private View view2131296931;

  @UiThread
  public PlacesGridAdapter$PlaceViewHolder_ViewBinding(PlacesGridAdapter.PlaceViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.image = Utils.findRequiredViewAsType(source, R.id.item_placeGrid_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_placeGrid_title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.item_placeGrid_subTitle, "field 'subTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_placeGrid_layout, "method 'onPlaceClicked'");
    view2131296931 = view;
    // Debounced, so a quick double tap selects the place once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlaceClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlacesGridAdapter.PlaceViewHolder target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.subTitle = null;

    view2131296931.setOnClickListener(null);
    view2131296931 = null;
  }
}
