/*
 * Declares the empty View and Presenter contracts for the browser tab on top of the base fragment
 * contracts.
 */
package com.torbezo.nomadapp.ui.home.fragments.tab3_webBrowser;

import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentMVP;

public interface WebBrowserTabFragmentMVP {
    interface View extends BaseFragmentMVP.View {

    }

    interface Presenter<V extends WebBrowserTabFragmentMVP.View> extends BaseFragmentMVP.Presenter<V> {

    }
}
