/*
 * Produces a BuildTypeResolverApi for Dagger by passing the Context from the stored provider to
 * BuildTypeResolverModule.provideBuildTypeResolver on each get() call, with no caching here.
 */
package com.beltera.tvapp.environment.di;

import android.content.Context;

import com.beltera.environment.api.BuildTypeResolverApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuildTypeResolverModule_ProvideBuildTypeResolverFactory implements Factory<BuildTypeResolverApi> {
  private final BuildTypeResolverModule module;

  private final Provider<Context> applicationContextProvider;

  public BuildTypeResolverModule_ProvideBuildTypeResolverFactory(BuildTypeResolverModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public BuildTypeResolverApi get() {
    return provideBuildTypeResolver(module, applicationContextProvider.get());
  }

  public static BuildTypeResolverApi provideBuildTypeResolver(BuildTypeResolverModule instance,
      Context applicationContext) {
    // checkNotNullFromProvides throws if the module method returns null, so consumers never
    // receive a null resolver from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideBuildTypeResolver(applicationContext));
  }
}
