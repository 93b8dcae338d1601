/*
 * Builds a Retrofit client for the base URL given at construction, with Gson turning JSON bodies
 * into objects.
 */
package com.valvatec.newfor.picsart.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit for one base URL. Callbacks are handed to the main thread, since they touch
 * views.
 */
public class APIRest {

    private final String baseUrl;

    public APIRest(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Each call makes a new Retrofit and a new Handler; Retrofit rejects a base URL whose path
     * does not end in a slash.
     */
    public Retrofit getRetrofit() {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable runnable) {
                        // Posted callbacks run one after another, in the order they were posted.
                        mainHandler.post(runnable);
                    }
                })
                .build();
    }
}
