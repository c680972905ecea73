/*
 * Holds header and key string constants inside annotation types that are retained only in source.
 */
package com.torbezo.nomadapp.data.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ApiAnnotations {
    @Retention(RetentionPolicy.SOURCE)
    public @interface API_HEADER_KEY {
        String AUTHORIZATION = "Authorization";
        /**
         * The trailing space lets a token be appended directly after it.
         */
        String BEARER = "Bearer ";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface API_KEYS {
        String KEY_SAMPLE1 = "KEY_SAMPLE1";
    }
}
