/*
 * Wires a TripGridViewFragment to its inflated layout. The constructor looks up each required view
 * by id, casts it to the field's type and assigns it into the fragment. It attaches debounced
 * click listeners that call the fragment's handler methods, and fills the color and string fields
 * from resources. unbind reverses this by nulling the fragment's view fields and detaching every
 * listener. It works once per binding, because a second call throws IllegalStateException. The
 * constructor must run on the UI thread after the layout is inflated, since a required view that
 * is missing makes the lookup throw.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_grid_view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbezo.nomadapp.R;

public class TripGridViewFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in. unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private TripGridViewFragment target;

  /**
   * Each of these kept view references holds the same view whose click listener the constructor
   * set. unbind can then remove the listener even after the fragment's own field for that view has
   * been nulled.
   */
  private View view7f0901c3;

  private View view7f0901c4;

  private View view7f0901be;

  private View view7f0901ba;

  private View view7f0901c2;

  @UiThread
  public TripGridViewFragment_ViewBinding(final TripGridViewFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view: it is looked up untyped, cast into the
    // fragment field, then stored in a kept field and given a listener.
    View view;
    target.tripTitle = Utils.findRequiredViewAsType(source, R.id.fragment_tripGridView_tripTitle, "field 'tripTitle'", TextView.class);
    target.tripPlacesCounter = Utils.findRequiredViewAsType(source, R.id.fragment_tripGridView_tripPlacesCounter, "field 'tripPlacesCounter'", TextView.class);
    target.tripDescriptionWrapper = Utils.findRequiredView(source, R.id.fragment_tripGridView_tripDescriptionWrapper, "field 'tripDescriptionWrapper'");
    // The message names both the field and the handler method, so a failed lookup reports both of
    // them.
    view = Utils.findRequiredView(source, R.id.fragment_tripGridView_tripDescription, "field 'tripDescription' and method 'onDescriptionClicked'");
    target.tripDescription = Utils.castView(view, R.id.fragment_tripGridView_tripDescription, "field 'tripDescription'", TextView.class);
    view7f0901c3 = view;
    // The debouncing listener drops rapid repeat clicks before it calls doClick, so a double tap
    // runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // castParam checks that the clicked view is a TextView before passing it on. The other
        // handlers here take no arguments, so they need no cast.
        target.onDescriptionClicked(Utils.castParam(clicked, "doClick", 0, "onDescriptionClicked", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_tripGridView_tripDescriptionArrow, "field 'tripDescriptionArrow' and method 'onDescriptionArrowClicked'");
    target.tripDescriptionArrow = Utils.castView(view, R.id.fragment_tripGridView_tripDescriptionArrow, "field 'tripDescriptionArrow'", ImageView.class);
    view7f0901c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDescriptionArrowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_tripGridView_memberHorizontalArrow, "field 'memberHorizontalArrow' and method 'onMembersArrowClicked'");
    target.memberHorizontalArrow = Utils.castView(view, R.id.fragment_tripGridView_memberHorizontalArrow, "field 'memberHorizontalArrow'", ImageView.class);
    view7f0901be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMembersArrowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_tripGridView_addMember, "field 'addMemberImage' and method 'onAddMemberClicked'");
    target.addMemberImage = Utils.castView(view, R.id.fragment_tripGridView_addMember, "field 'addMemberImage'", ImageView.class);
    view7f0901ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddMemberClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_tripGridView_searchView, "field 'searchView' and method 'onSearchClicked'");
    target.searchView = Utils.castView(view, R.id.fragment_tripGridView_searchView, "field 'searchView'", SearchView.class);
    view7f0901c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSearchClicked();
      }
    });
    // These views get no listeners, so no kept reference is needed for them in unbind.
    target.placesRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_tripGridView_placesRv, "field 'placesRecyclerView'", RecyclerView.class);
    target.membersHorizontalRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_tripGridView_membersHorizontalRv, "field 'membersHorizontalRecyclerView'", RecyclerView.class);
    target.membersVerticalRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_tripGridView_membersVerticalRv, "field 'membersVerticalRecyclerView'", RecyclerView.class);
    target.bottomNestedScroll = Utils.findRequiredViewAsType(source, R.id.fragment_tripGridView_bottomNestedScroll, "field 'bottomNestedScroll'", NestedScrollView.class);
    // Colors and strings are resolved once, at bind time, from the layout's context. Later theme
    // or configuration changes reach them only through a new binding.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.colorDark = ContextCompat.getColor(context, R.color.nomad_dark_green);
    target.colorOrange = ContextCompat.getColor(context, R.color.nomad_orange);
    target.strAddPlace = res.getString(R.string.add_place);
    target.strSavePlace = res.getString(R.string.save_trip);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripGridViewFragment target = this.target;
    // A null target means unbind already ran, and calling it again is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding views after its view hierarchy is gone.
    target.tripTitle = null;
    target.tripPlacesCounter = null;
    target.tripDescriptionWrapper = null;
    target.tripDescription = null;
    target.tripDescriptionArrow = null;
    target.memberHorizontalArrow = null;
    target.addMemberImage = null;
    target.searchView = null;
    target.placesRecyclerView = null;
    target.membersHorizontalRecyclerView = null;
    target.membersVerticalRecyclerView = null;
    target.bottomNestedScroll = null;

    // Listeners are detached through the kept references, because the fragment's fields were just
    // cleared. Each kept reference is then nulled so this binding holds no views either.
    view7f0901c3.setOnClickListener(null);
    view7f0901c3 = null;
    view7f0901c4.setOnClickListener(null);
    view7f0901c4 = null;
    view7f0901be.setOnClickListener(null);
    view7f0901be = null;
    view7f0901ba.setOnClickListener(null);
    view7f0901ba = null;
    view7f0901c2.setOnClickListener(null);
    view7f0901c2 = null;
  }
}
