// Stand-in for Google Places (not served by any registry here): a search field over a list of
// matching places, built in code. Typing queries the client from Places.createClient; tapping a
// row fetches that place with the fields given to setPlaceFields and hands it to the listener.
package com.google.android.libraries.places.widget;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.LocationBias;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists matching places inline under its own search field, unlike Google's fragment, which opens
 * the Places autocomplete screen when its field is tapped and shows the results there.
 */
public class AutocompleteSupportFragment extends Fragment {
    private List<Place.Field> placeFields = new ArrayList<>();
    private PlaceSelectionListener listener;
    private LocationBias locationBias;

    private PlacesClient client;
    private EditText searchInput;
    private LinearLayout resultList;
    /** Bumped on every query, so only the answer to the latest query is shown. */
    private int queryCount;
    private boolean ignoreTextChange;

    public AutocompleteSupportFragment() {
    }

    public void setPlaceFields(@NonNull List<Place.Field> fields) {
        placeFields = new ArrayList<>(fields);
    }

    public void setOnPlaceSelectedListener(@Nullable PlaceSelectionListener placeSelectionListener) {
        listener = placeSelectionListener;
    }

    /** Nearer places are listed first; the current list is redone with the new bias. */
    public void setLocationBias(@Nullable LocationBias bias) {
        locationBias = bias;
        // Reruns the current search at once, whereas Google's fragment only stores the bias for
        // the autocomplete screen it opens next.
        if (searchInput != null) search(searchInput.getText().toString());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);

        searchInput = new EditText(requireContext());
        searchInput.setHint("Search");
        searchInput.setSingleLine(true);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!ignoreTextChange) search(s.toString());
            }
        });
        root.addView(searchInput, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        resultList = new LinearLayout(requireContext());
        resultList.setOrientation(LinearLayout.VERTICAL);
        root.addView(resultList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        queryCount++;
        searchInput = null;
        resultList = null;
    }

    private PlacesClient client() {
        if (client == null) client = Places.createClient(requireContext());
        return client;
    }

    private void search(String text) {
        final int thisQuery = ++queryCount;
        String query = text.trim();
        if (query.isEmpty()) {
            showPredictions(Collections.<AutocompletePrediction>emptyList());
            return;
        }
        // Builds the request without an AutocompleteSessionToken, whereas Google's widget ties a
        // session's queries and its final place fetch to one token.
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setQuery(query)
                .setLocationBias(locationBias)
                .build();
        client().findAutocompletePredictions(request)
                .addOnSuccessListener(new OnSuccessListener<FindAutocompletePredictionsResponse>() {
                    @Override
                    public void onSuccess(FindAutocompletePredictionsResponse response) {
                        if (thisQuery == queryCount) showPredictions(response.getAutocompletePredictions());
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        if (thisQuery == queryCount) showPredictions(Collections.<AutocompletePrediction>emptyList());
                    }
                });
    }

    private void showPredictions(List<AutocompletePrediction> predictions) {
        if (resultList == null) return;
        resultList.removeAllViews();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (final AutocompletePrediction prediction : predictions) {
            TextView row = new TextView(requireContext());
            row.setText(prediction.getPrimaryText(null));
            row.setContentDescription(prediction.getFullText(null));
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(prediction);
                }
            });
            resultList.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void select(final AutocompletePrediction prediction) {
        FetchPlaceRequest request = FetchPlaceRequest.builder(prediction.getPlaceId(), placeFields)
                .build();
        client().fetchPlace(request)
                .addOnSuccessListener(new OnSuccessListener<FetchPlaceResponse>() {
                    @Override
                    public void onSuccess(FetchPlaceResponse response) {
                        if (!isAdded()) return;
                        // The session ends with a selection; the field shows the chosen place.
                        queryCount++;
                        if (searchInput != null) {
                            ignoreTextChange = true;
                            searchInput.setText(prediction.getPrimaryText(null));
                            ignoreTextChange = false;
                        }
                        showPredictions(Collections.<AutocompletePrediction>emptyList());
                        if (listener != null) listener.onPlaceSelected(response.getPlace());
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        if (!isAdded() || listener == null) return;
                        Status status = e instanceof ApiException
                                ? new Status(((ApiException) e).getStatusCode(), ((ApiException) e).getStatusMessage())
                                : new Status(CommonStatusCodes.INTERNAL_ERROR, e.getMessage());
                        listener.onError(status);
                    }
                });
    }
}
