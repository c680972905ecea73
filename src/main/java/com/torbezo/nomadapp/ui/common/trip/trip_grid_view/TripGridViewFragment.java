/*
 * Shows one trip as a header (title, place count, collapsible description), a two-column grid of
 * places with a search box, and a members list that switches between a horizontal strip and a
 * vertical list. Trip data comes from one of three places: the parent TripFragment in onAttach,
 * the saved state, or the presenter's getTrip. In every case it ends in onGetTripSuccess, which
 * fills the views and all three adapters. Those adapters are created in startUpInitializations, so
 * that method must run before any trip data is applied. Grid clicks go to onPlaceSelected, which
 * clones the trip, opens add-place, or opens place details.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_grid_view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ShareCompat;
import androidx.core.widget.NestedScrollView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbezo.nomadapp.MyApplication;
import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.data.models.PlaceModel;
import com.torbezo.nomadapp.data.models.TripModel;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragment;
import com.torbezo.nomadapp.ui.common.trip.TripFragment;
import com.torbezo.nomadapp.ui.common.trip.TripFragmentDirections;
import com.torbezo.nomadapp.ui.home.activity.HomeActivityMVP;
import com.torbezo.nomadapp.utils.MyGetFileDataUtils;
import com.torbezo.nomadapp.utils.glide.MyGlideUtil;

import icepick.State;

import java.util.ArrayList;

import org.json.JSONObject;

public class TripGridViewFragment extends BaseFragment<TripGridViewFragmentMVP.View, TripGridViewFragmentMVP.Presenter<TripGridViewFragmentMVP.View>, HomeActivityMVP.View>
    implements TripGridViewFragmentMVP.View {

    /**
     * Argument key that newInstance writes and onCreate reads back.
     */
    private final static String TRIP_ID = "tripId";
    /**
     * Collapsed description height. onDescriptionClicked compares maxLines against this to choose
     * between expanding and collapsing. If the description starts at any other maxLines, the first
     * tap collapses it instead of expanding it.
     */
    private static final int DESCRIPTION_MIN_LINES = 3;

    @BindColor(R.color.nomad_orange) @ColorInt int colorOrange;
    @BindColor(R.color.nomad_dark_green) @ColorInt int colorDark;
    @BindString(R.string.save_trip) String strSavePlace;
    @BindString(R.string.add_place) String strAddPlace;
    @BindView(R.id.fragment_tripGridView_placesRv) RecyclerView placesRecyclerView;
    @BindView(R.id.fragment_tripGridView_tripDescriptionWrapper) View tripDescriptionWrapper;
    @BindView(R.id.fragment_tripGridView_tripDescription) TextView tripDescription;
    @BindView(R.id.fragment_tripGridView_tripTitle) TextView tripTitle;
    @BindView(R.id.fragment_tripGridView_tripPlacesCounter) TextView tripPlacesCounter;
    @BindView(R.id.fragment_tripGridView_memberHorizontalArrow) ImageView memberHorizontalArrow;
    @BindView(R.id.fragment_tripGridView_addMember) ImageView addMemberImage;
    @BindView(R.id.fragment_tripGridView_tripDescriptionArrow) ImageView tripDescriptionArrow;
    @BindView(R.id.fragment_tripGridView_membersHorizontalRv) RecyclerView membersHorizontalRecyclerView;
    @BindView(R.id.fragment_tripGridView_membersVerticalRv) RecyclerView membersVerticalRecyclerView;
    @BindView(R.id.fragment_tripGridView_bottomNestedScroll) NestedScrollView bottomNestedScroll;
    @BindView(R.id.fragment_tripGridView_searchView) SearchView searchView;
    /**
     * Kept across recreation through the Icepick class. onAttach overwrites them whenever the
     * parent is a TripFragment.
     */
    @State String userId;
    @State String tripId;
    @State boolean isMember;
    @State boolean isOwner;
    @State String shareCode;
    @State TripModel tripModel;
    /**
     * Created in startUpInitializations and refilled by onGetTripSuccess. They are null before
     * onViewCreated.
     */
    private MembersHorizontalAdapter membersHorizontalAdapter;
    private MembersVerticalAdapter membersVerticalAdapter;
    private PlacesGridAdapter placesGridAdapter;

    public TripGridViewFragment() {
        // Required empty public constructor
    }

    /**
     * Puts the trip id in the arguments rather than a field, so onCreate can read it back after
     * the system recreates the fragment.
     */
    public static TripGridViewFragment newInstance(@NonNull String tripId) {
        Bundle args = new Bundle();
        args.putString(TRIP_ID, tripId);
        TripGridViewFragment fragment = new TripGridViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a TripFragment parent supplies cached trip data. With any other parent these fields
        // stay null or false unless restored, and handleFragmentResume then fetches the trip
        // through the presenter.
        if (getParentFragment() instanceof TripFragment) {
            tripModel = ((TripFragment) getParentFragment()).getTripModel();
            isMember = ((TripFragment) getParentFragment()).isMember();
            isOwner = ((TripFragment) getParentFragment()).isOwner();
            userId = ((TripFragment) getParentFragment()).getUserId();
            shareCode = ((TripFragment) getParentFragment()).getShareCode();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without the argument tripId becomes the empty string, and that is what getTrip would be
        // called with.
        if(getArguments() != null && getArguments().containsKey(TRIP_ID)) {
            tripId = getArguments().getString(TRIP_ID);
        }else{
            tripId = "";
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_trip_grid, container, false);
        // Views must be bound here, because onViewCreated immediately uses them in
        // startUpInitializations.
        setUnbinder(ButterKnife.bind(this,view));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: handleFragmentResume may call onGetTripSuccess, which writes into the
        // adapters that startUpInitializations creates.
        startUpInitializations();
        handleFragmentResume();
    }

    @Nullable
    @Override
    protected TripGridViewFragmentMVP.Presenter<TripGridViewFragmentMVP.View> createPresenter() {
        // The presenter comes from the application-wide component rather than being built here.
        return ((MyApplication)requireContext().getApplicationContext()).getAppComponent().getTripGridViewFragmentMvpPresenter();
    }

    @Nullable
    @Override
    protected TripGridViewFragmentMVP.View createView() {
        return this;
    }



    @OnClick(R.id.fragment_tripGridView_tripDescription)
    void onDescriptionClicked(TextView view){
        RotateAnimation rotateAnimation;
        // Toggle, for example: at 3 lines, expand to unlimited and turn the arrow 0→180. Otherwise
        // collapse back to 3 lines with a trailing ellipsis and turn it 180→360, which ends at the
        // starting orientation.
        if(view.getMaxLines() == DESCRIPTION_MIN_LINES) {
            view.setEllipsize(null);
            view.setMaxLines(Integer.MAX_VALUE);
            rotateAnimation = new RotateAnimation(0,180, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        }else{
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setMaxLines(DESCRIPTION_MIN_LINES);
            rotateAnimation = new RotateAnimation(180,360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        }
        ObjectAnimator animation = ObjectAnimator.ofInt(view, "maxLines", view.getMaxLines());
        animation.setInterpolator(new OvershootInterpolator());
        animation.setDuration(200).start();

        rotateAnimation.setDuration(200);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // Fill-after keeps the arrow at its end angle, so each next toggle starts from where the
        // last one stopped.
        rotateAnimation.setFillAfter(true);
        tripDescriptionArrow.startAnimation(rotateAnimation);
    }

    @OnClick(R.id.fragment_tripGridView_tripDescriptionArrow)
    void onDescriptionArrowClicked() {
        // Delegates to the description toggle so both taps share one state, which is read from
        // tripDescription's maxLines.
        onDescriptionClicked(tripDescription);
    }

    @OnClick(R.id.fragment_tripGridView_addMember)
    void onAddMemberClicked(){
        // tripModel must be set here. onGetTripSuccess both sets it and makes this icon visible
        // for owners and members only. The chosen share text is sent through a plain-text chooser.
        showCustomShareDialog(tripModel.getInvitationCode(), userId, tripId, true, text -> {
            try {
                ShareCompat.IntentBuilder.from(requireActivity())
                    .setType("text/plain")
                    .setText(text)
                    .startChooser();
            } catch (IllegalStateException illegalStateException) {
                // sharing is skipped when the fragment is no longer attached
            }
        });
    }

    @OnClick(R.id.fragment_tripGridView_memberHorizontalArrow)
    void onMembersArrowClicked(){
        // Scrolls to the top first so the members area is in view when the list changes shape.
        bottomNestedScroll.fullScroll(View.FOCUS_UP);
        RotateAnimation rotateAnimation;
        // Exactly one of the two member lists is visible, and the horizontal one's visibility
        // picks the direction. The arrow rotates the same way as the description arrow.
        if(membersHorizontalRecyclerView.getVisibility() == View.VISIBLE) { //horizontal is visible, else vertical is visible
            rotateAnimation = new RotateAnimation(0,180,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

            membersHorizontalRecyclerView.setVisibility(View.GONE);
            membersVerticalRecyclerView.setVisibility(View.VISIBLE);
        }else{
            rotateAnimation = new RotateAnimation(180, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

            membersHorizontalRecyclerView.setVisibility(View.VISIBLE);
            membersVerticalRecyclerView.setVisibility(View.GONE);
        }
        rotateAnimation.setDuration(200);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setFillAfter(true);
        memberHorizontalArrow.startAnimation(rotateAnimation);
    }

    @OnClick(R.id.fragment_tripGridView_searchView)
    void onSearchClicked(){
        // Tapping anywhere on the search view opens its edit field, not just its icon.
        searchView.setIconified(false);
    }


    ///////////////////////////////////////////////////////////////////////////
    // Methods
    ///////////////////////////////////////////////////////////////////////////

    private void startUpInitializations(){
        JSONObject placeCategories = MyGetFileDataUtils.GetPlaceCategories(requireContext());
        MyGlideUtil myGlideUtil = ((MyApplication)requireContext().getApplicationContext()).getAppComponent().getGlide();
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);
        placesRecyclerView.setLayoutManager(layoutManager);
        // The span of 2 matches the GridLayoutManager's column count. Keep both in step if either
        // changes.
        placesRecyclerView.addItemDecoration(new GridSpacingItemDecorator(2, 20, false));
        // The adapter starts empty, and tripId and shareCode are captured now. They must already
        // hold their onAttach, onCreate or restored values. Item clicks go to onPlaceSelected.
        placesGridAdapter = new PlacesGridAdapter(new ArrayList<>(), tripId, shareCode, myGlideUtil, placeCategories, this::onPlaceSelected);
        placesRecyclerView.setAdapter(placesGridAdapter);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Filtering happens only on submit. Typing does not filter, but clearing the box
                // to "" resets the grid to the full list. Returning false leaves default handling
                // to the SearchView.
                placesGridAdapter.filterList(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (newText.equals("")) {
                    placesGridAdapter.filterList("");
                }
                return false;
            }
        });

        // Both member adapters receive the same member list in onGetTripSuccess. They differ only
        // in orientation.
        membersHorizontalAdapter = new MembersHorizontalAdapter(new ArrayList<>(), myGlideUtil);
        membersHorizontalRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        membersHorizontalRecyclerView.setAdapter(membersHorizontalAdapter);

        membersVerticalAdapter = new MembersVerticalAdapter(new ArrayList<>(), myGlideUtil);
        membersVerticalRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        membersVerticalRecyclerView.setAdapter(membersVerticalAdapter);
    }

    private void handleFragmentResume(){
        // A cached model renders at once without a request. Otherwise the trip is fetched with
        // loading shown. If the presenter is not attached, nothing loads.
        if(tripModel != null)
            onGetTripSuccess(tripModel, userId, isOwner, isMember);
        else if (isPresenterAttached())
            getPresenter().getTrip(tripId, true);
    }

    private void onPlaceSelected(PlaceModel placeModel){
        // Id "-1" with a viewer who is neither member nor owner clones the trip. Id "-1" with a
        // member or owner opens add-place from this fragment's nav controller. Any other id opens
        // place details through the parent's nav controller, with the place id set. If the
        // presenter is not attached, a "-1" item also falls through to the details branch. Without
        // a parent, a toast shows the id.
        if (isPresenterAttached() && placeModel.getId().equals("-1") && (!isMember && !isOwner))
            getPresenter().cloneSpecificTrip(tripModel.getTripId());
        else if (isPresenterAttached() && placeModel.getId().equals("-1"))
            NavHostFragment.findNavController(this).navigate(TripFragmentDirections.actionTripFragmentToAddPlaceFragment(tripModel, null));
        else if(getParentFragment() != null)
            NavHostFragment.findNavController(getParentFragment())
                    .navigate(TripFragmentDirections.actionTripFragmentToTripPlaceDetailsFragment(tripModel, shareCode,null, null, null)
                            .setTripPlaceId(placeModel.getId()));
        else
            Toast.makeText(requireContext(), "onPlaceSelected: " + placeModel.getId(), Toast.LENGTH_SHORT).show();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Presenter Callbacks
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onGetTripSuccess(@NonNull TripModel tripModel, @NonNull String userId, boolean userIsOwner, boolean userIsMember) {
        // Stored so later clicks, onCloneSpecificTripSuccess and state saving all see the latest
        // values.
        this.tripModel = tripModel;
        this.userId = userId;
        isOwner = userIsOwner;
        isMember = userIsMember;
        // Owners and members get a dark green title and the add-member icon. Everyone else gets an
        // orange title and no icon.
        tripTitle.setTextColor(userIsOwner||userIsMember ? colorDark:colorOrange);
        addMemberImage.setVisibility(userIsOwner||userIsMember ? View.VISIBLE:View.GONE);
        tripTitle.setText(tripModel.getTripTitle());
        // The count is passed twice: once to choose the plural form, and once as the format
        // argument. For example, 1 yields the singular text and 5 the plural.
        tripPlacesCounter.setText(getResources().getQuantityString(R.plurals.places_counter,
                tripModel.getPlaces().size(), tripModel.getPlaces().size()));
        tripDescription.setText(tripModel.getTripDescription());
        // An empty description hides the whole wrapper. getTripDescription must not return null
        // here.
        tripDescriptionWrapper.setVisibility(tripModel.getTripDescription().length() != 0 ? View.VISIBLE : View.GONE);
        // Posted so the line count is read after layout. A measurement taken before layout would
        // not reflect wrapping. The arrow shows only when the text runs to 2 or more lines.
        tripDescription.post(() -> {
            if (tripDescription.getLineCount() <= 1)
                tripDescriptionArrow.setVisibility(View.GONE);
            else
                tripDescriptionArrow.setVisibility(View.VISIBLE);
        });

        //add save or add place model
        PlaceModel savePlaceModel = new PlaceModel(!userIsMember && !userIsOwner ? strSavePlace : strAddPlace,
            !userIsMember && !userIsOwner ? R.drawable.ic_trip_save : R.drawable.ic_trip_add);
        // The extra tile is "save" for outsiders and "add place" for members and owners. It is
        // kept when the trip is public or the viewer belongs to it, then dropped when a share code
        // is present and the viewer belongs to it. For example: private trip and outsider gives
        // none; public trip and outsider with a share code gives save; member with a share code
        // gives none.
        PlaceModel placeModel = tripModel.isPublic() || userIsMember || userIsOwner ? savePlaceModel : null;
        placeModel = shareCode == null || !userIsMember && !userIsOwner ? placeModel : null;

        // The grid tint follows the same owner-or-member rule as the title colour.
        placesGridAdapter.update(tripModel.getPlaces(), placeModel, userIsOwner || userIsMember ? colorDark : colorOrange);
        membersHorizontalAdapter.update(tripModel.getAllMembers());
        membersVerticalAdapter.update(tripModel.getAllMembers());

        // Ends the loading state that getTrip may have shown.
        showLoading(false);
    }

    @Override
    public void onCloneSpecificTripSuccess() {
        // Only reached after cloneSpecificTrip, which onPlaceSelected starts using tripModel, so
        // the title is available for the save-trip dialog.
        NavHostFragment.findNavController(this)
                .navigate(TripFragmentDirections.actionTripFragmentToSaveTripDialog()
                        .setTripName(tripModel.getTripTitle()));
    }
}
