/*
 * Fills the WorkManager field of a TvWatchNextReceiver. injectMembers takes a WorkManager from its
 * provider on each call and stores it through the static injectWorkManager.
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
public final class TvWatchNextReceiver_MembersInjector implements MembersInjector<TvWatchNextReceiver> {
  private final Provider<WorkManager> workManagerProvider;

  public TvWatchNextReceiver_MembersInjector(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public void injectMembers(TvWatchNextReceiver instance) {
    injectWorkManager(instance, workManagerProvider.get());
  }

  public static void injectWorkManager(TvWatchNextReceiver instance, WorkManager workManager) {
    // A direct write after construction, so workManager holds no injected value until
    // injectMembers or this method has run.
    instance.workManager = workManager;
  }
}
