/*
 * Builds ContentfulResetPasswordService objects from a SignUpClientApi provider and a
 * ContentfulFallbackLocaleApi provider. The constructor or create stores both providers. get()
 * asks each for an instance and hands the pair to newInstance, which calls the service
 * constructor.
 */
package com.beltera.tvapp.data.signin.repository;

import com.beltera.contentfulclient.ContentfulFallbackLocaleApi;
import com.beltera.contentfulclient.clients.SignUpClientApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentfulResetPasswordService_Factory implements Factory<ContentfulResetPasswordService> {
  private final Provider<SignUpClientApi> clientApiProvider;

  private final Provider<ContentfulFallbackLocaleApi> contentfulFallbackLocaleApiProvider;

  public ContentfulResetPasswordService_Factory(Provider<SignUpClientApi> clientApiProvider,
      Provider<ContentfulFallbackLocaleApi> contentfulFallbackLocaleApiProvider) {
    this.clientApiProvider = clientApiProvider;
    this.contentfulFallbackLocaleApiProvider = contentfulFallbackLocaleApiProvider;
  }

  @Override
  public ContentfulResetPasswordService get() {
    // The client provider is asked before the fallback-locale provider. If it throws, the second
    // provider is never asked.
    return newInstance(clientApiProvider.get(), contentfulFallbackLocaleApiProvider.get());
  }

  public static ContentfulResetPasswordService_Factory create(
      Provider<SignUpClientApi> clientApiProvider,
      Provider<ContentfulFallbackLocaleApi> contentfulFallbackLocaleApiProvider) {
    return new ContentfulResetPasswordService_Factory(clientApiProvider, contentfulFallbackLocaleApiProvider);
  }

  public static ContentfulResetPasswordService newInstance(SignUpClientApi clientApi,
      ContentfulFallbackLocaleApi contentfulFallbackLocaleApi) {
    return new ContentfulResetPasswordService(clientApi, contentfulFallbackLocaleApi);
  }
}
