/*
 * Supplies RallyTvContentfulRepositoryImpl instances to Dagger from three providers: the client
 * API, the fallback-locale API and the remote variables repository. The factory stores only the
 * providers. Each get() resolves all three in the order they are declared and passes the results
 * to newInstance, which forwards them by position to the constructor. create(), the constructor,
 * get() and newInstance all use the same argument order.
 */
package com.beltera.tvapp.data.rallytv.services;

import com.beltera.contentfulclient.ContentfulFallbackLocaleApi;
import com.beltera.contentfulclient.clients.RallyTvClientApi;
import com.beltera.tvapp.truedomain.rallytv.repository.RallyTvRemoteVariablesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RallyTvContentfulRepositoryImpl_Factory implements Factory<RallyTvContentfulRepositoryImpl> {
  private final Provider<RallyTvClientApi> rallyTvClientApiProvider;

  private final Provider<ContentfulFallbackLocaleApi> contentfulFallbackLocaleApiProvider;

  /**
   * Supplies the RallyTvRemoteVariablesRepository, which newInstance receives under the parameter
   * name remoteVariables.
   */
  private final Provider<RallyTvRemoteVariablesRepository> remoteVariablesProvider;

  public RallyTvContentfulRepositoryImpl_Factory(Provider<RallyTvClientApi> rallyTvClientApiProvider,
      Provider<ContentfulFallbackLocaleApi> contentfulFallbackLocaleApiProvider,
      Provider<RallyTvRemoteVariablesRepository> remoteVariablesProvider) {
    this.rallyTvClientApiProvider = rallyTvClientApiProvider;
    this.contentfulFallbackLocaleApiProvider = contentfulFallbackLocaleApiProvider;
    this.remoteVariablesProvider = remoteVariablesProvider;
  }

  @Override
  public RallyTvContentfulRepositoryImpl get() {
    // Arguments are positional, so they must follow newInstance's order: client API,
    // fallback-locale API, then remote variables. Swapping the two API arguments would not
    // compile, because their types differ.
    return newInstance(rallyTvClientApiProvider.get(), contentfulFallbackLocaleApiProvider.get(), remoteVariablesProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory. It caches nothing, so each
   * call returns a distinct factory.
   */
  public static RallyTvContentfulRepositoryImpl_Factory create(
      Provider<RallyTvClientApi> rallyTvClientApiProvider,
      Provider<ContentfulFallbackLocaleApi> contentfulFallbackLocaleApiProvider,
      Provider<RallyTvRemoteVariablesRepository> remoteVariablesProvider) {
    return new RallyTvContentfulRepositoryImpl_Factory(rallyTvClientApiProvider, contentfulFallbackLocaleApiProvider, remoteVariablesProvider);
  }

  /**
   * Callable directly with all three dependencies already resolved, bypassing the providers
   * entirely.
   */
  public static RallyTvContentfulRepositoryImpl newInstance(RallyTvClientApi rallyTvClientApi,
      ContentfulFallbackLocaleApi contentfulFallbackLocaleApi,
      RallyTvRemoteVariablesRepository remoteVariables) {
    return new RallyTvContentfulRepositoryImpl(rallyTvClientApi, contentfulFallbackLocaleApi, remoteVariables);
  }
}
