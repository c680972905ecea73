/*
 * Groups string constants under source-retained @StringDef annotations. Lint can then check that a
 * String marked with one of them only takes that group's values. Nothing is kept at run time, and
 * the constants are plain compile-time strings.
 */
package com.torbezo.nomadapp.utils;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class MyAnnotations {

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({Transition_animation_t.NORMAL , Transition_animation_t.UP, Transition_animation_t.DOWN, Transition_animation_t.REVERSE})
    public @interface Transition_animation_t {
        // Each value equals its constant's name.
        String NORMAL = "NORMAL";
        String UP = "UP";
        String DOWN = "DOWN";
        String REVERSE = "REVERSE";
    }



    @Retention(RetentionPolicy.SOURCE)
    @StringDef({Global_app_value_t.globals_appTag, Global_app_value_t.globals_prefsTag, Global_app_value_t.globals_generalTag, Global_app_value_t.globals_glideTag, Global_app_value_t.globals_sharedPrefName, Global_app_value_t.globals_retrofitTag, Global_app_value_t.globals_googleLocationTag, Global_app_value_t.globals_googlePlacesTag})
    public @interface Global_app_value_t {
        // The hyphen-prefixed values below are passed as log tags. For example, the loading and
        // asset helpers use globals_generalTag.
        String globals_appTag = "nomad-app";
        String globals_prefsTag = "-prefs";
        String globals_generalTag = "-general";
        String globals_glideTag = "-glide";
        String globals_retrofitTag = "-retrofit";
        String globals_googleLocationTag = "-googleLocation";
        String globals_googlePlacesTag = "-googlePlaces";
        // Unlike the tag suffixes above, this is a full name rather than a hyphen-prefixed part.
        String globals_sharedPrefName = "nomad-app_pref";
    }


    /**
     * Keys for Bundle extras. Each value matches its constant's name, so a key found in a bundle
     * shows which constant put it there.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({Global_bundle_keys.DESTINATION_SCREEN, Global_bundle_keys.DESTINATION_NOMAD_TAB, Global_bundle_keys.DESTINATION_TRIP_ID, Global_bundle_keys.DESTINATION_SHARE_CODE, Global_bundle_keys.DESTINATION_INVITER_ID, Global_bundle_keys.DESTINATION_INVITE_ID, Global_bundle_keys.DESTINATION_TRIP_SHARE, Global_bundle_keys.DESTINATION_TRIP_INVITE})
    public @interface Global_bundle_keys {
        String DESTINATION_SCREEN = "DESTINATION_SCREEN";
        String DESTINATION_NOMAD_TAB = "DESTINATION_NOMAD_TAB";
        String DESTINATION_TRIP_ID = "DESTINATION_TRIP_ID";
        String DESTINATION_SHARE_CODE = "DESTINATION_SHARE_CODE";
        String DESTINATION_INVITER_ID = "DESTINATION_INVITER_ID";
        String DESTINATION_INVITE_ID = "DESTINATION_INVITE_ID";
        // The missing space before the equals sign has no effect on the value.
        String DESTINATION_TRIP_SHARE= "DESTINATION_TRIP_SHARE";
        String DESTINATION_TRIP_INVITE = "DESTINATION_TRIP_INVITE";
    }

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({popupIcon_t.APP_ICON, popupIcon_t.APP_ICON_SINGLE_BUTTON, popupIcon_t.NO_APP_ICON, popupIcon_t.EXIT,  popupIcon_t.LOGOUT, popupIcon_t.ALERT,popupIcon_t.CUSTOM_SINGLE_BUTTON})
    public @interface popupIcon_t {
        String APP_ICON = "APP_ICON";
        String APP_ICON_SINGLE_BUTTON = "APP_ICON_SINGLE_BUTTON";
        String NO_APP_ICON = "NO_APP_ICON";
        String EXIT = "EXIT";
        String ALERT = "ALERT";
        String LOGOUT  = "LOGOUT";
        String CUSTOM_SINGLE_BUTTON = "CUSTOM_SINGLE_BUTTON";
        }
}
