/*
 * Builds the OkHttpClient for injection by collecting eight dependencies from providers and
 * passing them, with the NetworkClientModule instance, to the module's provideOkHttpClient. The
 * constructor only stores the providers, and nothing is fetched until get() runs. The static
 * provideOkHttpClient makes the module call and does the null check, so code that already holds
 * every argument can use it without a factory instance.
 */
package com.beltera.network.di;

import com.beltera.environment.api.EnvironmentApi;
import com.beltera.monitoring.api.MonitoringApi;
import com.beltera.network.interceptors.CacheInterceptor;
import com.beltera.network.interceptors.GzipInterceptor;
import com.beltera.network.interceptors.HeaderRequestInterceptor;
import com.beltera.network.interceptors.MarcoPoloInterceptor;
import com.beltera.network.interceptors.QueryParamRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.EventListener;
import okhttp3.OkHttpClient;

/**
 * Holds no client itself: every get() resolves all providers again and asks the module for a
 * client, so this factory on its own does not share one client between callers.
 */
public final class NetworkClientModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkClientModule module;

  private final Provider<HeaderRequestInterceptor> headerRequestInterceptorProvider;

  private final Provider<QueryParamRequestInterceptor> queryParamRequestInterceptorProvider;

  private final Provider<GzipInterceptor> gzipInterceptorProvider;

  private final Provider<MarcoPoloInterceptor> marcoPoloInterceptorProvider;

  private final Provider<CacheInterceptor> cacheInterceptorProvider;

  private final Provider<MonitoringApi> monitoringApiProvider;

  /**
   * Typed as okhttp3.EventListener rather than a concrete class, so whatever the graph binds to
   * EventListener is what reaches the module.
   */
  private final Provider<EventListener> okHttpEventAnalyserProvider;

  private final Provider<EnvironmentApi> environmentProvider;

  public NetworkClientModule_ProvideOkHttpClientFactory(NetworkClientModule module,
      Provider<HeaderRequestInterceptor> headerRequestInterceptorProvider,
      Provider<QueryParamRequestInterceptor> queryParamRequestInterceptorProvider,
      Provider<GzipInterceptor> gzipInterceptorProvider,
      Provider<MarcoPoloInterceptor> marcoPoloInterceptorProvider,
      Provider<CacheInterceptor> cacheInterceptorProvider,
      Provider<MonitoringApi> monitoringApiProvider,
      Provider<EventListener> okHttpEventAnalyserProvider,
      Provider<EnvironmentApi> environmentProvider) {
    this.module = module;
    this.headerRequestInterceptorProvider = headerRequestInterceptorProvider;
    this.queryParamRequestInterceptorProvider = queryParamRequestInterceptorProvider;
    this.gzipInterceptorProvider = gzipInterceptorProvider;
    this.marcoPoloInterceptorProvider = marcoPoloInterceptorProvider;
    this.cacheInterceptorProvider = cacheInterceptorProvider;
    this.monitoringApiProvider = monitoringApiProvider;
    this.okHttpEventAnalyserProvider = okHttpEventAnalyserProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the providers are queried in the order written,
    // header interceptor first and environment last; a provider that throws stops the later ones
    // from being asked.
    return provideOkHttpClient(module, headerRequestInterceptorProvider.get(), queryParamRequestInterceptorProvider.get(), gzipInterceptorProvider.get(), marcoPoloInterceptorProvider.get(), cacheInterceptorProvider.get(), monitoringApiProvider.get(), okHttpEventAnalyserProvider.get(), environmentProvider.get());
  }

  public static OkHttpClient provideOkHttpClient(NetworkClientModule instance,
      HeaderRequestInterceptor headerRequestInterceptor,
      QueryParamRequestInterceptor queryParamRequestInterceptor, GzipInterceptor gzipInterceptor,
      MarcoPoloInterceptor marcoPoloInterceptor, CacheInterceptor cacheInterceptor,
      MonitoringApi monitoringApi, EventListener okHttpEventAnalyser, EnvironmentApi environment) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null client fails here rather than at the first request.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(headerRequestInterceptor, queryParamRequestInterceptor, gzipInterceptor, marcoPoloInterceptor, cacheInterceptor, monitoringApi, okHttpEventAnalyser, environment));
  }
}
