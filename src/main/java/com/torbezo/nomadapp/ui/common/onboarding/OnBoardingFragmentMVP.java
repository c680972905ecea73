/*
 * Declares the onboarding view and presenter contracts, which add nothing beyond the base fragment
 * contracts.
 */
package com.torbezo.nomadapp.ui.common.onboarding;

import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentMVP;

public interface OnBoardingFragmentMVP {
    interface View extends BaseFragmentMVP.View {}

    interface Presenter<V extends View> extends BaseFragmentMVP.Presenter<V> {}
}
