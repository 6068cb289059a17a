/*
 * Dagger factory that produces a new ChromecastConnectors on each get call, passing it the
 * ChromecastRelay pulled from the provider. create and newInstance give the provider-based and
 * direct ways to build it.
 */
package com.beltera.chromecast.implementation.core;

import com.beltera.chromecast.api.ChromecastRelay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChromecastConnectors_Factory implements Factory<ChromecastConnectors> {
    /**
     * Supplies the ChromecastRelay that each new ChromecastConnectors receives.
     */
    private final Provider<ChromecastRelay> castStateListenerProvider;

    public ChromecastConnectors_Factory(Provider<ChromecastRelay> provider) {
        this.castStateListenerProvider = provider;
    }

    public ChromecastConnectors get() {
        return newInstance(this.castStateListenerProvider.get());
    }

    public static ChromecastConnectors_Factory create(Provider<ChromecastRelay> provider) {
        return new ChromecastConnectors_Factory(provider);
    }

    public static ChromecastConnectors newInstance(ChromecastRelay chromecastRelay) {
        return new ChromecastConnectors(chromecastRelay);
    }
}
