/*
 * Produces a WindowManager for Dagger by passing the Application from its provider to
 * CommonAppModule.provideWindowManager.
 */
package com.beltera.tvapp;

import android.app.Application;
import android.view.WindowManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAppModule_ProvideWindowManagerFactory implements Factory<WindowManager> {
  private final CommonAppModule module;

  private final Provider<Application> applicationProvider;

  public CommonAppModule_ProvideWindowManagerFactory(CommonAppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Resolves the Application on every call and caches nothing, so each get() asks the module
   * again.
   */
  @Override
  public WindowManager get() {
    return provideWindowManager(module, applicationProvider.get());
  }

  /**
   * Callable without a factory instance. checkNotNullFromProvides throws NullPointerException if
   * the module returns null.
   */
  public static WindowManager provideWindowManager(CommonAppModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideWindowManager(application));
  }
}
