/*
 * Supplies DocomoPinPairRemoteRepository instances by holding four providers and, on each get(),
 * resolving them and handing the values to newInstance. The static create method wraps providers
 * in a new factory. newInstance takes dependencies that are already built and calls the repository
 * constructor directly, so other wiring can skip providers. The argument order is the same in all
 * three paths: endpoint provider, pin-pair data source, environment, translated strings.
 */
package com.beltera.tvapp.data.docomosignin.repository;

import com.beltera.environment.api.EnvironmentApi;
import com.beltera.startup.api.endpoint.EndpointProviderApi;
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi;
import com.beltera.tvapp.data.source.docomosignin.DocomoPinPairDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocomoPinPairRemoteRepository_Factory implements Factory<DocomoPinPairRemoteRepository> {
  /**
   * Named as an endpoint data source but typed as EndpointProviderApi, this fills the repository's
   * first constructor argument.
   */
  private final Provider<EndpointProviderApi> endpointDataSourceProvider;

  private final Provider<DocomoPinPairDataSource> docomoPinPairDataSourceProvider;

  private final Provider<EnvironmentApi> environmentApiProvider;

  private final Provider<TranslatedStringsResourceApi> translatedStringResourceServiceProvider;

  public DocomoPinPairRemoteRepository_Factory(Provider<EndpointProviderApi> endpointDataSourceProvider,
      Provider<DocomoPinPairDataSource> docomoPinPairDataSourceProvider,
      Provider<EnvironmentApi> environmentApiProvider,
      Provider<TranslatedStringsResourceApi> translatedStringResourceServiceProvider) {
    this.endpointDataSourceProvider = endpointDataSourceProvider;
    this.docomoPinPairDataSourceProvider = docomoPinPairDataSourceProvider;
    this.environmentApiProvider = environmentApiProvider;
    this.translatedStringResourceServiceProvider = translatedStringResourceServiceProvider;
  }

  @Override
  public DocomoPinPairRemoteRepository get() {
    // Java evaluates arguments left to right, so the four providers are resolved in field order
    // before the constructor runs, and an exception from any provider means no repository is
    // built.
    return newInstance(endpointDataSourceProvider.get(), docomoPinPairDataSourceProvider.get(), environmentApiProvider.get(), translatedStringResourceServiceProvider.get());
  }

  public static DocomoPinPairRemoteRepository_Factory create(
      Provider<EndpointProviderApi> endpointDataSourceProvider,
      Provider<DocomoPinPairDataSource> docomoPinPairDataSourceProvider,
      Provider<EnvironmentApi> environmentApiProvider,
      Provider<TranslatedStringsResourceApi> translatedStringResourceServiceProvider) {
    return new DocomoPinPairRemoteRepository_Factory(endpointDataSourceProvider, docomoPinPairDataSourceProvider, environmentApiProvider, translatedStringResourceServiceProvider);
  }

  public static DocomoPinPairRemoteRepository newInstance(EndpointProviderApi endpointDataSource,
      DocomoPinPairDataSource docomoPinPairDataSource, EnvironmentApi environmentApi, TranslatedStringsResourceApi translatedStringResourceService) {
    return new DocomoPinPairRemoteRepository(endpointDataSource, docomoPinPairDataSource, environmentApi, translatedStringResourceService);
  }
}
