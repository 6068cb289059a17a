package com.beltera.tvapp;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Directory path string from the application; a null result throws.
 */
public final class CommonAppModule_ProvidesApplicationDirFactory implements Factory<String> {
  public static String providesApplicationDir(CommonAppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesApplicationDir(application));
  }
}
