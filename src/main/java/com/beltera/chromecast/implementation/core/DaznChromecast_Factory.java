/*
 * Dagger factory for the main cast object. That object combines the message-received callback used
 * as its channel, a message converter, a media-info converter, an analytics sender, a silent
 * logger, an environment API and a transmitter. Each get call resolves all seven providers in
 * constructor order and builds a new instance. create wraps the providers, and newInstance accepts
 * ready objects.
 */
package com.beltera.chromecast.implementation.core;

import com.beltera.analytics.api.SilentLogger;
import com.beltera.chromecast.implementation.message.converter.DAZNMediaInfoConverter;
import com.beltera.chromecast.implementation.message.converter.MessageConverter;
import com.beltera.chromecast.implementation.services.ChromecastAnalyticsSenderApi;
import com.beltera.environment.api.EnvironmentApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaznChromecast_Factory implements Factory<DaznChromecast> {
    private final Provider<DaznChromecastMessageReceivedCallback> channelProvider;
    private final Provider<MessageConverter> converterProvider;
    private final Provider<DAZNMediaInfoConverter> daznMediaInfoConverterProvider;
    private final Provider<ChromecastAnalyticsSenderApi> chromecastAnalyticsSenderApiProvider;
    private final Provider<SilentLogger> silentLoggerProvider;
    private final Provider<EnvironmentApi> environmentApiProvider;
    /**
     * Declared by the ChromecastTransmitter type, so which transmitter arrives depends on how the
     * component binds that type, not on this factory.
     */
    private final Provider<ChromecastTransmitter> transmitterProvider;

    public DaznChromecast_Factory(Provider<DaznChromecastMessageReceivedCallback> provider, Provider<MessageConverter> provider2, Provider<DAZNMediaInfoConverter> provider3, Provider<ChromecastAnalyticsSenderApi> provider4, Provider<SilentLogger> provider5, Provider<EnvironmentApi> provider6, Provider<ChromecastTransmitter> provider7) {
        this.channelProvider = provider;
        this.converterProvider = provider2;
        this.daznMediaInfoConverterProvider = provider3;
        this.chromecastAnalyticsSenderApiProvider = provider4;
        this.silentLoggerProvider = provider5;
        this.environmentApiProvider = provider6;
        this.transmitterProvider = provider7;
    }

    public DaznChromecast get() {
        // All seven dependencies are resolved at construction time. The callback requested here
        // has the same type as the one the session listener factory requests, so both can receive
        // one shared object if that provider returns a single instance.
        return newInstance(this.channelProvider.get(), this.converterProvider.get(), this.daznMediaInfoConverterProvider.get(), this.chromecastAnalyticsSenderApiProvider.get(), this.silentLoggerProvider.get(), this.environmentApiProvider.get(), this.transmitterProvider.get());
    }

    public static DaznChromecast_Factory create(Provider<DaznChromecastMessageReceivedCallback> provider, Provider<MessageConverter> provider2, Provider<DAZNMediaInfoConverter> provider3, Provider<ChromecastAnalyticsSenderApi> provider4, Provider<SilentLogger> provider5, Provider<EnvironmentApi> provider6, Provider<ChromecastTransmitter> provider7) {
        return new DaznChromecast_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Direct construction path. Arguments go to the constructor positionally, so their order must
     * match it exactly.
     */
    public static DaznChromecast newInstance(DaznChromecastMessageReceivedCallback daznChromecastMessageReceivedCallback, MessageConverter messageConverter, DAZNMediaInfoConverter dAZNMediaInfoConverter, ChromecastAnalyticsSenderApi chromecastAnalyticsSenderApi, SilentLogger silentLogger, EnvironmentApi environmentApi, ChromecastTransmitter chromecastTransmitter) {
        return new DaznChromecast(daznChromecastMessageReceivedCallback, messageConverter, dAZNMediaInfoConverter, chromecastAnalyticsSenderApi, silentLogger, environmentApi, chromecastTransmitter);
    }
}
