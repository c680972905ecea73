/*
 * A DialogFragment reached through navigation with a trip name argument. onCreateView inflates and
 * binds the layout, and onViewCreated clears the window background and fills in the title. The two
 * buttons either jump to the My trips graph or close the dialog. The ButterKnife binding made in
 * onCreateView is released in onDestroyView.
 */
package com.torbezo.nomadapp.ui.common.trip.save_trips;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torbezo.nomadapp.R;

/**
 * Tells that a public trip was saved into my trips, and offers to go there or to keep browsing.
 */
public class SaveTripDialog extends DialogFragment {
    @BindView(R.id.dialog_saveTrips_txt_title)
    TextView txtTitle;
    private Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_save_trip, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A transparent window lets the layout draw its own background instead of the default
        // dialog frame. The checks skip this step when the fragment has no dialog window.
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requireArguments throws if the dialog was opened without arguments; SaveTripDialogArgs
        // supplies the trip name that the title string formats in.
        txtTitle.setText(getString(R.string.saveTrip_title, SaveTripDialogArgs.fromBundle(requireArguments()).getTripName()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.dialog_saveTrips_goToMyTrips)
    void onGoToMyTripsButtonClicked() {
        // Pops the back stack up to the My trips graph, keeping that graph, so this dialog and
        // everything above it go before navigating there.
        NavOptions p = new NavOptions.Builder().setPopUpTo(R.id.my_trips_nav_graph, false).build();
        NavHostFragment.findNavController(this).navigate(R.id.my_trips_nav_graph, null, p);
    }

    @OnClick(R.id.dialog_saveTrips_keepBrowsing)
    void onKeepBrowsingButtonClicked() {
        // navigateUp closes this dialog destination and leaves the user on the screen beneath it.
        NavHostFragment.findNavController(this).navigateUp();
    }
}
