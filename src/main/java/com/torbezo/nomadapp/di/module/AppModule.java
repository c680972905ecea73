/*
 * Dagger module for objects that live as long as the process. The one Application serves as both
 * the Context and the Application binding, and the Google clients and MyGlideUtil are each built
 * from it once, since every provider here is scoped @Singleton.
 */
package com.torbezo.nomadapp.di.module;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.torbezo.nomadapp.data.DataManagerHelper;
import com.torbezo.nomadapp.utils.glide.MyGlideUtil;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * App-wide objects: the application and its context, the Google clients and the Glide util.
 */
@dagger.Module
public class AppModule {

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    /**
     * Binds the application itself as the Context, so singletons holding it do not keep an
     * activity alive.
     */
    @Provides
    @Singleton
    Context provideContext() {
        return application;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return application;
    }

    @Provides
    @Singleton
    PlacesClient providePlacesClient(Context context) {
        // MyApplication initialises Places with its key before the component is built.
        return Places.createClient(context);
    }

    @Provides
    @Singleton
    FusedLocationProviderClient provideFusedLocationClient(Context context) {
        return LocationServices.getFusedLocationProviderClient(context);
    }

    /**
     * Takes DataManagerHelper from elsewhere in the graph, so the component must bind that type as
     * well.
     */
    @Provides
    @Singleton
    MyGlideUtil provideGlide(DataManagerHelper model, Context context) {
        return new MyGlideUtil(model, context);
    }
}
