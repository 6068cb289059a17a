/*
 * Builds EntitlementsCheckerService objects from two entitlement sources, an add-on entitlement
 * API and a tiered pricing API. Providers for both are stored at construction and resolved in that
 * order on each get(). The resolved values are then handed to newInstance, which calls the service
 * constructor.
 */
package com.beltera.tvapp.data.homeofsport;

import com.beltera.ppv.AddonEntitlementApi;
import com.beltera.tieredpricing.api.TieredPricingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntitlementsCheckerService_Factory implements Factory<EntitlementsCheckerService> {
  private final Provider<AddonEntitlementApi> addonEntitlementApiProvider;

  private final Provider<TieredPricingApi> tieredPricingApiProvider;

  public EntitlementsCheckerService_Factory(
      Provider<AddonEntitlementApi> addonEntitlementApiProvider,
      Provider<TieredPricingApi> tieredPricingApiProvider) {
    this.addonEntitlementApiProvider = addonEntitlementApiProvider;
    this.tieredPricingApiProvider = tieredPricingApiProvider;
  }

  @Override
  public EntitlementsCheckerService get() {
    return newInstance(addonEntitlementApiProvider.get(), tieredPricingApiProvider.get());
  }

  public static EntitlementsCheckerService_Factory create(
      Provider<AddonEntitlementApi> addonEntitlementApiProvider,
      Provider<TieredPricingApi> tieredPricingApiProvider) {
    return new EntitlementsCheckerService_Factory(addonEntitlementApiProvider, tieredPricingApiProvider);
  }

  /**
   * Takes ready dependencies rather than providers, so the service can be built without the
   * factory; the add-on API must come first and the tiered pricing API second.
   */
  public static EntitlementsCheckerService newInstance(
      AddonEntitlementApi addonEntitlementApi, TieredPricingApi tieredPricingApi) {
    return new EntitlementsCheckerService(addonEntitlementApi, tieredPricingApi);
  }
}
