/*
 * Assembles a TennisTvContentfulRepositoryImpl from three collaborators: a
 * SpecialPaywallClientApi, a ContentfulFallbackLocaleApi and a TennisTvRemoteVariablesRepository.
 * The factory stores only their Providers, so nothing is resolved until get runs. Each get then
 * pulls one value from every Provider, in constructor order, and passes them to newInstance.
 * create and the public constructor are equivalent entry points, while newInstance lets callers
 * that already hold the three objects build the repository directly.
 */
package com.beltera.tvapp.data.tennistv.service;

import com.beltera.contentfulclient.ContentfulFallbackLocaleApi;
import com.beltera.contentfulclient.clients.SpecialPaywallClientApi;
import com.beltera.tvapp.truedomain.tennistv.repository.TennisTvRemoteVariablesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TennisTvContentfulRepositoryImpl_Factory implements Factory<TennisTvContentfulRepositoryImpl> {
  private final Provider<SpecialPaywallClientApi> tennisTvClientApiProvider;

  private final Provider<ContentfulFallbackLocaleApi> contentfulFallbackLocaleApiProvider;

  private final Provider<TennisTvRemoteVariablesRepository> remoteVariablesProvider;

  public TennisTvContentfulRepositoryImpl_Factory(
      Provider<SpecialPaywallClientApi> tennisTvClientApiProvider,
      Provider<ContentfulFallbackLocaleApi> contentfulFallbackLocaleApiProvider,
      Provider<TennisTvRemoteVariablesRepository> remoteVariablesProvider) {
    this.tennisTvClientApiProvider = tennisTvClientApiProvider;
    this.contentfulFallbackLocaleApiProvider = contentfulFallbackLocaleApiProvider;
    this.remoteVariablesProvider = remoteVariablesProvider;
  }

  @Override
  public TennisTvContentfulRepositoryImpl get() {
    // Providers are queried left to right, so if an earlier Provider throws, the later ones are
    // never asked and no repository is built.
    return newInstance(tennisTvClientApiProvider.get(), contentfulFallbackLocaleApiProvider.get(), remoteVariablesProvider.get());
  }

  public static TennisTvContentfulRepositoryImpl_Factory create(
      Provider<SpecialPaywallClientApi> tennisTvClientApiProvider,
      Provider<ContentfulFallbackLocaleApi> contentfulFallbackLocaleApiProvider,
      Provider<TennisTvRemoteVariablesRepository> remoteVariablesProvider) {
    return new TennisTvContentfulRepositoryImpl_Factory(tennisTvClientApiProvider, contentfulFallbackLocaleApiProvider, remoteVariablesProvider);
  }

  public static TennisTvContentfulRepositoryImpl newInstance(
      SpecialPaywallClientApi tennisTvClientApi, ContentfulFallbackLocaleApi contentfulFallbackLocaleApi,
      TennisTvRemoteVariablesRepository remoteVariablesRepository) {
    return new TennisTvContentfulRepositoryImpl(tennisTvClientApi, contentfulFallbackLocaleApi, remoteVariablesRepository);
  }
}
