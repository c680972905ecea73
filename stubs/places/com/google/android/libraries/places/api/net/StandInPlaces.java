// Stand-in for Google Places (not served by any registry here): the PlacesClient behind
// Places.createClient, answering from a small list of real-world places shipped with the stand-in.
// Autocomplete matches the query (ignoring case and accents) in a place's name or address and
// lists places nearer a location bias first; fetchPlace fills only the requested fields; no place
// carries photos, so fetchPhoto always fails.
package com.google.android.libraries.places.api.net;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.LocationBias;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.Place.Type;
import com.google.android.libraries.places.api.model.RectangularBounds;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class StandInPlaces implements PlacesClient {

    private static final List<Place> PLACES = Collections.unmodifiableList(Arrays.asList(
            place("standin-louvre", "Louvre Museum", "Rue de Rivoli, 75001 Paris, France",
                    48.8606111, 2.337644, "+33 1 40 20 50 50", "https://www.louvre.fr/",
                    Type.MUSEUM, Type.TOURIST_ATTRACTION, Type.POINT_OF_INTEREST, Type.ESTABLISHMENT),
            place("standin-eiffel-tower", "Eiffel Tower", "Champ de Mars, 5 Avenue Anatole France, 75007 Paris, France",
                    48.8583701, 2.2944813, "+33 892 70 12 39", "https://www.toureiffel.paris/",
                    Type.TOURIST_ATTRACTION, Type.POINT_OF_INTEREST, Type.ESTABLISHMENT),
            place("standin-cafe-de-flore", "Caf\u00e9 de Flore", "172 Boulevard Saint-Germain, 75006 Paris, France",
                    48.854167, 2.332500, "+33 1 45 48 55 26", "https://cafedeflore.fr/",
                    Type.CAFE, Type.RESTAURANT, Type.FOOD, Type.POINT_OF_INTEREST, Type.ESTABLISHMENT),
            place("standin-ritz-paris", "Ritz Paris", "15 Place Vend\u00f4me, 75001 Paris, France",
                    48.868056, 2.328889, "+33 1 43 16 30 30", "https://www.ritzparis.com/",
                    Type.LODGING, Type.POINT_OF_INTEREST, Type.ESTABLISHMENT),
            place("standin-colosseum", "Colosseum", "Piazza del Colosseo, 1, 00184 Roma RM, Italy",
                    41.8902102, 12.4922309, "+39 06 3996 7700", "https://colosseo.it/",
                    Type.TOURIST_ATTRACTION, Type.MUSEUM, Type.POINT_OF_INTEREST, Type.ESTABLISHMENT),
            place("standin-sagrada-familia", "Bas\u00edlica de la Sagrada Fam\u00edlia", "Carrer de Mallorca, 401, 08013 Barcelona, Spain",
                    41.4036299, 2.1743558, "+34 932 08 04 14", "https://sagradafamilia.org/",
                    Type.CHURCH, Type.PLACE_OF_WORSHIP, Type.TOURIST_ATTRACTION, Type.POINT_OF_INTEREST, Type.ESTABLISHMENT),
            place("standin-tate-modern", "Tate Modern", "Bankside, London SE1 9TG, United Kingdom",
                    51.5075953, -0.0993564, "+44 20 7887 8888", "https://www.tate.org.uk/visit/tate-modern",
                    Type.ART_GALLERY, Type.MUSEUM, Type.TOURIST_ATTRACTION, Type.POINT_OF_INTEREST, Type.ESTABLISHMENT),
            place("standin-temple-bar", "The Temple Bar", "47-48 Temple Bar, Dublin 2, D02 N725, Ireland",
                    53.345494, -6.264256, "+353 1 672 5286", "https://www.thetemplebarpub.com/",
                    Type.BAR, Type.RESTAURANT, Type.FOOD, Type.POINT_OF_INTEREST, Type.ESTABLISHMENT),
            place("standin-central-park", "Central Park", "New York, NY, USA",
                    40.7825547, -73.9655834, "+1 212-310-6600", "https://www.centralparknyc.org/",
                    Type.PARK, Type.TOURIST_ATTRACTION, Type.POINT_OF_INTEREST, Type.ESTABLISHMENT)
    ));

    private static Place place(String id, String name, String address, double lat, double lng,
                               String phone, String website, Type... types) {
        return Place.builder().setId(id).setName(name).setAddress(address)
                .setLatLng(new LatLng(lat, lng)).setTypes(Arrays.asList(types))
                .setPhoneNumber(phone).setWebsiteUri(Uri.parse(website)).build();
    }

    @NonNull
    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(@NonNull FindAutocompletePredictionsRequest request) {
        // Matching is a plain substring test on folded text, unlike the Places service's own
        // ranking. For example, the query " Cafe" trims and folds to "cafe", which is inside the
        // folded name of Café de Flore. A blank query matches nothing.
        String query = fold(request.getQuery().trim());
        List<Place> matches = new ArrayList<>();
        if (!query.isEmpty()) {
            for (Place place : PLACES) {
                if (fold(place.getName()).contains(query) || fold(place.getAddress()).contains(query)) {
                    matches.add(place);
                }
            }
        }
        // Only a RectangularBounds bias has any effect, and only through its midpoint: southwest
        // (48, 2) and northeast (49, 3) give a centre of (48.5, 2.5). Places outside the rectangle
        // stay in the list and are sorted later.
        final LatLng centre = centreOf(request.getLocationBias());
        if (centre != null) {
            Collections.sort(matches, new Comparator<Place>() {
                @Override
                public int compare(Place a, Place b) {
                    return Double.compare(distanceMetres(centre, a.getLatLng()), distanceMetres(centre, b.getLatLng()));
                }
            });
        }
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (Place place : matches) {
            predictions.add(AutocompletePrediction.builder(place.getId())
                    .setPrimaryText(place.getName())
                    .setFullText(place.getName() + ", " + place.getAddress())
                    .build());
        }
        // The task is already complete when it is returned, unlike the real client's task, which
        // finishes only after the service replies.
        return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(predictions));
    }

    @NonNull
    @Override
    public Task<FetchPlaceResponse> fetchPlace(@NonNull FetchPlaceRequest request) {
        Place found = null;
        for (Place place : PLACES) {
            if (place.getId().equals(request.getPlaceId())) found = place;
        }
        if (found == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "NOT_FOUND")));
        }
        Place.Builder copy = Place.builder();
        for (Place.Field field : request.getPlaceFields()) {
            switch (field) {
                case ID: copy.setId(found.getId()); break;
                case NAME: copy.setName(found.getName()); break;
                case ADDRESS: copy.setAddress(found.getAddress()); break;
                case LAT_LNG: copy.setLatLng(found.getLatLng()); break;
                case TYPES: copy.setTypes(found.getTypes()); break;
                case PHONE_NUMBER: copy.setPhoneNumber(found.getPhoneNumber()); break;
                case WEBSITE_URI: copy.setWebsiteUri(found.getWebsiteUri()); break;
            }
        }
        return Tasks.forResult(FetchPlaceResponse.newInstance(copy.build()));
    }

    @NonNull
    @Override
    public Task<FetchPhotoResponse> fetchPhoto(@NonNull FetchPhotoRequest request) {
        // The shipped places carry no photos, so no reference can name one of them.
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "No photo")));
    }

    /** Lower case without accents, so "cafe" finds "Café". */
    private static String fold(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    private static LatLng centreOf(LocationBias bias) {
        if (!(bias instanceof RectangularBounds)) return null;
        RectangularBounds bounds = (RectangularBounds) bias;
        return new LatLng((bounds.getSouthwest().latitude + bounds.getNortheast().latitude) / 2,
                (bounds.getSouthwest().longitude + bounds.getNortheast().longitude) / 2);
    }

    /** Great-circle (haversine) distance. */
    private static double distanceMetres(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000.0 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
