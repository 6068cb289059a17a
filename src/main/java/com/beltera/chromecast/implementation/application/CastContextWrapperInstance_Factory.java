/*
 * Dagger factory that builds a new CastContextWrapperInstance from the Application on each get
 * call. create wraps a provider, and newInstance builds one directly without a provider.
 */
package com.beltera.chromecast.implementation.application;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastContextWrapperInstance_Factory implements Factory<CastContextWrapperInstance> {
    private final Provider<Application> applicationProvider;

    public CastContextWrapperInstance_Factory(Provider<Application> provider) {
        this.applicationProvider = provider;
    }

    public CastContextWrapperInstance get() {
        // Nothing is cached here: each call pulls the Application from the provider and constructs
        // a fresh wrapper.
        return newInstance(this.applicationProvider.get());
    }

    public static CastContextWrapperInstance_Factory create(Provider<Application> provider) {
        return new CastContextWrapperInstance_Factory(provider);
    }

    public static CastContextWrapperInstance newInstance(Application application) {
        return new CastContextWrapperInstance(application);
    }
}
