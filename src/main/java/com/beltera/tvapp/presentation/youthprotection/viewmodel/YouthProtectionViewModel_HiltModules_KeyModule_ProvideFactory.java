/*
 * Exposes the key module's name as a Dagger Factory. get delegates to provide, which throws rather
 * than letting a null name through.
 */
package com.beltera.tvapp.presentation.youthprotection.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YouthProtectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(YouthProtectionViewModel_HiltModules$KeyModule.provide());
  }
}
