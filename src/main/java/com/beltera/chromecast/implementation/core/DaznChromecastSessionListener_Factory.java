/*
 * Dagger factory for the Cast session listener. It needs six collaborators: the cast API, the
 * message-received callback used as its channel, an analytics sender, a silent logger, a sender
 * and a status dispatcher. Each get call resolves all six providers and constructs a fresh
 * listener. create and newInstance offer the provider-based and direct routes. The session manager
 * listener built in this package wraps one of these listeners.
 */
package com.beltera.chromecast.implementation.core;

import com.beltera.analytics.api.SilentLogger;
import com.beltera.chromecast.api.ChromecastApi;
import com.beltera.chromecast.api.ChromecastSender;
import com.beltera.chromecast.implementation.message.dispatcher.ChromecastStatusDispatcher;
import com.beltera.chromecast.implementation.services.ChromecastAnalyticsSenderApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaznChromecastSessionListener_Factory implements Factory<DaznChromecastSessionListener> {
    private final Provider<ChromecastApi> chromecastApiProvider;
    /**
     * Supplies the message-received callback, which the listener receives as its second
     * constructor argument.
     */
    private final Provider<DaznChromecastMessageReceivedCallback> channelProvider;
    private final Provider<ChromecastAnalyticsSenderApi> chromecastAnalyticsSenderApiProvider;
    private final Provider<SilentLogger> silentLoggerProvider;
    private final Provider<ChromecastSender> chromecastSenderProvider;
    private final Provider<ChromecastStatusDispatcher> chromecastStatusDispatcherProvider;

    public DaznChromecastSessionListener_Factory(Provider<ChromecastApi> provider, Provider<DaznChromecastMessageReceivedCallback> provider2, Provider<ChromecastAnalyticsSenderApi> provider3, Provider<SilentLogger> provider4, Provider<ChromecastSender> provider5, Provider<ChromecastStatusDispatcher> provider6) {
        this.chromecastApiProvider = provider;
        this.channelProvider = provider2;
        this.chromecastAnalyticsSenderApiProvider = provider3;
        this.silentLoggerProvider = provider4;
        this.chromecastSenderProvider = provider5;
        this.chromecastStatusDispatcherProvider = provider6;
    }

    public DaznChromecastSessionListener get() {
        // Every collaborator is resolved eagerly here, with no Lazy as in the proxy factory, so
        // all six providers run when the listener is built.
        return newInstance(this.chromecastApiProvider.get(), this.channelProvider.get(), this.chromecastAnalyticsSenderApiProvider.get(), this.silentLoggerProvider.get(), this.chromecastSenderProvider.get(), this.chromecastStatusDispatcherProvider.get());
    }

    public static DaznChromecastSessionListener_Factory create(Provider<ChromecastApi> provider, Provider<DaznChromecastMessageReceivedCallback> provider2, Provider<ChromecastAnalyticsSenderApi> provider3, Provider<SilentLogger> provider4, Provider<ChromecastSender> provider5, Provider<ChromecastStatusDispatcher> provider6) {
        return new DaznChromecastSessionListener_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Parameters follow the constructor order exactly. The status dispatcher type is also
     * requested by the receiver factory, so both may receive the same dispatcher if its provider
     * returns a single instance.
     */
    public static DaznChromecastSessionListener newInstance(ChromecastApi chromecastApi, DaznChromecastMessageReceivedCallback daznChromecastMessageReceivedCallback, ChromecastAnalyticsSenderApi chromecastAnalyticsSenderApi, SilentLogger silentLogger, ChromecastSender chromecastSender, ChromecastStatusDispatcher chromecastStatusDispatcher) {
        return new DaznChromecastSessionListener(chromecastApi, daznChromecastMessageReceivedCallback, chromecastAnalyticsSenderApi, silentLogger, chromecastSender, chromecastStatusDispatcher);
    }
}
