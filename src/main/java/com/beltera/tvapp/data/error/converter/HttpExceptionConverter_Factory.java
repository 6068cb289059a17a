/*
 * Builds HttpExceptionConverter objects from an endpoint provider and a session provider. get()
 * resolves both and forwards them to newInstance, which invokes the converter constructor, while
 * create() is the static way to build the factory itself.
 */
package com.beltera.tvapp.data.error.converter;

import com.beltera.session.api.SessionApi;
import com.beltera.startup.api.endpoint.EndpointProviderApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpExceptionConverter_Factory implements Factory<HttpExceptionConverter> {
  private final Provider<EndpointProviderApi> endpointDataSourceProvider;

  private final Provider<SessionApi> sessionDataSourceProvider;

  public HttpExceptionConverter_Factory(
      Provider<EndpointProviderApi> endpointDataSourceProvider,
      Provider<SessionApi> sessionDataSourceProvider) {
    this.endpointDataSourceProvider = endpointDataSourceProvider;
    this.sessionDataSourceProvider = sessionDataSourceProvider;
  }

  @Override
  public HttpExceptionConverter get() {
    // The endpoint value is fetched before the session value because arguments are evaluated left
    // to right, and each get() yields a separate converter.
    return newInstance(endpointDataSourceProvider.get(), sessionDataSourceProvider.get());
  }

  public static HttpExceptionConverter_Factory create(
      Provider<EndpointProviderApi> endpointDataSourceProvider,
      Provider<SessionApi> sessionDataSourceProvider) {
    return new HttpExceptionConverter_Factory(endpointDataSourceProvider, sessionDataSourceProvider);
  }

  public static HttpExceptionConverter newInstance(EndpointProviderApi endpointDataSource,
      SessionApi sessionDataSource) {
    return new HttpExceptionConverter(endpointDataSource, sessionDataSource);
  }
}
