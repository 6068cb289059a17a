/*
 * Dagger factory for ChromecastProxy that gathers seven dependencies from providers on each get
 * call and passes them to the constructor in a fixed order. Six are resolved immediately. The cast
 * context wrapper is wrapped in a Lazy, so it is only obtained when the proxy first asks for it.
 * create wraps the providers, and newInstance builds a proxy directly from already-resolved
 * values.
 */
package com.beltera.chromecast.implementation.core;

import android.app.Application;

import com.beltera.analytics.api.SilentLogger;
import com.beltera.chromecast.implementation.application.CastContextWrapper;
import com.beltera.featureavailability.api.FeatureAvailabilityApi;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.common.GoogleApiAvailability;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChromecastProxy_Factory implements Factory<ChromecastProxy> {
    private final Provider<Application> contextProvider;
    private final Provider<SilentLogger> silentLoggerProvider;
    private final Provider<FeatureAvailabilityApi> featureAvailabilityApiProvider;
    private final Provider<ChromecastConnectors> chromecastConnectorsProvider;
    private final Provider<GoogleApiAvailability> googleApiAvailabilityProvider;
    /**
     * Kept as a provider and never called directly in get, because get turns it into a Lazy
     * instead of resolving it.
     */
    private final Provider<CastContextWrapper> castContextWrapperProvider;
    private final Provider<SessionManagerListener<CastSession>> sessionManagerListenerProvider;

    public ChromecastProxy_Factory(Provider<Application> provider, Provider<SilentLogger> provider2, Provider<FeatureAvailabilityApi> provider3, Provider<ChromecastConnectors> provider4, Provider<GoogleApiAvailability> provider5, Provider<CastContextWrapper> provider6, Provider<SessionManagerListener<CastSession>> provider7) {
        this.contextProvider = provider;
        this.silentLoggerProvider = provider2;
        this.featureAvailabilityApiProvider = provider3;
        this.chromecastConnectorsProvider = provider4;
        this.googleApiAvailabilityProvider = provider5;
        this.castContextWrapperProvider = provider6;
        this.sessionManagerListenerProvider = provider7;
    }

    public ChromecastProxy get() {
        // DoubleCheck.lazy defers the wrapper provider until the first Lazy.get call and caches
        // the result, so later calls through that Lazy return the same wrapper. The other six
        // arguments are resolved before the constructor runs.
        return newInstance(this.contextProvider.get(), this.silentLoggerProvider.get(), this.featureAvailabilityApiProvider.get(), this.chromecastConnectorsProvider.get(), this.googleApiAvailabilityProvider.get(), DoubleCheck.lazy(this.castContextWrapperProvider), this.sessionManagerListenerProvider.get());
    }

    public static ChromecastProxy_Factory create(Provider<Application> provider, Provider<SilentLogger> provider2, Provider<FeatureAvailabilityApi> provider3, Provider<ChromecastConnectors> provider4, Provider<GoogleApiAvailability> provider5, Provider<CastContextWrapper> provider6, Provider<SessionManagerListener<CastSession>> provider7) {
        return new ChromecastProxy_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Argument order must follow the constructor parameters, with the cast context wrapper passed
     * as an unresolved Lazy and not as an instance.
     */
    public static ChromecastProxy newInstance(Application application, SilentLogger silentLogger, FeatureAvailabilityApi featureAvailabilityApi, ChromecastConnectors chromecastConnectors, GoogleApiAvailability googleApiAvailability, Lazy<CastContextWrapper> lazy, SessionManagerListener<CastSession> sessionManagerListener) {
        return new ChromecastProxy(application, silentLogger, featureAvailabilityApi, chromecastConnectors, googleApiAvailability, lazy, sessionManagerListener);
    }
}
