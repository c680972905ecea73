/*
 * Runs once when the process starts: it readies the third-party SDKs first, then builds the Dagger
 * component. That component's AppModule wraps this application, and its NetModule points at the
 * API base URL taken from resources. Screens reach the object graph only through getAppComponent,
 * which returns the component built here.
 */
package com.torbezo.nomadapp;

import android.app.Application;

import com.facebook.FacebookSdk;
import com.google.android.libraries.places.api.Places;
import com.torbezo.nomadapp.di.component.AppComponent;
import com.torbezo.nomadapp.di.component.DaggerAppComponent;
import com.torbezo.nomadapp.di.module.AppModule;
import com.torbezo.nomadapp.di.module.NetModule;

import io.branch.referral.Branch;
import io.intercom.android.sdk.Intercom;

/**
 * Builds the one Dagger component that every screen asks for, and initialises the SDKs that the
 * code reaches statically: Facebook, Branch, Intercom and Places.
 */
public class MyApplication extends Application {

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        FacebookSdk.sdkInitialize(this);
        Branch.getAutoInstance(this);
        Intercom.initialize(this, getString(R.string.intercom_api_key), getString(R.string.intercom_app_id));
        // The guard skips initialising Places when it is already set up. Either way, Places is
        // ready before anything asks the component for a PlacesClient.
        if (!Places.isInitialized()) {
            Places.initialize(this, getString(R.string.google_places_key));
        }
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .netModule(new NetModule(getString(R.string.api_base_url)))
                .build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
