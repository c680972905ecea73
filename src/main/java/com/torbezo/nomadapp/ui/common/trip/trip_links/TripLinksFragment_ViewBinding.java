/*
 * Finds the links list and the no-links label in the fragment's inflated view and stores them in
 * the fragment's fields. unbind later sets those fields back to null, so the fragment keeps no
 * views after its view is gone.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_links;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbezo.nomadapp.R;

public class TripLinksFragment_ViewBinding implements Unbinder {
    private TripLinksFragment target;

    @UiThread
    public TripLinksFragment_ViewBinding(TripLinksFragment target, View source) {
        this.target = target;

        target.rvLinks = Utils.findRequiredViewAsType(source, R.id.fragment_tripLinks_url_rv, "field 'rvLinks'", RecyclerView.class);
        target.tvNoLinks = Utils.findRequiredViewAsType(source, R.id.fragments_trip_links_noLinks, "field 'tvNoLinks'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TripLinksFragment target = this.target;
        // A second unbind call fails here, because the first call already cleared the target
        // reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvLinks = null;
        target.tvNoLinks = null;
    }
}
