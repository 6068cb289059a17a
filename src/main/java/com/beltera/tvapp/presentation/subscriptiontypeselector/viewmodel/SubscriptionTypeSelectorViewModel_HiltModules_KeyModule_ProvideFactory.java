/*
 * Wraps the key module's provider method as a Dagger Factory. get delegates to provide, which
 * throws if the module returns null, so a null name never reaches the key set.
 */
package com.beltera.tvapp.presentation.subscriptiontypeselector.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionTypeSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SubscriptionTypeSelectorViewModel_HiltModules$KeyModule.provide());
  }
}
