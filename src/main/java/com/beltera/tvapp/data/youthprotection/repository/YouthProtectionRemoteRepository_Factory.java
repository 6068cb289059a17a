/*
 * Supplies YouthProtectionRemoteRepository objects through Dagger's Factory interface. The
 * constructor stores three providers: one for the DTO converter, one for YouthProtectionApi and
 * one for LocalPreferencesApi. get() pulls one value from each provider and hands them to
 * newInstance, which forwards them to the repository constructor in that same order. create is the
 * static way to build the factory from providers, while newInstance serves callers that already
 * hold the three dependencies.
 */
package com.beltera.tvapp.data.youthprotection.repository;

import com.beltera.localpreferences.api.LocalPreferencesApi;
import com.beltera.tvapp.data.youthprotection.converter.YouthProtectionDtoConverter;
import com.beltera.youthprotection.api.YouthProtectionApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YouthProtectionRemoteRepository_Factory implements Factory<YouthProtectionRemoteRepository> {
  private final Provider<YouthProtectionDtoConverter> youthProtectionDtoConverterProvider;

  private final Provider<YouthProtectionApi> youthProtectionApiProvider;

  private final Provider<LocalPreferencesApi> localPreferencesApiProvider;

  public YouthProtectionRemoteRepository_Factory(
      Provider<YouthProtectionDtoConverter> youthProtectionDtoConverterProvider,
      Provider<YouthProtectionApi> youthProtectionApiProvider,
      Provider<LocalPreferencesApi> localPreferencesApiProvider) {
    this.youthProtectionDtoConverterProvider = youthProtectionDtoConverterProvider;
    this.youthProtectionApiProvider = youthProtectionApiProvider;
    this.localPreferencesApiProvider = localPreferencesApiProvider;
  }

  @Override
  public YouthProtectionRemoteRepository get() {
    // The providers are queried in argument order: converter, API, then preferences. A new
    // repository is built on each call and nothing is cached, so any sharing comes from how the
    // providers themselves are scoped.
    return newInstance(youthProtectionDtoConverterProvider.get(), youthProtectionApiProvider.get(), localPreferencesApiProvider.get());
  }

  public static YouthProtectionRemoteRepository_Factory create(
      Provider<YouthProtectionDtoConverter> youthProtectionDtoConverterProvider,
      Provider<YouthProtectionApi> youthProtectionApiProvider,
      Provider<LocalPreferencesApi> localPreferencesApiProvider) {
    return new YouthProtectionRemoteRepository_Factory(youthProtectionDtoConverterProvider, youthProtectionApiProvider, localPreferencesApiProvider);
  }

  public static YouthProtectionRemoteRepository newInstance(
      YouthProtectionDtoConverter youthProtectionDtoConverter, YouthProtectionApi youthProtectionApi,
      LocalPreferencesApi localPreferencesApi) {
    // The argument order must match the repository constructor's parameters. The three types
    // differ, so a mismatch fails to compile instead of silently swapping values.
    return new YouthProtectionRemoteRepository(youthProtectionDtoConverter, youthProtectionApi, localPreferencesApi);
  }
}
