/*
 * Dagger factory that builds the receiver from three collaborators: a message dispatcher, a status
 * dispatcher and a message parser. Each get call resolves all three providers and constructs a new
 * receiver. create wraps the providers, and newInstance takes the objects directly.
 */
package com.beltera.chromecast.implementation.core;

import com.beltera.chromecast.implementation.message.converter.ChromecastMessageParser;
import com.beltera.chromecast.implementation.message.dispatcher.ChromecastMessageDispatcher;
import com.beltera.chromecast.implementation.message.dispatcher.ChromecastStatusDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaznChromecastReceiver_Factory implements Factory<DaznChromecastReceiver> {
    private final Provider<ChromecastMessageDispatcher> messageDispatcherProvider;
    private final Provider<ChromecastStatusDispatcher> chromecastStatusDispatcherProvider;
    private final Provider<ChromecastMessageParser> messageParserProvider;

    public DaznChromecastReceiver_Factory(Provider<ChromecastMessageDispatcher> provider, Provider<ChromecastStatusDispatcher> provider2, Provider<ChromecastMessageParser> provider3) {
        this.messageDispatcherProvider = provider;
        this.chromecastStatusDispatcherProvider = provider2;
        this.messageParserProvider = provider3;
    }

    public DaznChromecastReceiver get() {
        // Providers are resolved in the order message dispatcher, status dispatcher, parser, which
        // is also the constructor's parameter order. Because the three types differ, swapping
        // arguments here would not compile.
        return newInstance(this.messageDispatcherProvider.get(), this.chromecastStatusDispatcherProvider.get(), this.messageParserProvider.get());
    }

    public static DaznChromecastReceiver_Factory create(Provider<ChromecastMessageDispatcher> provider, Provider<ChromecastStatusDispatcher> provider2, Provider<ChromecastMessageParser> provider3) {
        return new DaznChromecastReceiver_Factory(provider, provider2, provider3);
    }

    /**
     * Usable without the injector, for example in tests, with any three instances of these types.
     */
    public static DaznChromecastReceiver newInstance(ChromecastMessageDispatcher chromecastMessageDispatcher, ChromecastStatusDispatcher chromecastStatusDispatcher, ChromecastMessageParser chromecastMessageParser) {
        return new DaznChromecastReceiver(chromecastMessageDispatcher, chromecastStatusDispatcher, chromecastMessageParser);
    }
}
