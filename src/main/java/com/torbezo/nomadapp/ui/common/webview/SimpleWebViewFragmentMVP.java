/*
 * MVP contract for the web view screen; its View adds nothing to the base fragment view.
 */
package com.torbezo.nomadapp.ui.common.webview;

import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentMVP;

public interface SimpleWebViewFragmentMVP {
    interface View extends BaseFragmentMVP.View { }
}
