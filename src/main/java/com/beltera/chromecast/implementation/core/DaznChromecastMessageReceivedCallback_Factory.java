/*
 * Dagger factory that builds a new message-received callback from the Application and a
 * ChromecastReceiver on each get call. Both providers are resolved at that moment, in constructor
 * order. create and newInstance offer the provider-based and direct routes.
 */
package com.beltera.chromecast.implementation.core;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaznChromecastMessageReceivedCallback_Factory implements Factory<DaznChromecastMessageReceivedCallback> {
    private final Provider<Application> contextProvider;
    private final Provider<ChromecastReceiver> receiverProvider;

    public DaznChromecastMessageReceivedCallback_Factory(Provider<Application> provider, Provider<ChromecastReceiver> provider2) {
        this.contextProvider = provider;
        this.receiverProvider = provider2;
    }

    public DaznChromecastMessageReceivedCallback get() {
        // The context argument is the Application itself, so the callback gets an application-wide
        // context and not one tied to a single screen.
        return newInstance(this.contextProvider.get(), this.receiverProvider.get());
    }

    public static DaznChromecastMessageReceivedCallback_Factory create(Provider<Application> provider, Provider<ChromecastReceiver> provider2) {
        return new DaznChromecastMessageReceivedCallback_Factory(provider, provider2);
    }

    public static DaznChromecastMessageReceivedCallback newInstance(Application application, ChromecastReceiver chromecastReceiver) {
        return new DaznChromecastMessageReceivedCallback(application, chromecastReceiver);
    }
}
