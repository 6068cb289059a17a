/*
 * A Dagger factory for TierChangeConfirmationFragment. get reads the current Fragment from its
 * provider and passes it through the static helper to TierChangeConfirmationFragmentModule, so
 * callers receive the module's view of the host fragment as the API type.
 */
package com.beltera.tieredpricing.implementation.tierchange;

import androidx.fragment.app.Fragment;

import com.beltera.tieredpricing.api.tierchange.TierChangeConfirmationFragment;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TierChangeConfirmationFragmentModule_BindsTierChangeConfirmationFragmentFactory implements Factory<TierChangeConfirmationFragment> {
  private final Provider<Fragment> fragmentProvider;

  public TierChangeConfirmationFragmentModule_BindsTierChangeConfirmationFragmentFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static TierChangeConfirmationFragment bindsTierChangeConfirmationFragment(Fragment fragment
      ) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // consumers of this binding never receive null.
    return Preconditions.checkNotNullFromProvides(TierChangeConfirmationFragmentModule.INSTANCE.bindsTierChangeConfirmationFragment(fragment));
  }

  @Override
  public TierChangeConfirmationFragment get() {
    // The provider is queried on every get call, so each request reflects the Fragment the
    // provider supplies at that moment.
    return bindsTierChangeConfirmationFragment(fragmentProvider.get());
  }
}
