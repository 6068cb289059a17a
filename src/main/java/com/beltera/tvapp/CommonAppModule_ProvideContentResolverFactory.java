package com.beltera.tvapp;

import android.app.Application;
import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Throws if the module returns a null ContentResolver.
 */
public final class CommonAppModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  public static ContentResolver provideContentResolver(CommonAppModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentResolver(application));
  }
}
