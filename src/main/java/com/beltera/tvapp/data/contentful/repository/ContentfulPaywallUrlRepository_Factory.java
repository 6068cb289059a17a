/*
 * Supplies ContentfulPaywallUrlRepository objects from three providers: a TvPaywallClientApi, a
 * ContentfulFallbackLocaleApi and a SilentLogger. The constructor and create only record the
 * providers. get() resolves them in the order client, fallback locale, logger, and hands the three
 * values through newInstance to the repository constructor. Every get() call therefore yields a
 * new repository, while any sharing of the three dependencies is decided by their providers.
 */
package com.beltera.tvapp.data.contentful.repository;

import com.beltera.analytics.api.SilentLogger;
import com.beltera.contentfulclient.ContentfulFallbackLocaleApi;
import com.beltera.contentfulclient.clients.TvPaywallClientApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentfulPaywallUrlRepository_Factory implements Factory<ContentfulPaywallUrlRepository> {
  private final Provider<TvPaywallClientApi> contentfulClientApiProvider;

  private final Provider<ContentfulFallbackLocaleApi> contentfulFallbackLocaleApiProvider;

  /**
   * The logger provider is resolved last, after the client and fallback-locale providers, each
   * time get() runs.
   */
  private final Provider<SilentLogger> silentLoggerProvider;

  public ContentfulPaywallUrlRepository_Factory(
      Provider<TvPaywallClientApi> contentfulClientApiProvider,
      Provider<ContentfulFallbackLocaleApi> contentfulFallbackLocaleApiProvider,
      Provider<SilentLogger> silentLoggerProvider) {
    // Stores all three providers as given; a null one raises a NullPointerException only at the
    // first get().
    this.contentfulClientApiProvider = contentfulClientApiProvider;
    this.contentfulFallbackLocaleApiProvider = contentfulFallbackLocaleApiProvider;
    this.silentLoggerProvider = silentLoggerProvider;
  }

  @Override
  public ContentfulPaywallUrlRepository get() {
    // The arguments must stay in the constructor's order (client, fallback locale, logger), since
    // newInstance forwards them unchanged.
    return newInstance(contentfulClientApiProvider.get(), contentfulFallbackLocaleApiProvider.get(), silentLoggerProvider.get());
  }

  public static ContentfulPaywallUrlRepository_Factory create(
      Provider<TvPaywallClientApi> contentfulClientApiProvider,
      Provider<ContentfulFallbackLocaleApi> contentfulFallbackLocaleApiProvider,
      Provider<SilentLogger> silentLoggerProvider) {
    return new ContentfulPaywallUrlRepository_Factory(contentfulClientApiProvider, contentfulFallbackLocaleApiProvider, silentLoggerProvider);
  }

  /**
   * Builds the repository from three already resolved dependencies with no provider lookup.
   */
  public static ContentfulPaywallUrlRepository newInstance(TvPaywallClientApi contentfulClientApi,
      ContentfulFallbackLocaleApi contentfulFallbackLocaleApi, SilentLogger silentLogger) {
    return new ContentfulPaywallUrlRepository(contentfulClientApi, contentfulFallbackLocaleApi, silentLogger);
  }
}
