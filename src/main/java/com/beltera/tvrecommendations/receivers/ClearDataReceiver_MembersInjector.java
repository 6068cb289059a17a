/*
 * Fills the WorkManager field of a ClearDataReceiver. injectMembers takes a WorkManager from its
 * provider and stores it through the static injectWorkManager.
 */
package com.beltera.tvrecommendations.receivers;

import androidx.work.WorkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "CheckReturnValue"
})
public final class ClearDataReceiver_MembersInjector implements MembersInjector<ClearDataReceiver> {
  private final Provider<WorkManager> workManagerProvider;

  public ClearDataReceiver_MembersInjector(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public void injectMembers(ClearDataReceiver instance) {
    injectWorkManager(instance, workManagerProvider.get());
  }

  public static void injectWorkManager(ClearDataReceiver instance, WorkManager workManager) {
    // A direct field write after construction, so the field must be reachable from this package
    // and holds no injected value until injection runs.
    instance.workManager = workManager;
  }
}
