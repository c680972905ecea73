/*
 * Runs the six searches against the data manager with the stored user token and hands the results
 * to the attached view. Trips and people pass through as the response gives them. Places come from
 * the trip search with the query in the place slot, flattened out of every trip. Each method
 * checks the view before sending the request and again in the callback, so an answer that arrives
 * after the view has gone is dropped. The page number reported back is the one that was requested.
 */
package com.torbezo.nomadapp.ui.common.searchTrips.searchTripsPage;

import androidx.annotation.NonNull;

import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.data.models.PlaceModel;
import com.torbezo.nomadapp.data.models.PublicTripModel;
import com.torbezo.nomadapp.data.network.responses.GeneralErrorResponse;
import com.torbezo.nomadapp.data.network.responses.PublicTripsResponse;
import com.torbezo.nomadapp.data.network.responses.UsersResponse;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentPresenter;

import java.util.ArrayList;

public class SearchTripsPageFragmentPresenter<V extends SearchTripsPageFragmentMVP.View> extends
        BaseFragmentPresenter<V> implements SearchTripsPageFragmentMVP.Presenter<V>{

    /**
     * Data source for every request, passed in by the constructor.
     */
    private DataManagerHelper model;

    public SearchTripsPageFragmentPresenter(DataManagerHelper model) {
        this.model = model;
    }

    @Override
    public void getPublicTrips(@NonNull String query, int pageNumber, int pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // Here the query goes in the slot before null; getPublicPlaces puts it after null. That is
        // the only difference between the trip and place searches.
        model.getSearchPublicTrips(model.getUserToken(), pageNumber, pageSize, query, null,
                new InnerOnFinishedListener<PublicTripsResponse, GeneralErrorResponse>() {
                    @Override
                    public void onSuccess(PublicTripsResponse response) {
                        if (isViewAttached()) {
                            getMvpView().onGetTripsSuccess(response.getTrips(), pageNumber);
                        }
                    }
                });
    }

    @Override
    public void getPublicPlaces(@NonNull String query, int pageNumber, int pageSize) {
        if (!isViewAttached()) {
            return;
        }
        model.getSearchPublicTrips(model.getUserToken(), pageNumber, pageSize, null, query,
                new InnerOnFinishedListener<PublicTripsResponse, GeneralErrorResponse>() {
                    @Override
                    public void onSuccess(PublicTripsResponse response) {
                        ArrayList<PlaceModel> data = new ArrayList<>();
                        // Each place is stamped with its trip's title and id before being
                        // collected, so every place carries the trip it came from. For example, 2
                        // trips with 3 and 2 places give a list of 5.
                        for (PublicTripModel trip : response.getTrips()) {
                            for (PlaceModel place : trip.getPlaces()) {
                                place.setTripName(trip.getTripTitle());
                                place.setTripId(trip.getTripId());
                            }
                            data.addAll(trip.getPlaces());
                        }
                        // Flattening runs even when the view is gone; only the hand-off is
                        // skipped.
                        if (isViewAttached()) {
                            getMvpView().onGetPlacesSuccess(data, pageNumber);
                        }
                    }
                });
    }

    @Override
    public void getPublicPeople(@NonNull String query, int pageNumber, int pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // Public people come from getSearchAllUsers, while own people come from getSearchMyUsers.
        model.getSearchAllUsers(model.getUserToken(), pageNumber, pageSize, query,
                new InnerOnFinishedListener<UsersResponse, GeneralErrorResponse>() {
                    @Override
                    public void onSuccess(UsersResponse response) {
                        if (isViewAttached()) {
                            getMvpView().onGetPeopleSuccess(response.getUsers(), pageNumber);
                        }
                    }
                });
    }

    @Override
    public void getMyTrips(@NonNull String query, int page, int pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // Same as getPublicTrips, but against the user's own trips.
        model.getSearchMyTrips(model.getUserToken(), page, pageSize, query, null,
                new InnerOnFinishedListener<PublicTripsResponse, GeneralErrorResponse>() {
                    @Override
                    public void onSuccess(PublicTripsResponse response) {
                        if (isViewAttached()) {
                            getMvpView().onGetTripsSuccess(response.getTrips(), page);
                        }
                    }
                });
    }

    @Override
    public void getMyPlaces(@NonNull String query, int page, int pageSize) {
        if (!isViewAttached()) {
            return;
        }
        model.getSearchMyTrips(model.getUserToken(), page, pageSize, null, query,
                new InnerOnFinishedListener<PublicTripsResponse, GeneralErrorResponse>() {
                    @Override
                    public void onSuccess(PublicTripsResponse response) {
                        // Same flattening as getPublicPlaces, over the user's own trips.
                        ArrayList<PlaceModel> data = new ArrayList<>();
                        for (PublicTripModel trip : response.getTrips()) {
                            for (PlaceModel place : trip.getPlaces()) {
                                place.setTripName(trip.getTripTitle());
                                place.setTripId(trip.getTripId());
                            }
                            data.addAll(trip.getPlaces());
                        }
                        if (isViewAttached()) {
                            getMvpView().onGetPlacesSuccess(data, page);
                        }
                    }
                });
    }

    @Override
    public void getMyPeople(@NonNull String query, int page, int pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // Same as getPublicPeople, but limited to the user's own people.
        model.getSearchMyUsers(model.getUserToken(), page, pageSize, query,
                new InnerOnFinishedListener<UsersResponse, GeneralErrorResponse>() {
                    @Override
                    public void onSuccess(UsersResponse response) {
                        if (isViewAttached()) {
                            getMvpView().onGetPeopleSuccess(response.getUsers(), page);
                        }
                    }
                });
    }

}
