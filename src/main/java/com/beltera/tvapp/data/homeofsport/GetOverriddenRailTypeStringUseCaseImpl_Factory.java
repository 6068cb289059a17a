/*
 * Creates GetOverriddenRailTypeStringUseCaseImpl instances around a RailProxyApi. get() resolves
 * the rail proxy provider on each call and passes it to newInstance, which runs the use-case
 * constructor.
 */
package com.beltera.tvapp.data.homeofsport;

import com.beltera.tvapp.truedomain.homeofsport.RailProxyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOverriddenRailTypeStringUseCaseImpl_Factory implements Factory<GetOverriddenRailTypeStringUseCaseImpl> {
  private final Provider<RailProxyApi> railProxyApiProvider;

  public GetOverriddenRailTypeStringUseCaseImpl_Factory(Provider<RailProxyApi> railProxyApiProvider) {
    this.railProxyApiProvider = railProxyApiProvider;
  }

  @Override
  public GetOverriddenRailTypeStringUseCaseImpl get() {
    // A fresh use case is constructed on every call, and the provider decides whether the rail
    // proxy behind it is shared.
    return newInstance(railProxyApiProvider.get());
  }

  public static GetOverriddenRailTypeStringUseCaseImpl_Factory create(
      Provider<RailProxyApi> railProxyApiProvider) {
    return new GetOverriddenRailTypeStringUseCaseImpl_Factory(railProxyApiProvider);
  }

  public static GetOverriddenRailTypeStringUseCaseImpl newInstance(RailProxyApi railProxyApi) {
    return new GetOverriddenRailTypeStringUseCaseImpl(railProxyApi);
  }
}
