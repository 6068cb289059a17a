/*
 * Supplies StartupServiceFeed objects to Dagger by pulling an OkHttpClient and a
 * GsonConverterFactory from two providers and passing both to the feed's constructor.
 */
package com.beltera.api.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

public final class StartupServiceFeed_Factory implements Factory<StartupServiceFeed> {
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

    public StartupServiceFeed_Factory(Provider<OkHttpClient> clientProvider,
                                  Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
        this.clientProvider = clientProvider;
        this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    }

    @Override
    public StartupServiceFeed get() {
        // Each call asks both providers again and constructs a new feed, so this factory never
        // caches a feed between calls.
        return newInstance(clientProvider.get(), gsonConverterFactoryProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor; it only wraps the two providers and
     * resolves nothing yet.
     */
    public static StartupServiceFeed_Factory create(Provider<OkHttpClient> clientProvider,
                                                Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
        return new StartupServiceFeed_Factory(clientProvider, gsonConverterFactoryProvider);
    }

    /**
     * Builds a feed straight from ready objects, skipping the providers, for callers that already
     * hold a client and a converter factory.
     */
    public static StartupServiceFeed newInstance(OkHttpClient client, GsonConverterFactory factory) {
        return new StartupServiceFeed(client, factory);
    }
}
