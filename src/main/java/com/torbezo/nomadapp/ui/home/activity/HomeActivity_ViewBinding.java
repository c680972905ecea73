/*
 * Binds HomeActivity to its views. It sets bottomNavigationView, puts a debounced click listener
 * on the feedback view that calls onFeedbackClicked, and resolves nomad_light_grey into lightGray.
 * unbind clears the view field and the listener but leaves the color int alone. Like the other
 * bindings, it throws if called twice.
 */
package com.torbezo.nomadapp.ui.home.activity;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torbezo.nomadapp.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View feedbackNavGraphView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // The one-argument form searches the window's decor view, so any view in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.activity_home_bottom_nav, "field 'bottomNavigationView'", BottomNavigationView.class);
    view = Utils.findRequiredView(source, R.id.feedback_nav_graph, "method 'onFeedbackClicked'");
    feedbackNavGraphView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedbackClicked();
      }
    });

    Context context = source.getContext();
    // ContextCompat.getColor resolves the color resource through the source's context; the result
    // is a plain int, so unbind has nothing to release for it.
    target.lightGray = ContextCompat.getColor(context, R.color.nomad_light_grey);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationView = null;

    feedbackNavGraphView.setOnClickListener(null);
    feedbackNavGraphView = null;
  }
}
