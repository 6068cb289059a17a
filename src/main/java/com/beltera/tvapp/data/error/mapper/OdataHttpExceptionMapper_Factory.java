/*
 * Produces OdataHttpExceptionMapper instances wired to an HttpExceptionConverter. The converter
 * arrives through a provider that get() resolves on each call, and newInstance then constructs the
 * mapper around it.
 */
package com.beltera.tvapp.data.error.mapper;

import com.beltera.tvapp.data.error.converter.HttpExceptionConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OdataHttpExceptionMapper_Factory implements Factory<OdataHttpExceptionMapper> {
  private final Provider<HttpExceptionConverter> httpExceptionConverterProvider;

  public OdataHttpExceptionMapper_Factory(
      Provider<HttpExceptionConverter> httpExceptionConverterProvider) {
    this.httpExceptionConverterProvider = httpExceptionConverterProvider;
  }

  @Override
  public OdataHttpExceptionMapper get() {
    // Because the constructor only stores the provider, the converter is not requested until a
    // mapper is actually asked for.
    return newInstance(httpExceptionConverterProvider.get());
  }

  public static OdataHttpExceptionMapper_Factory create(
      Provider<HttpExceptionConverter> httpExceptionConverterProvider) {
    return new OdataHttpExceptionMapper_Factory(httpExceptionConverterProvider);
  }

  public static OdataHttpExceptionMapper newInstance(HttpExceptionConverter httpExceptionConverter) {
    return new OdataHttpExceptionMapper(httpExceptionConverter);
  }
}
