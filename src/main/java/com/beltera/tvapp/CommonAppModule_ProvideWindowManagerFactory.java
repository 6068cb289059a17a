package com.beltera.tvapp;

import android.app.Application;
import android.view.WindowManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The WindowManager comes from the application; a null result throws.
 */
public final class CommonAppModule_ProvideWindowManagerFactory implements Factory<WindowManager> {
  public static WindowManager provideWindowManager(CommonAppModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideWindowManager(application));
  }
}
