/*
 * Wires the place page's title, image and subtitle views into the fragment's fields and makes a
 * click on each one call navigateToPlaceDetails. Each clickable view is also kept in its own field
 * so that unbind can remove its listener. unbind then clears the fragment's fields and throws if
 * it is called a second time.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_map_view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbezo.nomadapp.R;

public class TripMapPlacePageFragment_ViewBinding implements Unbinder {
    private TripMapPlacePageFragment target;

    private View titleClickView;
    private View imageClickView;
    private View subtitleClickView;

    @UiThread
    public TripMapPlacePageFragment_ViewBinding(final TripMapPlacePageFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails during binding if the id is missing, and castView then checks the
        // type. The same view serves as both the field value and the click source.
        view = Utils.findRequiredView(source, R.id.fragment_placePage_title, "field 'title' and method 'navigateToPlaceDetails'");
        target.title = Utils.castView(view, R.id.fragment_placePage_title, "field 'title'", TextView.class);
        titleClickView = view;
        // DebouncingOnClickListener ignores a click that follows right after another, so a fast
        // double tap does not navigate twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.navigateToPlaceDetails();
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_placePage_img, "field 'imageView' and method 'navigateToPlaceDetails'");
        target.imageView = Utils.castView(view, R.id.fragment_placePage_img, "field 'imageView'", ImageView.class);
        imageClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.navigateToPlaceDetails();
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_placePage_subTitle, "field 'subtitle' and method 'navigateToPlaceDetails'");
        target.subtitle = Utils.castView(view, R.id.fragment_placePage_subTitle, "field 'subtitle'", TextView.class);
        subtitleClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.navigateToPlaceDetails();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TripMapPlacePageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.imageView = null;
        target.subtitle = null;

        // Listeners are removed before the view references are dropped, because each listener
        // holds the fragment and would otherwise keep it reachable from the views.
        titleClickView.setOnClickListener(null);
        titleClickView = null;
        imageClickView.setOnClickListener(null);
        imageClickView = null;
        subtitleClickView.setOnClickListener(null);
        subtitleClickView = null;
    }
}
