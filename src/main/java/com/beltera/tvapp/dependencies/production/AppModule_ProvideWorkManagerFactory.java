/*
 * Supplies WorkManager to Dagger by calling AppModule.provideWorkManager with a Context taken from
 * the stored provider each time get() runs. The static helper wraps the module call in
 * checkNotNullFromProvides, which throws when the module returns null rather than injecting it.
 */
package com.beltera.tvapp.dependencies.production;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideWorkManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(module, contextProvider.get());
  }

  public static WorkManager provideWorkManager(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkManager(context));
  }
}
