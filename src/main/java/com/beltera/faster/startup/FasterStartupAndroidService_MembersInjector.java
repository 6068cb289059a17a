package com.beltera.faster.startup;

import dagger.MembersInjector;

public final class FasterStartupAndroidService_MembersInjector implements MembersInjector<FasterStartupAndroidService> {
  /**
   * Assigns the field directly, so the target field must stay non-private and keep this exact
   * name.
   */
  public static void injectFasterStartupService(FasterStartupAndroidService instance,
      FasterStartupService fasterStartupService) {
    // No null check here; whatever the component passes in is stored as is.
    instance.fasterStartupService = fasterStartupService;
  }
}
