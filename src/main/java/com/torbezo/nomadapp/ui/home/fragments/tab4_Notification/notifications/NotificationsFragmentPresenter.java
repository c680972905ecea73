/*
 * Presenter for the notifications tab; all of its behavior is inherited from
 * BaseFragmentPresenter, with nothing added.
 */
package com.torbezo.nomadapp.ui.home.fragments.tab4_Notification.notifications;

import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentPresenter;

public class NotificationsFragmentPresenter<V extends NotificationsFragmentMVP.View>
		extends BaseFragmentPresenter<V> implements NotificationsFragmentMVP.Presenter<V> {
}
