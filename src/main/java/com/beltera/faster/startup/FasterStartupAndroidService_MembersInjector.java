/*
 * Sets the fasterStartupService field on a FasterStartupAndroidService. injectMembers takes one
 * value from the provider given at construction and passes it to the static setter, which can also
 * be called directly with a value already in hand.
 */
package com.beltera.faster.startup;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FasterStartupAndroidService_MembersInjector implements MembersInjector<FasterStartupAndroidService> {
  private final Provider<FasterStartupService> fasterStartupServiceProvider;

  public FasterStartupAndroidService_MembersInjector(
      Provider<FasterStartupService> fasterStartupServiceProvider) {
    this.fasterStartupServiceProvider = fasterStartupServiceProvider;
  }

  @Override
  public void injectMembers(FasterStartupAndroidService instance) {
    // The provider is asked again on each call, so whether services share one instance depends on
    // that provider's scope.
    injectFasterStartupService(instance, fasterStartupServiceProvider.get());
  }

  public static void injectFasterStartupService(FasterStartupAndroidService instance,
      FasterStartupService fasterStartupService) {
    // Writes the field directly, so the field must stay visible to this package.
    instance.fasterStartupService = fasterStartupService;
  }
}
