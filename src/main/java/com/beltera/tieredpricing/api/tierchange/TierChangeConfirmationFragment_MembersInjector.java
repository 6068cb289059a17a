/*
 * Fills the three injectable fields of a TierChangeConfirmationFragment from providers handed in
 * at construction. injectMembers pulls one value from each provider and passes it to a static
 * setter, and the static setters can also be called on their own to set one field at a time.
 */
package com.beltera.tieredpricing.api.tierchange;

import com.beltera.sport.logos.grid.GridCompetitionImagesAdapterFactory;
import com.beltera.tieredpricing.api.adapter.FeaturesAdapterFactoryApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TierChangeConfirmationFragment_MembersInjector implements MembersInjector<TierChangeConfirmationFragment> {
  private final Provider<TierChangeConfirmationContract$Presenter.Factory> presenterFactoryProvider;

  private final Provider<GridCompetitionImagesAdapterFactory> gridCompetitionImagesAdapterFactoryProvider;

  private final Provider<FeaturesAdapterFactoryApi> featuresAdapterFactoryApiProvider;

  public TierChangeConfirmationFragment_MembersInjector(
      Provider<TierChangeConfirmationContract$Presenter.Factory> presenterFactoryProvider,
      Provider<GridCompetitionImagesAdapterFactory> gridCompetitionImagesAdapterFactoryProvider,
      Provider<FeaturesAdapterFactoryApi> featuresAdapterFactoryApiProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.gridCompetitionImagesAdapterFactoryProvider = gridCompetitionImagesAdapterFactoryProvider;
    this.featuresAdapterFactoryApiProvider = featuresAdapterFactoryApiProvider;
  }

  @Override
  public void injectMembers(TierChangeConfirmationFragment instance) {
    // Each call asks every provider again, in the order presenter factory, grid images adapter
    // factory, features adapter factory; a provider that throws leaves the later fields unset.
    injectFactory(instance, presenterFactoryProvider.get());
    injectGridCompetitionImagesAdapterFactory(instance, gridCompetitionImagesAdapterFactoryProvider.get());
    injectFeaturesAdapterFactoryApi(instance, featuresAdapterFactoryApiProvider.get());
  }

  /**
   * Writes the fragment field directly, so the field must be visible to this class within the same
   * package rather than private; no null check is made.
   */
  public static void injectFactory(TierChangeConfirmationFragment instance,
      TierChangeConfirmationContract$Presenter.Factory factory) {
    instance.factory = factory;
  }

  public static void injectGridCompetitionImagesAdapterFactory(
      TierChangeConfirmationFragment instance,
      GridCompetitionImagesAdapterFactory gridCompetitionImagesAdapterFactory) {
    instance.gridCompetitionImagesAdapterFactory = gridCompetitionImagesAdapterFactory;
  }

  public static void injectFeaturesAdapterFactoryApi(TierChangeConfirmationFragment instance,
      FeaturesAdapterFactoryApi featuresAdapterFactoryApi) {
    instance.featuresAdapterFactoryApi = featuresAdapterFactoryApi;
  }
}
