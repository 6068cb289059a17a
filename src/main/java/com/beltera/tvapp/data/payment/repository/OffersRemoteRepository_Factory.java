/*
 * Creates OffersRemoteRepository instances for Dagger, pulling an OffersApi from the stored
 * provider on each get() and passing it to newInstance.
 */
package com.beltera.tvapp.data.payment.repository;

import com.beltera.payments.api.offers.OffersApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OffersRemoteRepository_Factory implements Factory<OffersRemoteRepository> {
  private final Provider<OffersApi> offersApiProvider;

  public OffersRemoteRepository_Factory(Provider<OffersApi> offersApiProvider) {
    this.offersApiProvider = offersApiProvider;
  }

  @Override
  public OffersRemoteRepository get() {
    // The provider is resolved here rather than in the constructor, which defers the lookup until
    // a repository is needed.
    return newInstance(offersApiProvider.get());
  }

  public static OffersRemoteRepository_Factory create(Provider<OffersApi> offersApiProvider) {
    return new OffersRemoteRepository_Factory(offersApiProvider);
  }

  /**
   * Also callable without a provider when an OffersApi is already available.
   */
  public static OffersRemoteRepository newInstance(OffersApi offersApi) {
    return new OffersRemoteRepository(offersApi);
  }
}
