/*
 * Presenter for the onboarding fragment; all behaviour comes from BaseFragmentPresenter, with the
 * view bounded by OnBoardingFragmentMVP.View.
 */
package com.torbezo.nomadapp.ui.common.onboarding;

import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentPresenter;

public class OnBoardingFragmentPresenter<V extends OnBoardingFragmentMVP.View> extends BaseFragmentPresenter<V>
                                                                         implements OnBoardingFragmentMVP.Presenter<V> {
}
