/*
 * Fills the fragment's single injected field: injectMembers takes a view model factory from the
 * provider and hands it to injectVmFactory. That static method writes the value straight into the
 * fragment.
 */
package com.beltera.tvapp.presentation.usermessages.view;

import com.beltera.welcomepromotion.viewmodel.WelcomePromotionViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TvWelcomePromotionFragment_MembersInjector implements MembersInjector<TvWelcomePromotionFragment> {
  private final Provider<WelcomePromotionViewModel.Factory> vmFactoryProvider;

  public TvWelcomePromotionFragment_MembersInjector(
      Provider<WelcomePromotionViewModel.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  @Override
  public void injectMembers(TvWelcomePromotionFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(TvWelcomePromotionFragment instance,
      WelcomePromotionViewModel.Factory vmFactory) {
    // A direct write, so vmFactory must be visible from this package rather than private.
    instance.vmFactory = vmFactory;
  }
}
