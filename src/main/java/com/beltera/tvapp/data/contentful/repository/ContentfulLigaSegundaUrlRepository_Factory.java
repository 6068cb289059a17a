/*
 * Supplies ContentfulLigaSegundaUrlRepository objects from a TVLigaSegundaClientApi and a
 * ContentfulFallbackLocaleApi. The constructor and create only store the two providers. get()
 * resolves the client provider first, then the fallback-locale provider, and forwards both through
 * newInstance to the repository constructor. The result is a new repository on every call.
 */
package com.beltera.tvapp.data.contentful.repository;

import com.beltera.contentfulclient.ContentfulFallbackLocaleApi;
import com.beltera.contentfulclient.clients.TVLigaSegundaClientApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentfulLigaSegundaUrlRepository_Factory implements Factory<ContentfulLigaSegundaUrlRepository> {
  private final Provider<TVLigaSegundaClientApi> contentfulClientApiProvider;

  private final Provider<ContentfulFallbackLocaleApi> contentfulFallbackLocaleApiProvider;

  public ContentfulLigaSegundaUrlRepository_Factory(
      Provider<TVLigaSegundaClientApi> contentfulClientApiProvider,
      Provider<ContentfulFallbackLocaleApi> contentfulFallbackLocaleApiProvider) {
    // Neither provider is called or null-checked here; a missing one fails only when get() runs.
    this.contentfulClientApiProvider = contentfulClientApiProvider;
    this.contentfulFallbackLocaleApiProvider = contentfulFallbackLocaleApiProvider;
  }

  @Override
  public ContentfulLigaSegundaUrlRepository get() {
    // Argument order matches the repository constructor: client API first, fallback locale second.
    return newInstance(contentfulClientApiProvider.get(), contentfulFallbackLocaleApiProvider.get());
  }

  public static ContentfulLigaSegundaUrlRepository_Factory create(
      Provider<TVLigaSegundaClientApi> contentfulClientApiProvider,
      Provider<ContentfulFallbackLocaleApi> contentfulFallbackLocaleApiProvider) {
    return new ContentfulLigaSegundaUrlRepository_Factory(contentfulClientApiProvider, contentfulFallbackLocaleApiProvider);
  }

  /**
   * Lets callers that already hold both APIs build the repository without any provider lookup.
   */
  public static ContentfulLigaSegundaUrlRepository newInstance(
      TVLigaSegundaClientApi contentfulClientApi,
      ContentfulFallbackLocaleApi contentfulFallbackLocaleApi) {
    return new ContentfulLigaSegundaUrlRepository(contentfulClientApi, contentfulFallbackLocaleApi);
  }
}
