/*
 * Unlike the other presenter factories here, this one needs no DataManagerHelper. get() calls
 * MvpModule.provideWebBrowserTabFragmentPresenter with no arguments and rejects a null result.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.ui.home.fragments.tab3_webBrowser.WebBrowserTabFragmentMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MvpModule_ProvideWebBrowserTabFragmentPresenterFactory implements Factory<WebBrowserTabFragmentMVP.Presenter<WebBrowserTabFragmentMVP.View>> {
  private final MvpModule module;

  /**
   * The module is the only dependency, so the constructor takes no provider.
   */
  public MvpModule_ProvideWebBrowserTabFragmentPresenterFactory(MvpModule module) {
    this.module = module;
  }

  @Override
  public WebBrowserTabFragmentMVP.Presenter<WebBrowserTabFragmentMVP.View> get() {
    return proxyProvideWebBrowserTabFragmentPresenter(module);
  }

  public static MvpModule_ProvideWebBrowserTabFragmentPresenterFactory create(MvpModule module) {
    return new MvpModule_ProvideWebBrowserTabFragmentPresenterFactory(module);
  }

  /**
   * A null return from the module triggers a NullPointerException with the message below instead
   * of being handed out.
   */
  public static WebBrowserTabFragmentMVP.Presenter<WebBrowserTabFragmentMVP.View> proxyProvideWebBrowserTabFragmentPresenter(MvpModule instance) {
    return Preconditions.checkNotNull(instance.provideWebBrowserTabFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
