package com.beltera.tvapp;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Resources come from the application; a null result throws.
 */
public final class CommonAppModule_ProvideResourcesFactory implements Factory<Resources> {
  public static Resources provideResources(CommonAppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideResources(application));
  }
}
