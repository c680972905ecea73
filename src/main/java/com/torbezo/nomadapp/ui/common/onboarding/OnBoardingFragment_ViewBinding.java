/*
 * Connects OnBoardingFragment's four view fields and its two arrow click handlers to a view
 * hierarchy, and releases them again. The constructor looks up each id in source, casts the view
 * to the field's type, and attaches click listeners that call the fragment's arrow methods. unbind
 * sets the fields to null and detaches those listeners.
 */
package com.torbezo.nomadapp.ui.common.onboarding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.torbezo.nomadapp.R;

public class OnBoardingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks bindings that are already cleared.
   */
  private OnBoardingFragment target;

  /**
   * The clicked views are kept here so unbind can still remove their listeners after the
   * fragment's fields are set to null.
   */
  private View leftArrowClickedView;

  private View rightArrowClickedView;

  @UiThread
  public OnBoardingFragment_ViewBinding(final OnBoardingFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws, with a message naming the field.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_onboarding_tour_viewpager, "field 'mViewPager'", ViewPager.class);
    target.bottomTabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_onboarding_tour_tabLayout, "field 'bottomTabLayout'", TabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fragment_onboarding_left_arrow, "field 'leftArrow' and method 'onLeftArrowClick'");
    target.leftArrow = Utils.castView(view, R.id.fragment_onboarding_left_arrow, "field 'leftArrow'", ImageView.class);
    leftArrowClickedView = view;
    // The debouncing listener drops a repeated click delivered in quick succession, before it
    // reaches onLeftArrowClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftArrowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_onboarding_right_arrow, "field 'rightArrow' and method 'onRightArrowClick'");
    target.rightArrow = Utils.castView(view, R.id.fragment_onboarding_right_arrow, "field 'rightArrow'", ImageView.class);
    rightArrowClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightArrowClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnBoardingFragment target = this.target;
    // Calling unbind a second time throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.bottomTabLayout = null;
    target.leftArrow = null;
    target.rightArrow = null;

    leftArrowClickedView.setOnClickListener(null);
    leftArrowClickedView = null;
    rightArrowClickedView.setOnClickListener(null);
    rightArrowClickedView = null;
  }
}
