/*
 * Yields a TVPpvPromotionFragment by passing the current Fragment from fragmentProvider to
 * ProvidedModule.bindsPpvPromotionFragment.
 */
package com.beltera.ppv.promotion;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidedModule_BindsPpvPromotionFragmentFactory implements Factory<TVPpvPromotionFragment> {
  private final ProvidedModule module;

  private final Provider<Fragment> fragmentProvider;

  public ProvidedModule_BindsPpvPromotionFragmentFactory(ProvidedModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TVPpvPromotionFragment get() {
    // Resolves the Fragment again on every call and then delegates to the static helper.
    return bindsPpvPromotionFragment(module, fragmentProvider.get());
  }

  public static TVPpvPromotionFragment bindsPpvPromotionFragment(ProvidedModule instance,
      Fragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.bindsPpvPromotionFragment(fragment));
  }
}
