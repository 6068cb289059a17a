/*
 * Fills the presenter field of an ActionableErrorFragment. injectMembers pulls a presenter from
 * the stored provider and passes it to the static injectPresenter, which writes the field
 * directly.
 */
package com.beltera.messages.ui.error;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActionableErrorFragment_MembersInjector implements MembersInjector<ActionableErrorFragment> {
  private final Provider<ActionableErrorContract$Presenter> presenterProvider;

  public ActionableErrorFragment_MembersInjector(
      Provider<ActionableErrorContract$Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ActionableErrorFragment instance) {
    // A fresh get() runs on every injection, so the provider's own scoping decides whether
    // fragments share one presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ActionableErrorFragment instance,
      ActionableErrorContract$Presenter presenter) {
    instance.presenter = presenter;
  }
}
