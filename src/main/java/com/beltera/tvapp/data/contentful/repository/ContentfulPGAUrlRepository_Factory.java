/*
 * Supplies ContentfulPGAUrlRepository objects from a TVPgaClientApi and a
 * ContentfulFallbackLocaleApi. The constructor and create store the two providers without
 * resolving them. get() resolves the client first, then the fallback locale, and passes both
 * through newInstance to build a new repository.
 */
package com.beltera.tvapp.data.contentful.repository;

import com.beltera.contentfulclient.ContentfulFallbackLocaleApi;
import com.beltera.contentfulclient.clients.TVPgaClientApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentfulPGAUrlRepository_Factory implements Factory<ContentfulPGAUrlRepository> {
  private final Provider<TVPgaClientApi> contentfulClientApiProvider;

  private final Provider<ContentfulFallbackLocaleApi> contentfulFallbackLocaleApiProvider;

  public ContentfulPGAUrlRepository_Factory(
      Provider<TVPgaClientApi> contentfulClientApiProvider,
      Provider<ContentfulFallbackLocaleApi> contentfulFallbackLocaleApiProvider) {
    // Only stores references here; no provider is invoked until a repository is requested.
    this.contentfulClientApiProvider = contentfulClientApiProvider;
    this.contentfulFallbackLocaleApiProvider = contentfulFallbackLocaleApiProvider;
  }

  @Override
  public ContentfulPGAUrlRepository get() {
    // Provider order follows the repository constructor's parameter order: client, then fallback
    // locale.
    return newInstance(contentfulClientApiProvider.get(), contentfulFallbackLocaleApiProvider.get());
  }

  public static ContentfulPGAUrlRepository_Factory create(
      Provider<TVPgaClientApi> contentfulClientApiProvider,
      Provider<ContentfulFallbackLocaleApi> contentfulFallbackLocaleApiProvider) {
    return new ContentfulPGAUrlRepository_Factory(contentfulClientApiProvider, contentfulFallbackLocaleApiProvider);
  }

  /**
   * Skips the providers entirely when the caller already holds both dependencies.
   */
  public static ContentfulPGAUrlRepository newInstance(TVPgaClientApi contentfulClientApi,
      ContentfulFallbackLocaleApi contentfulFallbackLocaleApi) {
    return new ContentfulPGAUrlRepository(contentfulClientApi, contentfulFallbackLocaleApi);
  }
}
