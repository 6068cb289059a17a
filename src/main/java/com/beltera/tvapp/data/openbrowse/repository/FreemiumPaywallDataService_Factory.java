/*
 * Creates FreemiumPaywallDataService objects for Dagger. Its one dependency is a
 * TranslatedStringsResourceApi, which the stored provider resolves each time get() runs before
 * newInstance passes it to the constructor.
 */
package com.beltera.tvapp.data.openbrowse.repository;

import com.beltera.translatedstrings.api.TranslatedStringsResourceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreemiumPaywallDataService_Factory implements Factory<FreemiumPaywallDataService> {
  /**
   * Only the provider is stored, so no API instance exists until the first get().
   */
  private final Provider<TranslatedStringsResourceApi> translatedStringsResourceApiProvider;

  public FreemiumPaywallDataService_Factory(
      Provider<TranslatedStringsResourceApi> translatedStringsResourceApiProvider) {
    this.translatedStringsResourceApiProvider = translatedStringsResourceApiProvider;
  }

  @Override
  public FreemiumPaywallDataService get() {
    return newInstance(translatedStringsResourceApiProvider.get());
  }

  public static FreemiumPaywallDataService_Factory create(
      Provider<TranslatedStringsResourceApi> translatedStringsResourceApiProvider) {
    return new FreemiumPaywallDataService_Factory(translatedStringsResourceApiProvider);
  }

  /**
   * Both the factory's get() and any caller with a ready API object build the service through this
   * method.
   */
  public static FreemiumPaywallDataService newInstance(
      TranslatedStringsResourceApi translatedStringsResourceApi) {
    return new FreemiumPaywallDataService(translatedStringsResourceApi);
  }
}
