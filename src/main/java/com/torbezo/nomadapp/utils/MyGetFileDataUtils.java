/*
 * Reads a JSON asset of place categories into a JSONObject and looks up a category's reference
 * string in it. GetStringFromAsset joins the file's lines, GetPlaceCategories parses that text,
 * and getCategoryReference does a lowercase key lookup on the result. Each step falls back to an
 * empty value when it fails, instead of throwing.
 */
package com.torbezo.nomadapp.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class MyGetFileDataUtils {


    // =============================================================================================
    // GetStringFromAsset
    // =============================================================================================
    private static String GetStringFromAsset(@NonNull Context context, String fileName) {
        // Stays empty if the asset can't be opened or read, so the caller gets an empty string
        // rather than an exception.
        StringBuilder buf = new StringBuilder();
        try {
            InputStream json = context.getAssets().open(fileName);
            BufferedReader reader = new BufferedReader(new InputStreamReader(json, StandardCharsets.UTF_8));


            String str;
            // readLine strips line endings, so lines are joined directly. For JSON this only drops
            // whitespace between tokens.
            while ((str = reader.readLine()) != null) { buf.append(str); }
            reader.close();

        } catch (IOException e) { e.printStackTrace(); MyLogUtils.printLogStatic(MyAnnotations.Global_app_value_t.globals_generalTag, e.getLocalizedMessage(), true); }

        return buf.toString();
    }

    /* =============================================================================================
     GetPlaceCategories
     ============================================================================================= */
    public static JSONObject GetPlaceCategories(@NonNull Context context){
        // An empty or malformed asset reaches the catch below and gives an empty JSONObject, so
        // later lookups find nothing.
        String jsonAsset = GetStringFromAsset(context, "place_categories.json");

        try { return new JSONObject(jsonAsset);
        } catch (JSONException e) { return new JSONObject(); }
    }



    /* =============================================================================================
     getCategoryReference
     ============================================================================================= */
    @NonNull
    public static String getCategoryReference(JSONObject place_categories, String categoryName){
        // The name is lowercased before lookup, so "Museum" and "museum" hit the same key. Keys in
        // the asset must be lowercase to be found.
        categoryName = categoryName.toLowerCase();
        String categoryRef = "";
        // get throws JSONException for a missing key, which leaves the empty string as the result.
        // The value is cast to String, so it must be a JSON string.
        try { categoryRef = (String) place_categories.get(categoryName);
        } catch (JSONException ignored) { }

        return categoryRef;
    }
}
