package com.torbezo.nomadapp.di.module;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.torbezo.nomadapp.data.network.RestApi;
import com.torbezo.nomadapp.data.prefs.SharedPreferencesHelper;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The network stack: Gson, the HTTP cache, OkHttp, Retrofit on the backend's base URL, and RestApi.
 */
@dagger.Module
public class NetModule {

    private static final long HTTP_CACHE_SIZE = 10 * 1024 * 1024;

    private final String baseUrl;

    public NetModule(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new GsonBuilder().create();
    }

    @Provides
    @Singleton
    Cache provideHttpCache(Application application) {
        return new Cache(application.getCacheDir(), HTTP_CACHE_SIZE);
    }

    @Provides
    @Singleton
    OkHttpClient provideOkhttpClient(Cache cache, SharedPreferencesHelper sharedPreferencesHelper) {
        // ApiHelperImpl sets the Authorization header on each call itself.
        return new OkHttpClient.Builder().cache(cache).build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        // The replies declared as Call<String> are JSON strings, which Gson reads as well. Replies
        // reach the presenters on the main thread, which their views need.
        Handler mainThread = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .callbackExecutor(mainThread::post)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();
    }

    @Provides
    @Singleton
    RestApi provideRestApi(Retrofit retrofit) {
        return retrofit.create(RestApi.class);
    }
}
