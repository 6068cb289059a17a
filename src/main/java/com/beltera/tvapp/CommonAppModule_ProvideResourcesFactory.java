/*
 * Produces Resources for Dagger by passing the Application from its provider to
 * CommonAppModule.provideResources.
 */
package com.beltera.tvapp;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAppModule_ProvideResourcesFactory implements Factory<Resources> {
  private final CommonAppModule module;

  private final Provider<Application> applicationProvider;

  public CommonAppModule_ProvideResourcesFactory(CommonAppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Fetches the Application on every call; no Resources object is kept here between calls.
   */
  @Override
  public Resources get() {
    return provideResources(module, applicationProvider.get());
  }

  /**
   * Callable without a factory instance. checkNotNullFromProvides throws NullPointerException if
   * the module returns null.
   */
  public static Resources provideResources(CommonAppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideResources(application));
  }
}
