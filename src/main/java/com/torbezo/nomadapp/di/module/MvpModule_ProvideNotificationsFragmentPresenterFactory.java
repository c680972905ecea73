/*
 * Supplies the NotificationsFragmentMVP presenter typed for NotificationsFragmentMVP.View. It
 * needs no provider: get() just calls MvpModule.provideNotificationsFragmentPresenter on the
 * stored module and null-checks the result.
 */
package com.torbezo.nomadapp.di.module;

import com.torbezo.nomadapp.ui.home.fragments.tab4_Notification.notifications.NotificationsFragmentMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MvpModule_ProvideNotificationsFragmentPresenterFactory
    implements
        Factory<NotificationsFragmentMVP.Presenter<NotificationsFragmentMVP.View>> {
  /**
   * The only state; the presenter's inputs come entirely from the module method, which takes no
   * arguments.
   */
  private final MvpModule module;

  public MvpModule_ProvideNotificationsFragmentPresenterFactory(
      MvpModule module) {
    this.module = module;
  }

  @Override
  public NotificationsFragmentMVP.Presenter<NotificationsFragmentMVP.View> get() {
    return proxyProvideNotificationsFragmentPresenter(module);
  }

  public static MvpModule_ProvideNotificationsFragmentPresenterFactory create(
      MvpModule module) {
    return new MvpModule_ProvideNotificationsFragmentPresenterFactory(module);
  }

  /**
   * Proxies {@link MvpModule#provideNotificationsFragmentPresenter()}.
   */
  public static NotificationsFragmentMVP.Presenter<NotificationsFragmentMVP.View> proxyProvideNotificationsFragmentPresenter(
      MvpModule instance) {
    // Null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideNotificationsFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
