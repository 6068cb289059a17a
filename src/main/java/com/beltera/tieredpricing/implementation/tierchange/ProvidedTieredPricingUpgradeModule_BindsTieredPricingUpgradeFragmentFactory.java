/*
 * A Dagger factory for TieredPricingUpgradeFragment. get takes the current Fragment from the
 * provider and passes it through the static helper to the module's
 * bindsTieredPricingUpgradeFragment, so the result is whatever that module method derives from the
 * host fragment.
 */
package com.beltera.tieredpricing.implementation.tierchange;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidedTieredPricingUpgradeModule_BindsTieredPricingUpgradeFragmentFactory implements Factory<TieredPricingUpgradeFragment> {
  private final Provider<Fragment> fragmentProvider;

  public ProvidedTieredPricingUpgradeModule_BindsTieredPricingUpgradeFragmentFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static TieredPricingUpgradeFragment bindsTieredPricingUpgradeFragment(Fragment fragment) {
    // checkNotNullFromProvides throws if the module method returns null, so this binding never
    // hands out null.
    return Preconditions.checkNotNullFromProvides(ProvidedTieredPricingUpgradeModule.INSTANCE.bindsTieredPricingUpgradeFragment(fragment));
  }

  @Override
  public TieredPricingUpgradeFragment get() {
    return bindsTieredPricingUpgradeFragment(fragmentProvider.get());
  }
}
