/*
 * Produces an application directory String for Dagger by passing the Application from its provider
 * to CommonAppModule.providesApplicationDir.
 */
package com.beltera.tvapp;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAppModule_ProvidesApplicationDirFactory implements Factory<String> {
  private final CommonAppModule module;

  private final Provider<Application> applicationProvider;

  public CommonAppModule_ProvidesApplicationDirFactory(CommonAppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Fetches the Application on every call; the resulting string is not kept here.
   */
  @Override
  public String get() {
    return providesApplicationDir(module, applicationProvider.get());
  }

  /**
   * Callable without a factory instance. checkNotNullFromProvides throws NullPointerException if
   * the module returns null.
   */
  public static String providesApplicationDir(CommonAppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesApplicationDir(application));
  }
}
