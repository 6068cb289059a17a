/*
 * Supplies CompetitorIdVariableService instances built on a HomeOfXVariablesApi. get() resolves
 * the single provider on each call, and newInstance invokes the service constructor with the
 * result.
 */
package com.beltera.tvapp.data.homeofsport;

import com.beltera.homeofsport.domain.HomeOfXVariablesApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompetitorIdVariableService_Factory implements Factory<CompetitorIdVariableService> {
  private final Provider<HomeOfXVariablesApi> homeOfXVariablesApiProvider;

  public CompetitorIdVariableService_Factory(
      Provider<HomeOfXVariablesApi> homeOfXVariablesApiProvider) {
    this.homeOfXVariablesApiProvider = homeOfXVariablesApiProvider;
  }

  @Override
  public CompetitorIdVariableService get() {
    // Nothing is cached here, so two calls give two distinct services, although they share one
    // variables API if the provider returns the same object.
    return newInstance(homeOfXVariablesApiProvider.get());
  }

  public static CompetitorIdVariableService_Factory create(
      Provider<HomeOfXVariablesApi> homeOfXVariablesApiProvider) {
    return new CompetitorIdVariableService_Factory(homeOfXVariablesApiProvider);
  }

  public static CompetitorIdVariableService newInstance(
      HomeOfXVariablesApi homeOfXVariablesApi) {
    return new CompetitorIdVariableService(homeOfXVariablesApi);
  }
}
