/*
 * Dagger factory that builds a new session manager listener on each get call, wrapping one session
 * listener obtained from its provider. create and newInstance offer the provider-based and direct
 * routes.
 */
package com.beltera.chromecast.implementation.core;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaznSessionManagerListener_Factory implements Factory<DaznSessionManagerListener> {
    private final Provider<DaznChromecastSessionListener> daznChromecastSessionListenerProvider;

    public DaznSessionManagerListener_Factory(Provider<DaznChromecastSessionListener> provider) {
        this.daznChromecastSessionListenerProvider = provider;
    }

    public DaznSessionManagerListener get() {
        // The wrapped session listener is fetched from the provider on every call, so each new
        // wrapper gets whatever instance that provider returns at that moment.
        return newInstance(this.daznChromecastSessionListenerProvider.get());
    }

    public static DaznSessionManagerListener_Factory create(Provider<DaznChromecastSessionListener> provider) {
        return new DaznSessionManagerListener_Factory(provider);
    }

    public static DaznSessionManagerListener newInstance(DaznChromecastSessionListener daznChromecastSessionListener) {
        return new DaznSessionManagerListener(daznChromecastSessionListener);
    }
}
