/*
 * Wires the web browser tab's views into WebBrowserTabFragment. The constructor finds each
 * required view in the inflated layout and stores it in the fragment's fields. It attaches click
 * and editor-action listeners that forward to the fragment's handler methods, and it resolves the
 * two arrow colors. unbind reverses this: it clears the fragment's view fields and detaches every
 * listener, and it can succeed only once per binding.
 */
package com.torbezo.nomadapp.ui.home.fragments.tab3_webBrowser;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.torbezo.nomadapp.R;

public class WebBrowserTabFragment_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind, and a null value afterwards marks the binding as already released.
	 */
	private WebBrowserTabFragment target;

	/**
	 * Views that carry listeners are kept here so unbind can still detach those listeners after
	 * the fragment's own fields are set to null.
	 */
	private View view7f0901f9;
	private View view7f0901f7;

	private View view7f0901f8;
	private View view7f0901fa;

	@UiThread
	public WebBrowserTabFragment_ViewBinding(final WebBrowserTabFragment target, View source) {
		this.target = target;

		View view;
		// Butter Knife's findRequiredViewAsType throws if the id is missing from the layout or the
		// view is not of the given type; the quoted text only labels that error.
		target.browser = Utils.findRequiredViewAsType(source, R.id.fragment_webBrowser_webView, "field 'browser'", WebView.class);
		target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.fragment_webBrowser_swipe, "field 'swipeLayout'", SwipeRefreshLayout.class);
		view = Utils.findRequiredView(source, R.id.fragment_webBrowser_btn_save, "field 'btnSave' and method 'onSaveBtnClicked'");
		target.btnSave = Utils.castView(view, R.id.fragment_webBrowser_btn_save, "field 'btnSave'", MaterialButton.class);
		view7f0901f9 = view;
		// DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap triggers
		// one save instead of two.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clickedView) {
				target.onSaveBtnClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.fragment_webBrowser_arrow_back, "field 'arrowBack' and method 'onBackArrowClicked'");
		target.arrowBack = Utils.castView(view, R.id.fragment_webBrowser_arrow_back, "field 'arrowBack'", ImageView.class);
		view7f0901f7 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clickedView) {
				target.onBackArrowClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.fragment_webBrowser_arrow_next, "field 'arrowNext' and method 'onNextArrowClicked'");
		target.arrowNext = Utils.castView(view, R.id.fragment_webBrowser_arrow_next, "field 'arrowNext'", ImageView.class);
		view7f0901f8 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clickedView) {
				target.onNextArrowClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.fragment_webBrowser_editAddresses, "field 'editAddresses' and method 'onEditAddressesAction'");
		target.editAddresses = Utils.castView(view, R.id.fragment_webBrowser_editAddresses, "field 'editAddresses'", EditText.class);
		view7f0901fa = view;
		((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override public boolean onEditorAction(TextView clickedView, int actionId, KeyEvent event) {
				return target.onEditAddressesAction(actionId);
			}
		});

		// The colors are resolved once from the layout's context, so the fragment receives ready
		// ARGB ints for its arrows rather than resource ids.
		Context context = source.getContext();
		target.arrowAvailableColor = ContextCompat.getColor(context, R.color.nomad_orange);
		target.arrowUnavailableColor = ContextCompat.getColor(context, R.color.nomad_grayish_orange);
	}

	@Override
	@CallSuper
	public void unbind() {
		WebBrowserTabFragment target = this.target;
		// A second call to unbind fails fast here instead of dereferencing view fields that are
		// already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.browser = null;
		target.swipeLayout = null;
		target.btnSave = null;
		target.arrowBack = null;
		target.arrowNext = null;
		target.editAddresses = null;

		// Listeners are removed so the views no longer hold the anonymous listeners, which capture
		// the fragment.
		view7f0901f9.setOnClickListener(null);
		view7f0901f9 = null;
		view7f0901f7.setOnClickListener(null);
		view7f0901f7 = null;
		view7f0901f8.setOnClickListener(null);
		view7f0901f8 = null;
		((TextView) view7f0901fa).setOnEditorActionListener(null);
		view7f0901fa = null;
	}
}
