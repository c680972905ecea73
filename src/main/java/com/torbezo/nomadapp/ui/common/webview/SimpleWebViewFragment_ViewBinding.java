/*
 * Binds SimpleWebViewFragment to its layout. The constructor sets the webView field and puts a
 * debounced click listener on the close button that calls onCloseClicked. unbind clears both and
 * throws if it is called a second time.
 */
package com.torbezo.nomadapp.ui.common.webview;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbezo.nomadapp.R;

public class SimpleWebViewFragment_ViewBinding implements Unbinder {
  private SimpleWebViewFragment target;

  private View webViewBtnView;

  @UiThread
  public SimpleWebViewFragment_ViewBinding(final SimpleWebViewFragment target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.fragment_webView, "field 'webView'", WebView.class);
    // The button is kept in a field so unbind can detach its listener; the lookup throws if the id
    // is missing under source.
    view = Utils.findRequiredView(source, R.id.fragment_webView_btn, "method 'onCloseClicked'");
    webViewBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleWebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    webViewBtnView.setOnClickListener(null);
    webViewBtnView = null;
  }
}
