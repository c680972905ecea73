/*
 * Displays one onboarding page by inflating the layout resource id passed to newInstance. The id
 * is stored in the fragment's arguments, onCreate reads it into layoutId, and onCreateView
 * inflates it, using the first tour layout when no id was read.
 */
package com.torbezo.nomadapp.ui.common.onboarding;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torbezo.nomadapp.R;

public class OnboardingTourPageFragment extends Fragment {

    /**
     * The same key that OnBoardingFragmentArgs reads and writes.
     */
    private final static String LAYOUT_ID_ARG = "LAYOUT_ID_ARG";

    /**
     * Stays null until onCreate finds an id in the saved state or the arguments.
     */
    private Integer layoutId = null;


    /**
     * FragmentManager recreates fragments through this no-arg constructor, which is why the id
     * travels in the arguments rather than as a constructor parameter.
     */
    public OnboardingTourPageFragment() {
        // Required empty public constructor
    }

    public static OnboardingTourPageFragment newInstance(@LayoutRes int layoutId) {
        final Bundle args = new Bundle();
        args.putInt(LAYOUT_ID_ARG, layoutId);

        final OnboardingTourPageFragment fragment = new OnboardingTourPageFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The saved state never holds the layout id, so fall back to the arguments
        if (savedInstanceState == null || !savedInstanceState.containsKey(LAYOUT_ID_ARG)) {
            savedInstanceState = getArguments();
        }

        // With no arguments at all, layoutId stays null and onCreateView falls back to the first
        // page layout.
        if (savedInstanceState == null)
            return;

        layoutId = savedInstanceState.getInt(LAYOUT_ID_ARG);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        try {
            // A null id shows the first tour page.
            if (layoutId == null)
                return inflater.inflate(R.layout.item_onboarding_tour_1, container, false);
            return inflater.inflate(layoutId, container, false);
        }
        catch (final Resources.NotFoundException e) {
            // An id that does not resolve to a layout gives this page no view.
            return null;
        }
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
