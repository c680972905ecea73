/*
 * Holds the items of an image search response and exposes only the link of the first item. getLink
 * returns null when items is missing or empty.
 */
package com.torbezo.nomadapp.data.models;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public class GoogleSearchImageResponse {

    private ArrayList<InnerItem> items;

    @Nullable
    public String getLink() {
        if (!getItems().isEmpty()){
            return getItems().get(0).getLink();
        } else {
            return null;
        }
    }

    private ArrayList<InnerItem> getItems() {
        return items == null ? new ArrayList<>() : items;
    }

    class InnerItem {

        /**
         * May itself be null, so getLink can return null even when items are present.
         */
        private String link;

        @Nullable
        String getLink() {
            return link;
        }
    }
}
