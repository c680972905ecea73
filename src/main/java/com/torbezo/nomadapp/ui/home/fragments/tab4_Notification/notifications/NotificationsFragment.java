/*
 * Shows the notifications tab by inflating its layout, binding views and handlers with Butter
 * Knife, and handing the resulting unbinder to BaseFragment. Its presenter comes from the
 * application's component, and the fragment itself serves as the view that the presenter drives.
 */
package com.torbezo.nomadapp.ui.home.fragments.tab4_Notification.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.torbezo.nomadapp.MyApplication;
import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragment;
import com.torbezo.nomadapp.ui.home.activity.HomeActivityMVP;

public class NotificationsFragment
		extends BaseFragment<NotificationsFragmentMVP.View, NotificationsFragmentMVP.Presenter<NotificationsFragmentMVP.View>, HomeActivityMVP.View>
		implements NotificationsFragmentMVP.View {
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_notifications, container, false);
		// Binding must follow inflation because it searches the inflated tree, and handing the
		// unbinder to the base class lets it release the bindings later.
		setUnbinder(ButterKnife.bind(this, view));

		return view;
	}

	@Nullable
	@Override
	protected NotificationsFragmentMVP.Presenter<NotificationsFragmentMVP.View> createPresenter() {
		// requireContext throws when the fragment is not attached, so this must only run while it
		// is attached.
		return ((MyApplication) requireContext().getApplicationContext()).getAppComponent()
				.getNotificationsFragmentMvpPresenter();
	}

	@Nullable
	@Override
	protected NotificationsFragmentMVP.View createView() {
		return this;
	}
}
