/*
 * Injects the fragment's vmFactory field. injectMembers takes a PredictToWinViewModel.Factory from
 * the provider on each call and passes it to the static injectVmFactory, which assigns the field
 * directly.
 */
package com.beltera.tvapp.presentation.predicttowin.view;

import com.beltera.predict.viewmodel.PredictToWinViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvPredictToWinFragment_MembersInjector implements MembersInjector<TvPredictToWinFragment> {
  /**
   * Held unresolved until injectMembers runs, so the factory is obtained only at injection time.
   */
  private final Provider<PredictToWinViewModel.Factory> vmFactoryProvider;

  public TvPredictToWinFragment_MembersInjector(
      Provider<PredictToWinViewModel.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  @Override
  public void injectMembers(TvPredictToWinFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(TvPredictToWinFragment instance,
      PredictToWinViewModel.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
