/*
 * Declares the notifications screen's view and presenter contracts, which so far add nothing to
 * the base fragment contracts.
 */
package com.torbezo.nomadapp.ui.home.fragments.tab4_Notification.notifications;

import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentMVP;

public interface NotificationsFragmentMVP {
	interface View extends BaseFragmentMVP.View {

	}

	interface Presenter<V extends NotificationsFragmentMVP.View> extends BaseFragmentMVP.Presenter<V> {

	}
}
