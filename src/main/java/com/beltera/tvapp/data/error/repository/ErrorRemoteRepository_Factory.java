/*
 * Assembles ErrorRemoteRepository from four collaborators: an error converter, an error mapper,
 * the OData HTTP exception mapper and an error handler API. Each collaborator has its own provider
 * stored at construction. get() resolves all four in field order and passes them to newInstance,
 * which calls the repository constructor. The OdataHttpExceptionMapper type takes an
 * HttpExceptionConverter in its own constructor, so building its argument involves that converter
 * too.
 */
package com.beltera.tvapp.data.error.repository;

import com.beltera.error.api.ErrorHandlerApi;
import com.beltera.tvapp.data.error.converter.ErrorConverter;
import com.beltera.tvapp.data.error.mapper.OdataHttpExceptionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorRemoteRepository_Factory implements Factory<ErrorRemoteRepository> {
  private final Provider<ErrorConverter> errorConverterProvider;

  /**
   * The fully qualified type ties this to the ErrorMapper in the error mapper package, and it
   * fills the repository's second constructor argument.
   */
  private final Provider<com.beltera.tvapp.data.error.mapper.ErrorMapper> mapperProvider;

  private final Provider<OdataHttpExceptionMapper> httpExceptionMapperProvider;

  private final Provider<ErrorHandlerApi> errorHandlerApiProvider;

  public ErrorRemoteRepository_Factory(Provider<ErrorConverter> errorConverterProvider,
      Provider<com.beltera.tvapp.data.error.mapper.ErrorMapper> mapperProvider,
      Provider<OdataHttpExceptionMapper> httpExceptionMapperProvider,
      Provider<ErrorHandlerApi> errorHandlerApiProvider) {
    this.errorConverterProvider = errorConverterProvider;
    this.mapperProvider = mapperProvider;
    this.httpExceptionMapperProvider = httpExceptionMapperProvider;
    this.errorHandlerApiProvider = errorHandlerApiProvider;
  }

  @Override
  public ErrorRemoteRepository get() {
    // A failure in any of the four providers propagates out of get(), and no repository is
    // created.
    return newInstance(errorConverterProvider.get(), mapperProvider.get(), httpExceptionMapperProvider.get(), errorHandlerApiProvider.get());
  }

  public static ErrorRemoteRepository_Factory create(
      Provider<ErrorConverter> errorConverterProvider, Provider<com.beltera.tvapp.data.error.mapper.ErrorMapper> mapperProvider,
      Provider<OdataHttpExceptionMapper> httpExceptionMapperProvider,
      Provider<ErrorHandlerApi> errorHandlerApiProvider) {
    return new ErrorRemoteRepository_Factory(errorConverterProvider, mapperProvider, httpExceptionMapperProvider, errorHandlerApiProvider);
  }

  public static ErrorRemoteRepository newInstance(ErrorConverter errorConverter, com.beltera.tvapp.data.error.mapper.ErrorMapper mapper,
      OdataHttpExceptionMapper httpExceptionMapper, ErrorHandlerApi errorHandlerApi) {
    return new ErrorRemoteRepository(errorConverter, mapper, httpExceptionMapper, errorHandlerApi);
  }
}
