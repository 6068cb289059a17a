/*
 * Creates FibaCourtSideContentfulRepositoryImpl instances from a FIBA court-side client, a
 * Contentful fallback-locale API and a FIBA remote-variables repository. The three providers are
 * captured once. Every get() resolves them again and passes them, in that order, to newInstance,
 * which invokes the implementation's constructor. create() offers a static entry point that builds
 * the factory from providers.
 */
package com.beltera.tvapp.data.fiba.services;

import com.beltera.contentfulclient.ContentfulFallbackLocaleApi;
import com.beltera.contentfulclient.clients.FibaCourtSideClientApi;
import com.beltera.tvapp.truedomain.fiba.repositories.FibaRemoteVariablesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FibaCourtSideContentfulRepositoryImpl_Factory implements Factory<FibaCourtSideContentfulRepositoryImpl> {
  private final Provider<FibaCourtSideClientApi> fibaCourtsideClientApiProvider;

  private final Provider<ContentfulFallbackLocaleApi> contentfulFallbackLocaleApiProvider;

  /**
   * Supplies the third and last constructor argument. Its type comes from the truedomain fiba
   * repositories package, so this data-layer implementation depends on a domain-layer type.
   */
  private final Provider<FibaRemoteVariablesRepository> remoteVariablesProvider;

  public FibaCourtSideContentfulRepositoryImpl_Factory(
      Provider<FibaCourtSideClientApi> fibaCourtsideClientApiProvider,
      Provider<ContentfulFallbackLocaleApi> contentfulFallbackLocaleApiProvider,
      Provider<FibaRemoteVariablesRepository> remoteVariablesProvider) {
    this.fibaCourtsideClientApiProvider = fibaCourtsideClientApiProvider;
    this.contentfulFallbackLocaleApiProvider = contentfulFallbackLocaleApiProvider;
    this.remoteVariablesProvider = remoteVariablesProvider;
  }

  @Override
  public FibaCourtSideContentfulRepositoryImpl get() {
    // Each call reads all three providers again and constructs a new implementation object, so a
    // caller that needs one shared instance must keep it itself.
    return newInstance(fibaCourtsideClientApiProvider.get(), contentfulFallbackLocaleApiProvider.get(), remoteVariablesProvider.get());
  }

  public static FibaCourtSideContentfulRepositoryImpl_Factory create(
      Provider<FibaCourtSideClientApi> fibaCourtsideClientApiProvider,
      Provider<ContentfulFallbackLocaleApi> contentfulFallbackLocaleApiProvider,
      Provider<FibaRemoteVariablesRepository> remoteVariablesProvider) {
    return new FibaCourtSideContentfulRepositoryImpl_Factory(fibaCourtsideClientApiProvider, contentfulFallbackLocaleApiProvider, remoteVariablesProvider);
  }

  public static FibaCourtSideContentfulRepositoryImpl newInstance(
      FibaCourtSideClientApi fibaCourtsideClientApi,
      ContentfulFallbackLocaleApi contentfulFallbackLocaleApi,
      FibaRemoteVariablesRepository remoteVariables) {
    return new FibaCourtSideContentfulRepositoryImpl(fibaCourtsideClientApi, contentfulFallbackLocaleApi, remoteVariables);
  }
}
