package com.beltera.ppv.promotion;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides TVPpvPromotionFragment from a plain Fragment. checkNotNullFromProvides throws if the
 * module method returns null, so the binding never yields null.
 */
public final class ProvidedModule_BindsPpvPromotionFragmentFactory implements Factory<TVPpvPromotionFragment> {
  public static TVPpvPromotionFragment bindsPpvPromotionFragment(ProvidedModule instance,
      Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.bindsPpvPromotionFragment(fragment));
  }
}
