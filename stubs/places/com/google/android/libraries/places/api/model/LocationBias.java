// Stand-in for Google Places (not served by any registry here): an area whose places are
// preferred (listed first) in autocomplete results.
package com.google.android.libraries.places.api.model;

public interface LocationBias {
}
