/*
 * Fills a horizontal member row's image and initials text fields from its item view. unbind clears
 * both fields and can run once.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_grid_view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbezo.nomadapp.R;

public class MembersHorizontalAdapter$MemberViewHolder_ViewBinding implements Unbinder {
  private MembersHorizontalAdapter.MemberViewHolder target;

  @UiThread
  public MembersHorizontalAdapter$MemberViewHolder_ViewBinding(MembersHorizontalAdapter.MemberViewHolder target,
      View source) {
    this.target = target;

    // Both lookups are required, so a layout without either id fails when the holder is created.
    target.image = Utils.findRequiredViewAsType(source, R.id.item_memberHorizontal_img, "field 'image'", ImageView.class);
    target.avatarText = Utils.findRequiredViewAsType(source, R.id.item_memberHorizontal_avatarText, "field 'avatarText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MembersHorizontalAdapter.MemberViewHolder target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.avatarText = null;
  }
}
