/*
 * Produces a ContentResolver for Dagger by passing the Application from its provider to
 * CommonAppModule.provideContentResolver.
 */
package com.beltera.tvapp;

import android.app.Application;
import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAppModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  private final CommonAppModule module;

  private final Provider<Application> applicationProvider;

  public CommonAppModule_ProvideContentResolverFactory(CommonAppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Resolves the Application on every call and caches nothing, so each get() asks the module anew.
   */
  @Override
  public ContentResolver get() {
    return provideContentResolver(module, applicationProvider.get());
  }

  /**
   * Callable without a factory instance. checkNotNullFromProvides turns a null module result into
   * a NullPointerException instead of returning it.
   */
  public static ContentResolver provideContentResolver(CommonAppModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentResolver(application));
  }
}
