/*
 * Fills the two injected fields of an Exit3ppTierUpgradeDialogFragment. injectMembers pulls a
 * value from each provider, the view model factory first and then the platform dependencies, and
 * writes each one straight into the fragment. Each static inject method sets a single field and
 * can also be called on its own.
 */
package com.beltera.tvapp.presentation.tierupgrade.fragment;

import com.beltera.tvapp.presentation.common.PlatformDependencies;
import com.beltera.tvapp.presentation.tierupgrade.viewmodel.TierUpgradeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Exit3ppTierUpgradeDialogFragment_MembersInjector implements MembersInjector<Exit3ppTierUpgradeDialogFragment> {
  private final Provider<TierUpgradeViewModel.Factory> viewModelFactoryProvider;

  private final Provider<PlatformDependencies> platformDependenciesProvider;

  public Exit3ppTierUpgradeDialogFragment_MembersInjector(
      Provider<TierUpgradeViewModel.Factory> viewModelFactoryProvider,
      Provider<PlatformDependencies> platformDependenciesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.platformDependenciesProvider = platformDependenciesProvider;
  }

  @Override
  public void injectMembers(Exit3ppTierUpgradeDialogFragment instance) {
    // Whether each get returns a new or a shared instance depends on how the provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPlatformDependencies(instance, platformDependenciesProvider.get());
  }

  public static void injectViewModelFactory(Exit3ppTierUpgradeDialogFragment instance,
      TierUpgradeViewModel.Factory viewModelFactory) {
    // Writing the field directly means it must be visible from this package, so it cannot be
    // private in the fragment.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPlatformDependencies(Exit3ppTierUpgradeDialogFragment instance,
      PlatformDependencies platformDependencies) {
    instance.platformDependencies = platformDependencies;
  }
}
