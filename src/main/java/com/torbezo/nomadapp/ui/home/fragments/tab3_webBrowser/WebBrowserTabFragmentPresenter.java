/*
 * Presenter for the browser tab; all its behavior comes from BaseFragmentPresenter.
 */
package com.torbezo.nomadapp.ui.home.fragments.tab3_webBrowser;

import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentPresenter;

public class WebBrowserTabFragmentPresenter<V extends WebBrowserTabFragmentMVP.View> extends BaseFragmentPresenter<V> implements WebBrowserTabFragmentMVP.Presenter<V> {

}
