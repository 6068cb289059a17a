/*
 * Fills the two injectable fields of a GooglePaymentSignUpFragment, its presenter factory and a
 * sign-up footer presenter, from Dagger providers. injectMembers takes one value from each
 * provider and hands it to a static setter that assigns the fragment field directly.
 */
package com.beltera.signup.implementation.payments.presentation.signup.view;

import com.beltera.signup.api.signuplinks.SignUpFooterContract$Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GooglePaymentSignUpFragment_MembersInjector implements MembersInjector<GooglePaymentSignUpFragment> {
  private final Provider<SignUpContract$Presenter.Factory> presenterFactoryProvider;

  private final Provider<SignUpFooterContract$Presenter> signUpFooterPresenterProvider;

  public GooglePaymentSignUpFragment_MembersInjector(
      Provider<SignUpContract$Presenter.Factory> presenterFactoryProvider,
      Provider<SignUpFooterContract$Presenter> signUpFooterPresenterProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.signUpFooterPresenterProvider = signUpFooterPresenterProvider;
  }

  @Override
  public void injectMembers(GooglePaymentSignUpFragment instance) {
    // The presenter factory is written before the footer presenter; if the first provider throws,
    // neither field is set.
    injectPresenterFactory(instance, presenterFactoryProvider.get());
    injectSignUpFooterPresenter(instance, signUpFooterPresenterProvider.get());
  }

  public static void injectPresenterFactory(GooglePaymentSignUpFragment instance,
      SignUpContract$Presenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  /**
   * Can be called on its own to replace just the footer presenter; no null check is made.
   */
  public static void injectSignUpFooterPresenter(GooglePaymentSignUpFragment instance,
      SignUpFooterContract$Presenter signUpFooterPresenter) {
    instance.signUpFooterPresenter = signUpFooterPresenter;
  }
}
