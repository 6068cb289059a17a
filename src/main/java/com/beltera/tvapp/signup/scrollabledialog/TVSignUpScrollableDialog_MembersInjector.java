/*
 * Fills the sign-up dialog's presenter field. The constructor keeps a Provider, injectMembers
 * takes one presenter from it on each call, and the static injectPresenter does the assignment, so
 * other code can inject without a provider.
 */
package com.beltera.tvapp.signup.scrollabledialog;

import com.beltera.signup.implementation.signuplinks.dialog.view.SignUpScrollableDialogContract$Presenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TVSignUpScrollableDialog_MembersInjector implements MembersInjector<TVSignUpScrollableDialog> {
  private final Provider<SignUpScrollableDialogContract$Presenter> presenterProvider;

  public TVSignUpScrollableDialog_MembersInjector(
      Provider<SignUpScrollableDialogContract$Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TVSignUpScrollableDialog instance) {
    // Each call asks the provider again, so whether repeated injections get the same presenter
    // depends on how the presenter binding is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TVSignUpScrollableDialog instance,
      SignUpScrollableDialogContract$Presenter presenter) {
    // Assigns the field directly, so presenter must stay non-private and reachable from this
    // package.
    instance.presenter = presenter;
  }
}
