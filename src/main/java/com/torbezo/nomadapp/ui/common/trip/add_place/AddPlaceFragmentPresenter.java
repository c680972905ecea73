/*
 * Serves the add-place screen's three requests by passing them to the data manager and relaying
 * results to the view. Each success callback first calls the base listener's onSuccess and then
 * reaches the view only if it is still attached, because results arrive asynchronously. Place
 * details and image search switch the loading indicator on before the request starts.
 */
package com.torbezo.nomadapp.ui.common.trip.add_place;

import android.location.Location;
import android.net.Uri;

import com.google.android.libraries.places.api.model.Place;
import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.data.models.GoogleSearchImageResponse;
import com.torbezo.nomadapp.data.network.responses.GeneralErrorResponse;
import com.torbezo.nomadapp.ui.base.fragment.BaseFragmentPresenter;

public class AddPlaceFragmentPresenter<V extends AddPlaceFragmentMVP.View>
        extends BaseFragmentPresenter<V>
        implements AddPlaceFragmentMVP.Presenter<V> {

    private DataManagerHelper dataManager;

    public AddPlaceFragmentPresenter(DataManagerHelper dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getPlaceDetails(String googleApiId) {
        if(isViewAttached())
            getMvpView().showLoading(true);

        dataManager.fetchPlaceDetails(googleApiId, new InnerOnFinishedListener<Place, GeneralErrorResponse>() {
            @Override
            public void onSuccess(Place result) {
                super.onSuccess(result);

                // This runs only on the success path and before the view is notified; this
                // override does nothing with the token on error.
                dataManager.updateSessionToken();

                if(isViewAttached())
                    getMvpView().onPlaceDetailsSuccess(result);
            }
        });
    }

    @Override
    public void googleImageSearch(Place place, String searchUrl, String searchKey, String searchEngineId) {
        // The query is the place name plus ",address" when an address exists. Uri.encode leaves
        // commas unescaped because they are passed as allowed characters, so "Louvre" with the
        // address "Rue de Rivoli, Paris" becomes q=Louvre,Rue%20de%20Rivoli,Paris. num=1 asks for
        // a single image result, and the key and engine id are inserted as given.
        String searchRequestUrl = searchUrl + "?key=" + searchKey
                + "&cx=" + searchEngineId
                + "&rights=cc_publicdomain,cc_attribute,cc_sharealike"
                + "&num=1"
                + "&searchType=image"
                + "&q="
                + Uri.encode(place.getName()
                + (place.getAddress() == null ? "" : "," + place.getAddress() ), ",");

        getMvpView().showLoading(true);
        dataManager.googleImageSearch(searchRequestUrl, new InnerOnFinishedListener<GoogleSearchImageResponse, GeneralErrorResponse>() {
            @Override
            public void onSuccess(GoogleSearchImageResponse result) {
                super.onSuccess(result);

                if(isViewAttached())
                    getMvpView().onGoogleImageSearchSuccess(place, result.getLink());
            }

            @Override
            public void onError(GeneralErrorResponse error) {
                // This error path hides the loading indicator itself and hands the place back, so
                // the view can go on without an image.
                if(!isViewAttached()) return;

                getMvpView().showLoading(false);

                getMvpView().onGoogleImageSearchError(place);
            }
        });
    }

    @Override
    public void getLastKnownLocation() {
        // No loading indicator is shown here. Errors are ignored, so the view gets no callback
        // when the location cannot be obtained.
        dataManager.getLastKnownLocation(new InnerOnFinishedListener<Location, GeneralErrorResponse>() {
            @Override
            public void onSuccess(Location result) {
                super.onSuccess(result);

                if(isViewAttached())
                    getMvpView().onLastKnownLocationSuccess(result);
            }

            @Override
            public void onError(GeneralErrorResponse error) {
                // not handling errors in any special way
            }
        });
    }
}
