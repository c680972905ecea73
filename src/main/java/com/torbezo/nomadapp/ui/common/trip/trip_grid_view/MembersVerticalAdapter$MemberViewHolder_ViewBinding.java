/*
 * Fills a vertical member row's image, name, owner label, initials and divider fields from its
 * item view and resolves a grey color for the divider. unbind clears the view fields and can run
 * once.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_grid_view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbezo.nomadapp.R;

public class MembersVerticalAdapter$MemberViewHolder_ViewBinding implements Unbinder {
  private MembersVerticalAdapter.MemberViewHolder target;

  @UiThread
  public MembersVerticalAdapter$MemberViewHolder_ViewBinding(MembersVerticalAdapter.MemberViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.item_memberVertical_img, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_memberVertical_txtName, "field 'name'", TextView.class);
    target.owner = Utils.findRequiredViewAsType(source, R.id.item_memberVertical_txtOwner, "field 'owner'", TextView.class);
    target.avatarText = Utils.findRequiredViewAsType(source, R.id.item_memberVertical_avatarText, "field 'avatarText'", TextView.class);
    // The divider is found by a generic id, so it must be unique within this row's layout.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    // The color is resolved once from the row's context and then stays fixed for the life of the
    // holder.
    Context context = source.getContext();
    target.colorInt = ContextCompat.getColor(context, R.color.nomad_light_grey);
  }

  @Override
  @CallSuper
  public void unbind() {
    MembersVerticalAdapter.MemberViewHolder target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
    target.owner = null;
    target.avatarText = null;
    // colorInt is a primitive, so it is left as it is.
    target.divider = null;
  }
}
