/*
 * Supplies ContentfulNflPlanPaywallUrlRepository objects from a TvNflPlanPaywallClientApi and a
 * ContentfulFallbackLocaleApi. Both providers are stored at construction and resolved only inside
 * get(), client first, then fallback locale. The resolved pair goes through newInstance to the
 * repository constructor, so each get() returns a new repository.
 */
package com.beltera.tvapp.data.contentful.repository;

import com.beltera.contentfulclient.ContentfulFallbackLocaleApi;
import com.beltera.contentfulclient.clients.TvNflPlanPaywallClientApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentfulNflPlanPaywallUrlRepository_Factory implements Factory<ContentfulNflPlanPaywallUrlRepository> {
  private final Provider<TvNflPlanPaywallClientApi> contentfulClientApiProvider;

  private final Provider<ContentfulFallbackLocaleApi> contentfulFallbackLocaleApiProvider;

  public ContentfulNflPlanPaywallUrlRepository_Factory(
      Provider<TvNflPlanPaywallClientApi> contentfulClientApiProvider,
      Provider<ContentfulFallbackLocaleApi> contentfulFallbackLocaleApiProvider) {
    // Assigns the two final provider fields once. Later calls always resolve through these same
    // providers.
    this.contentfulClientApiProvider = contentfulClientApiProvider;
    this.contentfulFallbackLocaleApiProvider = contentfulFallbackLocaleApiProvider;
  }

  @Override
  public ContentfulNflPlanPaywallUrlRepository get() {
    // Each call asks both providers again, so a new repository is built even when the providers
    // return shared API objects.
    return newInstance(contentfulClientApiProvider.get(), contentfulFallbackLocaleApiProvider.get());
  }

  public static ContentfulNflPlanPaywallUrlRepository_Factory create(
      Provider<TvNflPlanPaywallClientApi> contentfulClientApiProvider,
      Provider<ContentfulFallbackLocaleApi> contentfulFallbackLocaleApiProvider) {
    return new ContentfulNflPlanPaywallUrlRepository_Factory(contentfulClientApiProvider, contentfulFallbackLocaleApiProvider);
  }

  /**
   * Static path for callers with both APIs already in hand; it calls the constructor with the
   * arguments unchanged.
   */
  public static ContentfulNflPlanPaywallUrlRepository newInstance(
      TvNflPlanPaywallClientApi contentfulClientApi,
      ContentfulFallbackLocaleApi contentfulFallbackLocaleApi) {
    return new ContentfulNflPlanPaywallUrlRepository(contentfulClientApi, contentfulFallbackLocaleApi);
  }
}
