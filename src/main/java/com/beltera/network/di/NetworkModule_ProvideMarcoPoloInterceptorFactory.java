/*
 * Assembles a MarcoPoloInterceptor from a HeaderProvider and a MarcoPoloApi, each drawn from its
 * own provider, by passing both to NetworkModule.provideMarcoPoloInterceptor. The static helper
 * makes that call and rejects a null result with a NullPointerException.
 */
package com.beltera.network.di;

import com.beltera.marcopolo.api.MarcoPoloApi;
import com.beltera.network.HeaderProvider;
import com.beltera.network.interceptors.MarcoPoloInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideMarcoPoloInterceptorFactory implements Factory<MarcoPoloInterceptor> {
  private final NetworkModule module;

  private final Provider<HeaderProvider> headerProvider;

  private final Provider<MarcoPoloApi> marcoPoloApiProvider;

  public NetworkModule_ProvideMarcoPoloInterceptorFactory(NetworkModule module,
      Provider<HeaderProvider> headerProvider, Provider<MarcoPoloApi> marcoPoloApiProvider) {
    this.module = module;
    this.headerProvider = headerProvider;
    this.marcoPoloApiProvider = marcoPoloApiProvider;
  }

  @Override
  public MarcoPoloInterceptor get() {
    // The header provider is resolved before the MarcoPoloApi, in the parameter order of the
    // module method, and both are fetched again on every call.
    return provideMarcoPoloInterceptor(module, headerProvider.get(), marcoPoloApiProvider.get());
  }

  public static MarcoPoloInterceptor provideMarcoPoloInterceptor(NetworkModule instance,
      HeaderProvider headerProvider, MarcoPoloApi marcoPoloApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarcoPoloInterceptor(headerProvider, marcoPoloApi));
  }
}
