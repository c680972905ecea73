/*
 * Shows one place of a trip as a pager page: its name as the title, its image, and its category
 * label as the subtitle. A tap on any of the three opens the place details screen. The static
 * factory packs the trip, share code, place and category JSON into arguments, onCreate unpacks
 * them, and onViewCreated fills the bound views from them. With a share code the image comes
 * through the invite loader; without one it comes through the plain trip loader.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_map_view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbezo.nomadapp.MyApplication;
import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.data.models.PlaceModel;
import com.torbezo.nomadapp.data.models.TripModel;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragment;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentMVP;
import com.torbezo.nomadapp.ui.common.trip.TripFragmentDirections;

import org.json.JSONException;
import org.json.JSONObject;

public class TripMapPlacePageFragment extends BaseFragment {

    private static final String TRIP = "trip";
    private static final String SHARE_CODE = "shareCode";
    private static final String PLACE_MODEL = "place";
    private static final String CATEGORY_JSON = "categories";

    @BindView(R.id.fragment_placePage_title)
    TextView title;
    @BindView(R.id.fragment_placePage_img)
    ImageView imageView;
    @BindView(R.id.fragment_placePage_subTitle)
    TextView subtitle;

    private TripModel trip;
    private PlaceModel place;
    private String shareCode;
    private JSONObject categories;

    public TripMapPlacePageFragment() {
        // Required empty public constructor
    }

    /**
     * categories must be non-null because toString is called on it. It travels as a JSON string
     * since a Bundle has no JSONObject slot, and onCreate parses it back.
     */
    public static Fragment newInstance(TripModel trip, String shareCode, PlaceModel place, JSONObject categories) {
        TripMapPlacePageFragment fragment = new TripMapPlacePageFragment();
        Bundle args = new Bundle();
        args.putParcelable(TRIP, trip);
        args.putString(SHARE_CODE, shareCode);
        args.putParcelable(PLACE_MODEL, place);
        args.putString(CATEGORY_JSON, categories.toString());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field stays null, so the page depends on newInstance having
        // supplied them.
        if (getArguments() != null) {
            shareCode = getArguments().getString(SHARE_CODE);
            trip = getArguments().getParcelable(TRIP);
            place = getArguments().getParcelable(PLACE_MODEL);
            try {
                categories = new JSONObject(getArguments().getString(CATEGORY_JSON));
            } catch (JSONException e) {
                categories = new JSONObject();
            }
        }
    }

    /**
     * Both factories return null because this page has no presenter or MVP view and works only
     * from its arguments.
     */
    @Nullable
    @Override
    protected BaseFragmentMVP.View createView() {
        return null;
    }

    @Nullable
    @Override
    protected BaseFragmentMVP.Presenter createPresenter() {
        return null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_place_page, container, false);
        // Binding sets title, imageView and subtitle and attaches their click handlers; the
        // returned unbinder goes to the base class.
        setUnbinder(ButterKnife.bind(this, view));

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        startUpInitializations();
    }

    private void startUpInitializations() {
        title.setText(place.getName());
        // Both branches load by trip id, place id and image id; only the invite branch also sends
        // the share code.
        if (shareCode == null) {
            ((MyApplication) requireContext().getApplicationContext()).getAppComponent().getGlide()
                    .loadTripListImage(trip.getTripId(), place.getId(), place.getImageUniqueId(), true)
                    .into(imageView);
        } else {
            ((MyApplication) requireContext().getApplicationContext()).getAppComponent().getGlide()
                    .loadInviteTripListImage(trip.getTripId(), place.getId(), place.getImageUniqueId(), shareCode, true)
                    .into(imageView);
        }
        subtitle.setText(place.getCategoryReference(categories));
    }

    @OnClick({
            R.id.fragment_placePage_img,
            R.id.fragment_placePage_title,
            R.id.fragment_placePage_subTitle,
    })
    void navigateToPlaceDetails() {
        // Navigation uses the parent fragment's NavController because the action comes from
        // TripFragmentDirections; with no parent the tap does nothing. The three nulls fill the
        // action's other arguments, and the place id is set separately.
        if (getParentFragment() != null) {
            NavHostFragment.findNavController(getParentFragment()).navigate(TripFragmentDirections
                    .actionTripFragmentToTripPlaceDetailsFragment(trip, shareCode, null, null, null)
                    .setTripPlaceId(place.getId()));
        }
    }
}
