/*
 * Binds a TripLinksAdapter.LinkViewHolder to its item layout. The constructor fills the title,
 * description and image fields and casts the two buttons. It gives the delete and open-URL buttons
 * debounced click listeners that call the holder's deletePressed and openUrlPressed. unbind nulls
 * the fields and detaches both listeners, and it throws if the binding was already cleared.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_links;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbezo.nomadapp.R;

public class TripLinksAdapter$LinkViewHolder_ViewBinding implements Unbinder {
  private TripLinksAdapter.LinkViewHolder target;

  /**
   * Kept so unbind can remove the delete button's listener after the holder's btnDelete field is
   * nulled. The next field does the same for the open-URL button.
   */
  private View view7f090287;

  private View view7f09028a;

  @UiThread
  public TripLinksAdapter$LinkViewHolder_ViewBinding(final TripLinksAdapter.LinkViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.item_links_title_tv, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.item_links_description_tv, "field 'description'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.item_links_image, "field 'image'", ImageView.class);
    // The button is looked up untyped first, so one reference serves both the cast field and the
    // listener registration.
    view = Utils.findRequiredView(source, R.id.item_links_delete_btn, "field 'btnDelete' and method 'deletePressed'");
    target.btnDelete = Utils.castView(view, R.id.item_links_delete_btn, "field 'btnDelete'", Button.class);
    view7f090287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.deletePressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_links_openUrl_btn, "field 'btnOpenUrl' and method 'openUrlPressed'");
    target.btnOpenUrl = Utils.castView(view, R.id.item_links_openUrl_btn, "field 'btnOpenUrl'", Button.class);
    view7f09028a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openUrlPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TripLinksAdapter.LinkViewHolder target = this.target;
    // target is null only after a previous unbind, so the second call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.description = null;
    target.image = null;
    target.btnDelete = null;
    target.btnOpenUrl = null;

    // Listeners are cleared through the kept references because the holder's fields are already
    // null at this point.
    view7f090287.setOnClickListener(null);
    view7f090287 = null;
    view7f09028a.setOnClickListener(null);
    view7f09028a = null;
  }
}
