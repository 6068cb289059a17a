/*
 * Fills the three injected fields of UpgradePlanFragment: the presenter factory, the
 * competition-image grid adapter and the features adapter. The constructor keeps one provider per
 * dependency. injectMembers asks each provider for a value and writes it through the matching
 * static helper. Those helpers assign fields directly, so other injection code can set a single
 * field without this class.
 */
package com.beltera.tieredpricing.implementation.tierchange;

import com.beltera.sport.logos.grid.GridCompetitionImagesDelegateAdapter;
import com.beltera.tieredpricing.implementation.adapter.FeaturesAdapter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UpgradePlanFragment_MembersInjector implements MembersInjector<UpgradePlanFragment> {
  private final Provider<UpgradePlanContract$Presenter.Factory> factoryProvider;

  private final Provider<GridCompetitionImagesDelegateAdapter> gridCompetitionImagesDelegateAdapterProvider;

  private final Provider<FeaturesAdapter> featuresAdapterProvider;

  public UpgradePlanFragment_MembersInjector(
      Provider<UpgradePlanContract$Presenter.Factory> factoryProvider,
      Provider<GridCompetitionImagesDelegateAdapter> gridCompetitionImagesDelegateAdapterProvider,
      Provider<FeaturesAdapter> featuresAdapterProvider) {
    this.factoryProvider = factoryProvider;
    this.gridCompetitionImagesDelegateAdapterProvider = gridCompetitionImagesDelegateAdapterProvider;
    this.featuresAdapterProvider = featuresAdapterProvider;
  }

  /**
   * Every call fetches new values from the providers, so whether the fragment gets shared or new
   * instances depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(UpgradePlanFragment instance) {
    // Fields are set in this fixed order, each with its own provider call; a provider that throws
    // leaves the later fields unset.
    injectFactory(instance, factoryProvider.get());
    injectGridCompetitionImagesDelegateAdapter(instance, gridCompetitionImagesDelegateAdapterProvider.get());
    injectFeaturesAdapter(instance, featuresAdapterProvider.get());
  }

  public static void injectFactory(UpgradePlanFragment instance,
      UpgradePlanContract$Presenter.Factory factory) {
    instance.factory = factory;
  }

  public static void injectGridCompetitionImagesDelegateAdapter(UpgradePlanFragment instance,
      GridCompetitionImagesDelegateAdapter gridCompetitionImagesDelegateAdapter) {
    instance.gridCompetitionImagesDelegateAdapter = gridCompetitionImagesDelegateAdapter;
  }

  public static void injectFeaturesAdapter(UpgradePlanFragment instance,
      FeaturesAdapter featuresAdapter) {
    instance.featuresAdapter = featuresAdapter;
  }
}
