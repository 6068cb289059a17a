/*
 * Provides a QueryParamRequestInterceptor built by NetworkModule.provideQueryParamInterceptor from
 * a BuildTypeResolverApi drawn from its provider. The static helper makes that call and turns a
 * null result into a NullPointerException.
 */
package com.beltera.network.di;

import com.beltera.environment.api.BuildTypeResolverApi;
import com.beltera.network.interceptors.QueryParamRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideQueryParamInterceptorFactory implements Factory<QueryParamRequestInterceptor> {
  private final NetworkModule module;

  private final Provider<BuildTypeResolverApi> buildTypeResolverApiProvider;

  public NetworkModule_ProvideQueryParamInterceptorFactory(NetworkModule module,
      Provider<BuildTypeResolverApi> buildTypeResolverApiProvider) {
    this.module = module;
    this.buildTypeResolverApiProvider = buildTypeResolverApiProvider;
  }

  @Override
  public QueryParamRequestInterceptor get() {
    // The resolver is obtained afresh on each get(), and so is the interceptor, since this factory
    // keeps no instance between calls.
    return provideQueryParamInterceptor(module, buildTypeResolverApiProvider.get());
  }

  public static QueryParamRequestInterceptor provideQueryParamInterceptor(NetworkModule instance,
      BuildTypeResolverApi buildTypeResolverApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideQueryParamInterceptor(buildTypeResolverApi));
  }
}
