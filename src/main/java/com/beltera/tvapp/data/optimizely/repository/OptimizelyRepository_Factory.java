/*
 * Builds OptimizelyRepository instances for Dagger by resolving a CommonVariableApi from the
 * stored provider whenever get() is called. Construction always goes through newInstance, so the
 * constructor call appears in one place.
 */
package com.beltera.tvapp.data.optimizely.repository;

import com.beltera.variables.api.CommonVariableApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptimizelyRepository_Factory implements Factory<OptimizelyRepository> {
  private final Provider<CommonVariableApi> commonVariableApiProvider;

  public OptimizelyRepository_Factory(Provider<CommonVariableApi> commonVariableApiProvider) {
    this.commonVariableApiProvider = commonVariableApiProvider;
  }

  @Override
  public OptimizelyRepository get() {
    // A fresh lookup runs on each call, so the repository receives the provider's current
    // CommonVariableApi.
    return newInstance(commonVariableApiProvider.get());
  }

  public static OptimizelyRepository_Factory create(
      Provider<CommonVariableApi> commonVariableApiProvider) {
    return new OptimizelyRepository_Factory(commonVariableApiProvider);
  }

  /**
   * Direct entry point for callers that already hold the API object.
   */
  public static OptimizelyRepository newInstance(CommonVariableApi commonVariableApi) {
    return new OptimizelyRepository(commonVariableApi);
  }
}
